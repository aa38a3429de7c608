/*
 * Closes the user detail screen on any click by finishing the ActivityUserDetail it was given.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;

class UserDetailFinishListener implements View.OnClickListener {

	final ActivityUserDetail activity;

	UserDetailFinishListener(ActivityUserDetail activity) {
		this.activity = activity;
	}

	public void onClick(View arg0) {

		activity.finish();

	}

}
