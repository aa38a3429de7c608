/*
 * Closes the analytics screen on any click by finishing the AnalyticActivity it was given.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;

class AnalyticFinishListener implements View.OnClickListener {

	final AnalyticActivity activity;

	AnalyticFinishListener(AnalyticActivity activity) {
		this.activity = activity;
	}

	public void onClick(View arg0) {

		activity.finish();

	}

}
