// Stand-in for the Google Mobile Ads interstitial, with no network: loadAd tells the listener
// that the ad loaded, and show tells it that the ad closed. Not the real ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}// InterstitialAd

	public void setAdUnitId(String adUnitId) {
	}// setAdUnitId

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}// setAdListener

	public void loadAd(AdRequest request) {
		// Reports success at once, during the call; the real ad loads later and may fail.
		listener.onAdLoaded();
	}// loadAd

	public void show() {
		// Reports closed without showing anything, unlike the real ad.
		listener.onAdClosed();
	}// show
}
