package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (the ad service is not rebuilt here). onAdLoaded() is
 * called when an ad has loaded.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
