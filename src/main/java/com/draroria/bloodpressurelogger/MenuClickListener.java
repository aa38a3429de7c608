/*
 * Routes each button of the main menu screen and its menu dialog by view id. Most buttons start
 * another activity, export and email call methods on MenuActivity, and the menu icon shows
 * menuDialog.
 */
package com.draroria.bloodpressurelogger;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MenuClickListener implements View.OnClickListener {

	final MenuActivity activity;

	MenuClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.imgMenu:
			activity.menuDialog.show();

			break;

		case R.id.btnAddRecord:
			// Add Record opens NewRecordActivity with no extra, unlike a history row tap, which
			// passes a record under "key".
			Intent intent = new Intent(activity.context, NewRecordActivity.class);
			activity.startActivity(intent);

			break;
		case R.id.btnHistory:
			intent = new Intent(activity.context, HistoryActivity.class);
			activity.startActivity(intent);
			break;

		case R.id.btnStatics:
			intent = new Intent(activity.context, StaticsActivity.class);
			activity.startActivity(intent);
			break;

		case R.id.btnAnalytics:
			intent = new Intent(activity.context, AnalyticActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.btnExport:
			// Exceptions from exportData are printed and swallowed, so a failed export leaves the
			// menu screen open.
			try {
				activity.exportData(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.btnImport:
			intent = new Intent(activity.context, ImportActivity.class);
			activity.startActivity(intent);
			break;

		case R.id.btnEmail:
			try {
				// Email failures are likewise printed and swallowed.
				activity.sendEmail();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		case R.id.btnRemainder:
			intent = new Intent(activity.context, Reminder11.class);
			activity.startActivity(intent);
			break;

		case R.id.btnUserDetail:
			// The dialog's own buttons cancel menuDialog before starting the next screen or
			// intent.
			activity.menuDialog.cancel();
			intent = new Intent(activity.context, ActivityUserDetail.class);
			activity.startActivity(intent);
			break;

		case R.id.btnRate:
			activity.menuDialog.cancel();
			// Rating uses ACTION_VIEW with a market: URI, so the system picks the app that handles
			// that scheme for the fixed package id.
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.bloodpressurelogger"));
			activity.startActivity(intent);
			break;

		case R.id.btnMoreApps:
			activity.menuDialog.cancel();
			intent = new Intent(activity.context, MoreActivity.class);
			activity.startActivity(intent);
			break;

		default:
			break;

		}

	}

}
