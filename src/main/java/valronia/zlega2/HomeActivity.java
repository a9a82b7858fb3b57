/*
 * Runs the home screen: it shows a banner ad, loads an interstitial that appears as soon as it
 * arrives, and opens the database. It then copies record 1 of the crediti table into the static
 * MyDatabase.Data fields, which the gallery fragments read later. Two click handlers start the
 * puzzle and gallery activities, and onDestroy closes the database.
 */
package valronia.zlega2;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomeActivity extends Activity {
	/*INTERSTITIAL AD*/
	InterstitialAd mInterstitialAd;
	MyDatabase db;
	/*INTERSTITIAL AD*/

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.home);
		
		/*INTERSTITIAL AD*/

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad listener.
		mInterstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
			}

			// Showing it here means it appears once, right after the load started below completes;
			// onAdClosed requests no replacement.
			@Override
			public void onAdLoaded() {
				// Show the interstitial as soon as it is loaded.
				mInterstitialAd.show();
			}

		});

		// Start loading the ad.
		requestNewInterstitial();
		/*INTERSTITIAL AD*/

		/*Banner ad*/
		// Look up the AdView as a resource and load a request.
		AdView mAdView = findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		/*Banner ad*/
		
		db = new MyDatabase(this);
		// open() swaps the constructor's read-only handle for the writable one that later updates
		// need and that onDestroy closes.
		db.open();
		
		/*LEGGO DATABASE*/
		Cursor cursorThis = db.fetchCrediti(1);
		// Copies each matching row into Data; with several rows the last one wins, and with none
		// the fields keep their previous values, which are null in a fresh process.
		if(cursorThis.moveToFirst()) {
	        do {
	        	MyDatabase.Data.foto1 = cursorThis.getString(cursorThis.getColumnIndex("foto1"));
	        	MyDatabase.Data.foto2 = cursorThis.getString(cursorThis.getColumnIndex("foto2"));
	        	MyDatabase.Data.foto3 = cursorThis.getString(cursorThis.getColumnIndex("foto3"));
	        	MyDatabase.Data.foto4 = cursorThis.getString(cursorThis.getColumnIndex("foto4"));
	        	MyDatabase.Data.foto5 = cursorThis.getString(cursorThis.getColumnIndex("foto5"));
	        	MyDatabase.Data.foto6 = cursorThis.getString(cursorThis.getColumnIndex("foto6"));
	        	MyDatabase.Data.foto7 = cursorThis.getString(cursorThis.getColumnIndex("foto7"));
	        	MyDatabase.Data.foto8 = cursorThis.getString(cursorThis.getColumnIndex("foto8"));
	        	MyDatabase.Data.foto9 = cursorThis.getString(cursorThis.getColumnIndex("foto9"));
	        	MyDatabase.Data.foto10 = cursorThis.getString(cursorThis.getColumnIndex("foto10"));
	        	MyDatabase.Data.foto11 = cursorThis.getString(cursorThis.getColumnIndex("foto11"));
	        	MyDatabase.Data.crediti = cursorThis.getInt(cursorThis.getColumnIndex("crediti"));
	        	
	        } while(cursorThis.moveToNext());
        }
		cursorThis.close();
		
	}// onCreate 

	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}// onDestroy

	/**
	 * Ignores the clicked view and always starts SlidePuzzleMain; gallery below does the same for
	 * Gallery.
	 */
	public void myClickHandler(View target) {
		Intent i = new Intent(getApplicationContext(),
				SlidePuzzleMain.class);
		startActivity(i);

	}// myClick
	
	public void gallery(View target) {
		Intent i = new Intent(getApplicationContext(),
				Gallery.class);
		startActivity(i);

	}// gallery

	/*INTERSTITIAL AD Request*/
	private void requestNewInterstitial() {

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
				.build();

		mInterstitialAd.loadAd(adRequest);

	}
	/*INTERSTITIAL AD Request*/

}// main
