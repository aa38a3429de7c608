package com.draroria.bloodpressurelogger;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdListener that logs, then calls a() on the activity's interstitialAd.
 */
class MenuAdListener extends AdListener {

	final MenuActivity activity;

	MenuAdListener(MenuActivity activity) {
		this.activity = activity;
	}

	public void a() {
		Log.v("loading complete", "loading complete");
		activity.interstitialAd.a();

	}

}
