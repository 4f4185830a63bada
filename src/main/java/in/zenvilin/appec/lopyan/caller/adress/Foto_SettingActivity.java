/*
 * Lets the user choose whether incoming and outgoing calls are handled and where the info appears
 * on screen (top, center or bottom). onCreate reads the inChecked and outChecked flags, which
 * default to true, and the pos index, which is stored as a string and defaults to "0", from the
 * default shared preferences. It shows these on two switches and a spinner, then attaches
 * listeners that receive this activity. A banner ad and a StartApp ad are loaded as well. Setup
 * runs in one try block, so the first failure skips every step after it.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Foto_SettingActivity extends ActionBarActivity
{
	Switch incomingSwitch, outgoingSwitch;

	private Button backButton, actionButton;
	private TextView previewText;
    private StartAppAd startAppAd = new StartAppAd(this);
	Spinner positionSpinner;
	private boolean incomingChecked, outgoingChecked;
	int selectedPosition;
	SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
	/**
	 * A spinner index of 0, 1 or 2 stands for TOP, CENTER or BOTTOM, and that index is what the
	 * pos preference holds.
	 */
	String [] positionLabels = { "TOP","CENTER","BOTTOM" };
	boolean settingsChanged = false;
	IncomingCallReceiver incomingReceiver;
	OutgoingCallReceiver outgoingReceiver;
	private ToggleButton toggleButton;
	private boolean incominglayout;
    DatabaseHelper dbHelper;

	Boolean savedFlag, incomingFlag, outgoingFlag, enabledFlag;
	
	String savedPos;
	int savedPosition;
	
	List itemList;
	
	Context context;
	
	private void loadAdBanner() {
		AdView adViewBanner = (AdView) this.findViewById(R.id.google_ad_banner);
		adViewBanner.loadAd(new AdRequest.Builder().build());
	}
	
	
	 @Override
	    public void onBackPressed() {
	        super.onBackPressed();
	        // The ad's back handling runs after the activity's own.
	        startAppAd.onBackPressed();
	    }

	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_setting_main);

		 // The SDK must be initialised before startAppAd.loadAd.
		 StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		 startAppAd.loadAd();
		try {
			
			loadAdBanner();
			
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			incomingSwitch = (Switch) findViewById(R.id.incoming);
			outgoingSwitch = (Switch) findViewById(R.id.outgoing);
			
			// Both default to true, so on a first run both switches show as on.
			incomingChecked = prefs.getBoolean("inChecked", true);
            outgoingChecked = prefs.getBoolean("outChecked", true);
            
			positionSpinner = (Spinner) findViewById(R.id.infoPos);
			
			// pos is stored as text; "2", for example, gives 2 and selects BOTTOM. A non-numeric
			// value throws here, before the switches and spinner are set up.
			selectedPosition = Integer.parseInt(prefs.getString("pos", "0"));
			
			
			incomingSwitch.setChecked(incomingChecked);
            outgoingSwitch.setChecked(outgoingChecked);
			
			SpinnerAdapterFactory spinnerAdapter = new SpinnerAdapterFactory();
			ArrayAdapter<String> dataAdapter = spinnerAdapter.createAdapter(
					positionLabels, getApplicationContext());

			positionSpinner.setAdapter(dataAdapter);
			// The listener is attached before the saved position is applied just below.
			positionSpinner.setOnItemSelectedListener(new PositionSelectListener(this));
			
			// Select default position to spinner
			positionSpinner.setSelection(selectedPosition);
			
			// Each switch listener receives this activity, not the switch state alone.
			incomingSwitch.setOnClickListener(new IncomingToggleListener(this));
			
			outgoingSwitch.setOnClickListener(new OutgoingToggleListener(this));
					
		} catch (Exception e) 
		{

		}
	}
	
}
