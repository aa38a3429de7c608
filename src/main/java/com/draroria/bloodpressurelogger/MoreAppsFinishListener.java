package com.draroria.bloodpressurelogger;

import android.view.View;

/**
 * Click handler that finishes ActivityMoreApps and returns to the screen below it.
 */
class MoreAppsFinishListener implements View.OnClickListener {

	final ActivityMoreApps activity;

	MoreAppsFinishListener(ActivityMoreApps activity) {
		this.activity = activity;
	}

	public void onClick(View arg0) {

		activity.finish();

	}

}
