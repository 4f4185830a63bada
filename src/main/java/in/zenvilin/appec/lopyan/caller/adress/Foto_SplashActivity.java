/*
 * Runs at launch, before the home screen. onCreate reads the OS version into a static field,
 * starts an interstitial load and adds one to a launch counter in the default preferences. It then
 * checks the isOlddata2 flag in myPrefs: if set, a timer runs SplashTimerTask after five seconds;
 * if not, the package name is saved and DataLoadTask is started. goToHome clears adPending, opens
 * the home screen and finishes this one. onDestroy cancels the timer, and importCountryCodes loads
 * the country code rows from an asset spreadsheet into DatabaseHelper.
 */
package in.zenvilin.appec.lopyan.caller.adress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Launch screen. It loads an interstitial and writes a launch counter. On a first run it imports
 * the country codes before moving to the home screen.
 */
public class Foto_SplashActivity extends Activity {
	SharedPreferences defaultPrefs;
	/**
	 * Static, and holds the count as it was before this launch, so it reads 0 on the very first
	 * run.
	 */
	static int launchCount;
	SharedPreferences dataPrefs;
	boolean isOldData;
	
	InterstitialAd interstitialAd;
	ProgressDialog progressDialog;
	
	public static String appPackageName;
	
	private void loadFullscreenAd() {

		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(this.getString(R.string.google_full_id));
        // adPending is set before the load, while the request is still in progress.
        adPending = true;
		interstitialAd
				.setAdListener(new SplashAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());

	}
	
	
    /**
     * Stays true from the start of the interstitial load until goToHome runs.
     */
    boolean adPending = false;
	
	/**
	 * Stays 0.0 if the release string cannot be parsed.
	 */
	public static double androidVersion;
	
    protected void goToHome()
    {
    	adPending = false;
    	Intent homeAct = new Intent(this, Foto_HomeActivity.class);
    	startActivity(homeAct);
    	// finish removes the splash screen, so Back from home does not come back to it.
    	finish();
    }
	
	static Boolean cachedFlag;
	Timer timer;
	
	DatabaseHelper databaseHelper;
	AssetManager assetManager;
		
	/**
	 * Reads sheet index 1, the second sheet, of mobile.xls and skips row 0 as a header. Column 0
	 * is the country name and column 1 its integer ISD code.
	 */
	public void importCountryCodes() {
		
		int numberOfRows, columnCount;
		String countryName = "";
		int codeNumber = 0;
		Workbook workBook;
		
		try {
			assetManager =  getAssets();
		} catch (Exception exception ) {
			Log.e("Exception", exception.getMessage());
		}
		
		// The stream is closed automatically; if getAssets failed, assetManager is null and the
		// open throws into the catch below.
		try (InputStream inputStream = assetManager.open("mobile.xls")) {
			workBook = Workbook.getWorkbook(inputStream);
			Sheet sheet = workBook.getSheet(1);
			//Read row count and column count of the excel sheet
			
			numberOfRows = sheet.getRows();
			columnCount = sheet.getColumns();
			System.out.println("Row Count="+numberOfRows);
			System.out.println("Column Count="+columnCount);
			//Skipping first row of the excel database sheet
			
			for(int columnIndex = 0; columnIndex <1 ; columnIndex++)
			{
				for(int rowIndex =1; rowIndex < numberOfRows; rowIndex++)
				{
					countryName = sheet.getCell(columnIndex,rowIndex).getContents().trim();
					// A blank or non-numeric code throws here and stops the import at this row,
					// because the catch sits outside both loops.
					codeNumber = Integer.parseInt(sheet.getCell(columnIndex+1,rowIndex).getContents().trim());
					// A new DatabaseHelper is made for every row that is inserted.
					DatabaseHelper dataBase = new DatabaseHelper(this);
					
					dataBase.addCodeInfo(new CodeInfo(countryName,codeNumber));
					Log.d("Inserted: ", countryName+"  "+codeNumber);
				}
			}
			// Reached only when every row parses; after an exception the workbook is not closed.
			workBook.close();
		} catch (Exception e) {
			
		}
	}
	
	/**
	 * Returns true as soon as any network reports CONNECTED; a missing service or network array
	 * gives false.
	 */
	public boolean isNetworkConnected()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if(cm != null){
			NetworkInfo [] netArray = cm.getAllNetworkInfo();
			if(netArray != null)
			{
				for(NetworkInfo net: netArray)
				{
					if(net.getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		try {
			// For example, "4.4.2" becomes "4.4", which gives 4.4, and "11.0" becomes "11.", which
			// gives 11.0. A release shorter than three characters, such as "9", is read whole.
			String release = android.os.Build.VERSION.RELEASE.replace("v", "").replace("V", "");
			androidVersion = Double.parseDouble(release.substring(0, Math.min(3, release.length())));
		} catch (Exception e) {
			
		}
		
		setContentView(R.layout.foto_splash);
		
		loadFullscreenAd();
		
		try {
			defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);

			// The count is read first and then stored plus one; on a first launch 0 is read and 1
			// is saved.
			launchCount = defaultPrefs.getInt("posi", 0);

			SharedPreferences.Editor prefsEditor = defaultPrefs.edit();

			prefsEditor.putInt("posi", launchCount+1);
			// commit writes the new count at once instead of in the background.
			prefsEditor.commit();
		} catch (Exception e) {
			
		}
		
		// Import the country codes into the database only once, from the excel file
			try {
				
				dataPrefs = getBaseContext().getSharedPreferences("myPrefs",Context.MODE_PRIVATE);		
				// The flag defaults to false, so a fresh install takes the import branch below.
				isOldData = dataPrefs.getBoolean("isOlddata2",false);
				
				
				PackageInfo packageInfo = null;
				
		        try {
		            packageInfo = this.getPackageManager().getPackageInfo(
		                    this.getPackageName(), 0);
		        } catch (PackageManager.NameNotFoundException e) {
		            e.printStackTrace();
		        }

				
				if(isOldData){
		    		timer = new Timer();
		    		// SplashTimerTask runs once, 5000 ms, that is five seconds, after scheduling.
		    		timer.schedule(new SplashTimerTask(this), 5000);
				}
				else{
					try {
						appPackageName = packageInfo.packageName;
						databaseHelper = new DatabaseHelper(this);
						// The task gets an empty argument array.
						new DataLoadTask(this).execute(new String[0]);
					} catch (Exception e) {
						e.toString();
					}
				}
			} catch (Exception e) {
				e.toString();
			}
	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			// Cancelling here keeps the pending task from running after the activity has been
			// destroyed.
			timer.cancel();
		}
		super.onDestroy();
	}
}
