/*
 * Builds a phone-number lookup screen around a country spinner, a number field, a submit button, a
 * map fragment and two hidden result layouts. onCreate binds the views, sets up the map and action
 * bar, and hides the map and result layouts. It then loads a banner ad and hands this activity to
 * the spinner and button listeners. The helpers work on the same fields: showMapLocation replaces
 * the map marker, showError flags the number field, and loadContactName stores a matching contact
 * in matchedName. Each step sits in its own try block, so a failure leaves the screen partly set
 * up instead of crashing.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Foto_Search_CallActivity extends ActionBarActivity
{
	GoogleMap googleMap;
	
	Context appContext;
	
	TextView operatorView;
	
	ImageView operatorImageView;
	
	TextView nameView;
	TextView stateView;
	TextView countryView;
	
	EditText numberInput;
	Button submitButton;

	RelativeLayout mainLayout, mapLayout;
	
	Spinner countrySpinner;
	
	/**
	 * Static, so one value is shared by every instance of this activity.
	 */
	static String contactName;
	String contactDisplayName, matchedName;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	List resultList;
	
	private StartAppAd startAppAd = new StartAppAd(this);
	String lastInput, pendingName, pendingText, enteredNumber;
	
	public Context baseContext;

	
	public static String lookupNumber;	
	/**
	 * Only defaultIndex has an explicit start value, 2; counter and pendingIndex start at 0.
	 */
	int counter, pendingIndex, defaultIndex =2;
	
	static String phoneNumber;
	
	AlertDialog.Builder alertBuilder;
	/**
	 * Index 0 holds the invalid drawable, so an operator index of 0 shows that icon, and real
	 * operators start at index 1.
	 */
	Integer[] operatorIcons = {
			R.drawable.invalid,R.drawable.aircel, R.drawable.airtel, R.drawable.bsnlcdma,
			R.drawable.bsnlgsm, R.drawable.datacom, R.drawable.mtnldolphin,
			R.drawable.etisalatindia, R.drawable.idea, R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma,
			R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm, R.drawable.spicecommunications,
			R.drawable.stel, R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom, 
			R.drawable.uninor, R.drawable.virginmobilecdma, R.drawable.virginmobilegsm,
			R.drawable.vodafone, R.drawable.videoconmobile, R.drawable.reliancejio
	};
	
	/**
	 * Laid out like operatorIcons, with the invalid drawable at index 0 and five operators at
	 * indexes 1 to 5.
	 */
	Integer [] pakistanIcons =
		{
		R.drawable.invalid,R.drawable.moblink, R.drawable.telenor, R.drawable.ufone,
		R.drawable.warid, R.drawable.zong
		};
		
	ProgressDialog progressDialog;
	int selectedIndex;
	String tempValue;
	
	Intent shareIntent;
	
    Boolean isLiked = false;
    
    SharedPreferences settingsPrefs;

	/**
	 * The order sets the spinner positions: 0 is INDIA, 1 USA, 2 CANADA and 3 PAKISTAN.
	 */
	String countries[] = {"INDIA", "USA", "CANADA", "PAKISTAN"};
	
	AssetManager assetManager;

	// Shows the given location on the map with a marker
	void showMapLocation(String latitude, String longitude,
			String mobileNumber) {
		try {
			// Being offline only shows a toast; the method still goes on to place the marker.
			if(isNetworkAvailable() == false)
			{
				Toast.makeText(Foto_Search_CallActivity.this, "Please connect Internet to view the Maps ", 
						Toast.LENGTH_SHORT).show();
			}
			// A null or non-numeric coordinate throws here, and the catch below leaves the map
			// unchanged; a null googleMap ends the method the same way.
			Double dLat = Double.parseDouble(latitude);

			Double dLong = Double.parseDouble(longitude);

			googleMap.getUiSettings().setZoomControlsEnabled(true);
			googleMap.getUiSettings().setCompassEnabled(true);
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			googleMap.getUiSettings().setZoomGesturesEnabled(true);

			// Clearing first keeps the map to a single marker, the one for the latest lookup.
			googleMap.clear();
			googleMap.addMarker(new MarkerOptions().position(new LatLng(dLat, dLong))
					.title(mobileNumber));

			// Zoom level 5 frames a wide region around the point instead of street level.
			googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
					.target(new LatLng(dLat, dLong)).zoom(5.0f).build()));
		} catch (Exception e) {

		}
	}

	// Load Google Mobile Ad banner
	private void loadAdBanner() {
		AdView adViewBanner = (AdView) this.findViewById(R.id.google_ad_banner);
		adViewBanner.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Returns true whenever the system reports an active network; an error while reading it counts
	 * as no network.
	 */
	private boolean isNetworkAvailable() {
	    NetworkInfo activeNetworkInfo = null;
		try {
			activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		} catch (Exception e) {
			
		}
	    return activeNetworkInfo != null;
	}
	
	protected void showError(String msg) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			 SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
			 // The span covers the whole message, so the error text shows in red; a null message
			 // throws and is ignored, and no error appears.
			 ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
			 numberInput.setError(ssbuilder);					

		} catch (Exception e) {
			
		}
	}
	
	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.foto_call_search);

		 // The SDK is initialised before startAppAd.loadAd, which relies on it.
		 StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		 startAppAd.loadAd();
		try {
			appContext = getApplicationContext();
			// Preferences initialize
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();

			try {
				operatorView = (TextView) findViewById(R.id.operator);
				operatorImageView = (ImageView) findViewById(R.id.operatorImage);
				stateView = (TextView) findViewById(R.id.state);
				nameView = (TextView) findViewById(R.id.name);
				countryView = (TextView) findViewById(R.id.country);
				mapLayout = (RelativeLayout) findViewById(R.id.maplay);
				mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);
				numberInput = (EditText) findViewById(R.id.et1);
				submitButton = (Button) findViewById(R.id.submit);
				countrySpinner = (Spinner) findViewById(R.id.spincountry);
				
				// If the fragment is missing or getMap fails, googleMap stays null, and
				// showMapLocation then does nothing because of its own catch.
				try {
					googleMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(
							R.id.map)).getMap();

					googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				} catch (Exception e1) {
				}

				try {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
					
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(getResources()
									.getColor(
											R.color.backroundcolor)));
					
				} catch (Exception e) {

				}
			} catch (Exception e1) {

			}

			// Without usable Play services the map layout is hidden and the user is told why.
			if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext) != ConnectionResult.SUCCESS) {
				mapLayout.setVisibility(View.GONE);
				
				Toast.makeText(getApplicationContext(), "Sorry, 3D Maps are not Supported your Device", 
						Toast.LENGTH_SHORT).show();
			}
			// Both layouts start hidden, whatever the check above returned.
			mapLayout.setVisibility(View.GONE);
			mainLayout.setVisibility(View.GONE);

			// Load Google Mobile Ad Banner
			loadAdBanner();

		

			// spinner
			SpinnerAdapterFactory spinnerAdapter = new SpinnerAdapterFactory();
			ArrayAdapter<String> dataAdapter = spinnerAdapter.createAdapter(countries,
					getApplicationContext());

			countrySpinner.setAdapter(dataAdapter);
			// The listener gets this activity, so it can work with the activity's fields and
			// methods.
			countrySpinner.setOnItemSelectedListener(new CountrySelectListener(this));
			
			submitButton.setOnClickListener(new SubmitClickListener(this));
		} catch (Exception e) {

		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.share, menu);
		return true;
	}

	 @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	        // menu_like sends a plain-text store link built from this package name through a
	        // chooser; any other item goes to the superclass.
	        switch (item.getItemId()) {
	        case R.id.menu_like:
                Context context = getApplicationContext();
                String msg = "http://play.google.com/store/apps/details?id="
                        + context.getPackageName();

                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");

                // Add data to the intent, the receiving app will decide
                // what to do with it.
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                intent.putExtra(Intent.EXTRA_TEXT,msg);

                startActivity(Intent.createChooser(intent, "Application Share"));
                break;

	        default:
	            return super.onOptionsItemSelected(item);
	        }
	        // Returning true marks the share item as handled.
	        return true;
	    }
	 
	 /**
	  * alertBuilder must be set before this call; if it is null, the exception is swallowed and no
	  * dialog appears.
	  */
	 protected void showAlertDialog()
		{
		try {
			alertBuilder.setNeutralButton("OK",new DialogOkListener(this));
        	 
            // Showing Alert Message
            alertBuilder.show();
		} catch (Exception e) {
			
		}
		}
	
	public void loadContactName() {
		try {

			// Resetting first keeps a name from an earlier lookup from lasting when this lookup
			// finds nothing or fails.
			matchedName = null;
			enteredNumber = numberInput.getText().toString().trim();
			// PhoneLookup matches the number against stored contacts; Uri.encode escapes
			// characters such as + and # so they stay part of the number in the path.
			Uri urlContactName = Uri.withAppendedPath(
					ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(enteredNumber));
			String[] phoneProjection = new String[] { ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME };
		
			Cursor contactNamesReader = null;
			Context contacts = getApplicationContext();
			ContentResolver resolvecontacts = contacts.getContentResolver();
			// The lookup URI already filters by number
			contactNamesReader = resolvecontacts.query(urlContactName,
					phoneProjection, null, null, null);

			// An empty cursor leaves matchedName null; with several matches only the first row is
			// read.
			if (contactNamesReader.moveToFirst()) {
				matchedName = contactNamesReader.getString(contactNamesReader
						.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
			}

			contactNamesReader.close();

		} catch (Exception e) {
			// A null cursor or a query error both end up here, with no name.
			matchedName = null;
		}
	}
}
