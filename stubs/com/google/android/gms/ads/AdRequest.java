// Stand-in for the Google Mobile Ads request: it carries nothing and goes nowhere. Not the real
// ad service.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * The device id is ignored here; the real builder records it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}// addTestDevice

		public AdRequest build() {
			return new AdRequest();
		}// build
	}
}
