package com.draroria.bloodpressurelogger;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdListener that logs, then calls show() on the activity's interstitialAd.
 */
class MenuAdListener extends AdListener {

	final MenuActivity activity;

	MenuAdListener(MenuActivity activity) {
		this.activity = activity;
	}

	public void onAdLoaded() {
		Log.v("loading complete", "loading complete");
		activity.interstitialAd.show();

	}

}
