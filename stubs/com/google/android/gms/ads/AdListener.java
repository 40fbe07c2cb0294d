// Stand-in for the Google Mobile Ads SDK's ad listener: the stand-in never loads an ad, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

	/**
	 * The SDK class also has other callbacks, such as onAdClosed.
	 */
	public void onAdLoaded() {
	}
}
