/*
 * Displays the device call log as a list in which each row also carries the mobile operator and
 * state looked up from an area code cut out of the number, and lets the user call, message or
 * block a row's number. onCreate sets the layout, ads, the block-list database and the list
 * listeners, then runs a CallLogLoader. loadCallLogs reads the call log cursor into the static
 * callLogList, one HashMap per call keyed by the *_KEY constants. The context menu handlers read
 * the map at the static selectedPosition from that list, so the list and the index are the state
 * the loading and menu paths share.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class Foto_Recent_CallActivity extends ActionBarActivity {
    static final String NUMBER_KEY = "no";
    static final String PHONE_KEY = "phno";
    static final String OPERATOR_KEY = "operator";
    static final String STATE_KEY = "state";
    static final String CALLTYPE_KEY = "calltype";
    static final String DATE_KEY = "date";
    private static final String PATH_KEY = "path";
    static final String DURATION_KEY = "duration";
    static final String ICON_KEY = "icon";
    /**
     * Index into callLogList of the row the context menu acts on; onContextItemSelected reads both
     * the name and number entries of that row.
     */
    static int selectedPosition;
    /**
     * Static, so the list lives for the whole process and is shared by every instance of the
     * activity; loadCallLogs only appends to it.
     */
    static ArrayList callLogList = null;
    static int defaultMode = 2;
    AssetManager assets;
    InputStream inputStream;
    Intent callIntent;
    Boolean hasError = false;
    Boolean validNumber = true;
    Boolean hasData = false;
    InterstitialAd interstitialAd;
    int counter;
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;
    BlockListDb blockListDb;
    ProgressDialog progressDialog;
    LayoutInflater inflater;
    int retryCount = 0;
    String extraText1, extraText2, extraText3,extraText4, number,areaCode, phoneNumber, contactName;
    DatabaseHelper operatorLookup;
    List operatorInfos;
    ListView listView;
    TextView infoText;
    public Context appContext;


    /**
     * Created as a field initializer with this activity, before onCreate runs; onCreate
     * initialises the SDK and loads the ad, and onBackPressed hands the back event on to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    static {
        callLogList = new ArrayList();
    }
    
    /**
     * Expects milliseconds and builds the string from unpadded parts, e.g. 3725000 ms gives hour
     * 1, minute 2, second 5, so "1:2:5", and 125000 ms gives "00:2:5".
     */
    private String formatDuration(long duration) {
        int second = (int) (duration / 1000) % 60;
        int minute = (int) ((duration / (1000 * 60)) % 60);
        // Hours wrap at 24, so a 25-hour duration shows as 1 hour.
        int hour = (int) ((duration / (1000 * 60 * 60)) % 24);

        StringBuilder format;
        if (hour >= 1) {
            format = new StringBuilder(String.valueOf(hour));
            format.append(":");
            format.append(minute);
            format.append(":");
            format.append(second);
            return format.toString();
        } else if (minute >= 1) {
            return ("00" + ":" + minute + ":" + second);
        } else if (second < 1) {
            return "00:00:00";
        } else {
            return ("00:00:" + second);
        }
    }

    /**
     * The area code the list looks a number up by, or null when the number is too short for it.
     */
    static String findAreaCode(String number) {
        String areaCode = null;
        // Only numbers longer than four characters are cut; a null number throws here, outside the
        // try, so the caller sees the exception.
        if (number.length() > 0 && number.length() > 4 ) {
            try {
                // The branches are tried in order and the first three match the code anywhere in
                // the number, not only at the start: "+919876543210" gives "9876", and
                // "+15551234567" gives "555".
                if (number.contains("+91")) {
                    areaCode = number.substring(3, 7);
                }else if (number.contains("+1")){
                    areaCode = number.substring(2, 5);
                }else if (number.contains("+001")){
                    areaCode = number.substring(4, 7);
                }else if (number.substring(0,2).contains("91")){
                    areaCode = number.substring(2, 6);
                }else if (number.substring(0,1).contains("1")){
                    areaCode = number.substring(1, 4);
                }else if (number.substring(0,3).contains("001")){
                    areaCode = number.substring(3, 6);
                }else if (number.substring(0,1).contains("0")){
                    areaCode = number.substring(1, 5);
                }else if (number.substring(0,1).contains("+")){
                    areaCode = number.substring(1, 5);
                }else{
                    areaCode = number.substring(0, 4);
                }
            } catch (Exception e) {             
                // A number too short for its branch lands here, e.g. "+91123" fails substring(3,
                // 7) and yields null, which callers treat as an unknown number.
                areaCode = null;
            }
        }
        return areaCode;
    }

    /**
     * Needs setContentView first, since it looks up the banner view; the interstitial's events go
     * to a CallAdListener that holds this activity.
     */
    private void setupAds() {
        AdView adView = (AdView) this.findViewById(R.id.google_ad_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));

        interstitialAd.setAdListener(new CallAdListener(this));
        AdRequest frequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(frequest);

    }
    
    /**
     * Must run after onCreate has set appContext, which each operator lookup uses. Each row that
     * survives parsing is appended to callLogList, and failures inside a row set hasData and skip
     * that row rather than stop the loop.
     */
    final void loadCallLogs() {
        try {
            // Order is in, missed, out, so incoming uses index 0, missed 1 and outgoing 2 in the
            // switch below.
            Integer[] icons = {R.drawable.in, R.drawable.miscall, R.drawable.out};
            // Index 0 is the fallback icon for numbers with no operator match; other positions are
            // chosen by the icon index stored with each looked-up code, so that index must stay
            // inside this array.
            Integer[] operatorIcons = {
                    R.drawable.invalid,
                    R.drawable.aircel,  
                    R.drawable.airtel,
                    R.drawable.bsnlcdma,
                    R.drawable.bsnlgsm,
                    R.drawable.datacom,
                    R.drawable.mtnldolphin,
                    R.drawable.etisalatindia,
                    R.drawable.idea,
                    R.drawable.loopmobile,
                    R.drawable.mtsindia,
                    R.drawable.pingcdma,    
                    R.drawable.reliancemobilecdma,
                    R.drawable.reliancemobilegsm, 
                    R.drawable.spicecommunications, 
                    R.drawable.stel, 
                    R.drawable.ttewntyfour, 
                    R.drawable.tatadocomo, 
                    R.drawable.tataindicom, 
                    R.drawable.uninor, 
                    R.drawable.virginmobilecdma, 
                    R.drawable.virginmobilegsm, 
                    R.drawable.vodafone, 
                    R.drawable.videoconmobile,
                    R.drawable.reliancejio   
                    };

            // A null cursor throws on the next line and is caught by the outer handler, leaving
            // the list unchanged.
            Cursor cursor = getApplicationContext().getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
            int nameIndex = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
            int numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER);
            int callTypeIndex = cursor.getColumnIndex(CallLog.Calls.TYPE);
            while (cursor.moveToNext()) {
                try {
                    // Per-row flags are reset at the top of each iteration so one row's state does
                    // not carry into the next.
                    hasError = false;
                    validNumber = true;
                    retryCount = 0;
                    String phName = cursor.getString(nameIndex);
                    number = cursor.getString(numberIndex);
                    String callType = cursor.getString(callTypeIndex);
                    String dateString = DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE))));
                    long callDuration = cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION));
                    // The call log stores duration in seconds, so it is scaled to milliseconds for
                    // formatDuration, e.g. 65 s becomes 65000 ms and shows "00:1:5".
                    String duration = formatDuration(callDuration * 1000);
                    HashMap<String, Object> callLog = new HashMap<String, Object>();
                    // Get Operator And State Name
                    areaCode = findAreaCode(number);
                    validNumber = areaCode != null;
                    if (!validNumber) {
                        callLog.put(OPERATOR_KEY, "Number not found.");
                        callLog.put(STATE_KEY, "");
                        callLog.put(ICON_KEY, operatorIcons[0]);
                    }else{
                        try {
                            // A new helper is built for every row, using the application context
                            // captured in onCreate.
                            DatabaseHelper databaseLookup = new DatabaseHelper(appContext);  
                            operatorInfos = databaseLookup.getOperatorInfo(areaCode);
                            if (operatorInfos.size() > 0) {
                                // When several records match, each one overwrites the same keys,
                                // so the last record wins.
                                for (CodeInfo cn : (List<CodeInfo>) operatorInfos) {
                                    String log = "OperatorName: " + cn.getOperatorName() + " ,State Name: " + cn.getStateName() + " ,Icon Val: " + cn.getIconIndex();
                                    callLog.put(OPERATOR_KEY, cn.getOperatorName());
                                    callLog.put(STATE_KEY, cn.getStateName());
                                    callLog.put(ICON_KEY, operatorIcons[cn.getIconIndex()]);
                                    Log.d("Name: ", log);
                                    
                                }
                            }else{
                                callLog.put(OPERATOR_KEY, "Number not found.");
                                callLog.put(STATE_KEY, "");
                                callLog.put(ICON_KEY, operatorIcons[0]);
                            }
                        } catch (Exception e) {             
                        }
                    }
                    // With no cached contact name the number itself is shown, which
                    // onContextItemSelected later detects by comparing name and number.
                    if (phName != null) {
                        try {
                            callLog.put(PHONE_KEY, phName);
                        } catch (Exception e) {
                        }
                    } else {
                        try {
                            callLog.put(PHONE_KEY, number);
                        } catch (Exception e) {
                            hasData = true;
                            continue;
                        }
                    }
                    try {
                        callLog.put(NUMBER_KEY, number);
                        callLog.put(DATE_KEY, dateString);
                        callLog.put(DURATION_KEY, duration);
                        // Other types leave CALLTYPE_KEY unset but still add the row; a
                        // non-numeric type skips the row.
                        switch(Integer.parseInt(callType)) {
                        case CallLog.Calls.INCOMING_TYPE:
                            callLog.put(CALLTYPE_KEY, icons[0]);
                            break;
                        case CallLog.Calls.OUTGOING_TYPE:
                            callLog.put(CALLTYPE_KEY, icons[2]);
                            break;
                        case CallLog.Calls.MISSED_TYPE:
                            callLog.put(CALLTYPE_KEY, icons[1]);
                            break;
                        }
                        callLogList.add(callLog);
                    } catch (Exception e) {
                        hasData = true;
                    }
                } catch (Exception e) {
                    // a row that could not be read is flagged and skipped
                    hasData = true;
                }
            }
            cursor.close();
        } catch (Exception e) {
            
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startAppAd.onBackPressed();
    }   

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Both values are read before the item is dispatched, so they are set for every branch.
        contactName = ((HashMap<String, Object>) callLogList.get(selectedPosition)).get(PHONE_KEY).toString();
        phoneNumber = ((HashMap<String, Object>) callLogList.get(selectedPosition)).get(NUMBER_KEY).toString();
        // Titles are compared by reference with the same literals passed to menu.add in
        // onCreateContextMenu, so the two sets of strings must stay identical literals.
        if (item.getTitle() == "Call") {
            try {
                // ACTION_CALL dials straight away; if the start fails, for example without call
                // permission, the exception is swallowed and nothing is shown.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(callIntent);
            } catch (Exception e) {
            }
        } else if (item.getTitle() == "Message") {
            try {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.putExtra("sms_body", "");
                smsIntent.putExtra("address", phoneNumber);
                smsIntent.setType("vnd.android-dir/mms-sms");
                startActivity(smsIntent);
            } catch (Exception e) {
            }
        } else if (item.getTitle() == "Add to Block list") {
            try {
                // Equal name and number means the row had no cached contact name, so it is stored
                // under "Unknown".
                if (contactName.equals(phoneNumber)) {
                    contactName = "Unknown";
                }
                blockListDb.addContact(contactName, phoneNumber);
                Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
            }
        } else {
            // Unrecognised items report false so other handlers may process them.
            return false;
        }
        return true;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_allcall_logs);
        
        // The StartApp SDK is initialised before the ad field loads an ad.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();
        
        // Captured before the loader starts, because each operator lookup in loadCallLogs uses it.
        appContext = this.getApplicationContext();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefsEditor = prefs.edit();
        infoText = (TextView) findViewById(R.id.info);
        listView = (ListView) findViewById(R.id.calllog_listview);
        // Opened for the activity's lifetime and closed in onDestroy; the block-list menu item
        // writes through it.
        blockListDb = new BlockListDb(this);
        blockListDb.open();
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
        } catch (Exception e) {
            
        }

        setupAds();

        try {
            // Registering lets a long press open the menu built in onCreateContextMenu, whose
            // choices are handled in onContextItemSelected.
            registerForContextMenu(listView);
            try {  
                new CallLogLoader(this).execute();
            } catch (Exception e) {
            }
            listView.setOnItemLongClickListener(new RecentCallLongClickListener(this));
            listView.setOnItemClickListener(new RecentCallItemClickListener(this));
        } catch (Exception e) {
            
        }
    }   

    @Override
    protected void onDestroy() {
        // Closed before the superclass teardown, matching the open in onCreate.
        blockListDb.close();
        super.onDestroy();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle("Context Menu");
        // All three items share group 0, the list's view id and order 0, so they are told apart
        // only by their titles.
        menu.add(0, v.getId(), 0, "Call");
        menu.add(0, v.getId(), 0, "Message");
        menu.add(0, v.getId(), 0, "Add to Block list");
    }   
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.share, menu);
        } catch (Exception e) {
            
        }
        // Returning true shows the menu even when inflation has failed and left it empty.
        return true;
    }   

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.menu_like: {
            // Shares a store link built from this app's own package name through a chooser.
            String url = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, url);
            startActivity(Intent.createChooser(shareIntent, "Application Share"));
            return true;
        }
        default:
        }

        // Any other item, including home-as-up, is left to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
