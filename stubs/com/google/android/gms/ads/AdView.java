// Stand-in for the Google Mobile Ads banner: a plain View that shows its layout's background and
// loads nothing. Not the real ad service.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}// AdView

	/**
	 * Does nothing; the real banner fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}// loadAd
}
