package com.draroria.bloodpressurelogger;

import android.view.View;

/**
 * Click handler that finishes MoreActivity and returns to the screen below it.
 */
class MoreAppsFinishListener implements View.OnClickListener {

	final MoreActivity activity;

	MoreAppsFinishListener(MoreActivity activity) {
		this.activity = activity;
	}

	public void onClick(View arg0) {

		activity.finish();

	}

}
