// Stand-in for the Google Mobile Ads listener: the callbacks the app overrides. Not the real ad
// service.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}// onAdLoaded

	public void onAdClosed() {
	}// onAdClosed
}
