/*
 * Handles the history screen's buttons. Back finishes the activity. The message button fetches the
 * records for the activity's shared selectedIds and passes them to sendEmail. The delete button
 * asks for confirmation in a dialog whose buttons are the delete confirm and cancel listeners.
 * With nothing selected, message and delete only show a toast.
 */
package com.draroria.bloodpressurelogger;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.draroria.bloodpressurelogger.database.PressureRecord;

import java.util.ArrayList;

class HistoryClickListener implements View.OnClickListener {

	final HistoryActivity activity;

	HistoryClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnBack:

			activity.finish();

			break;

		case R.id.History_imgMessage:
			if (activity.selectedIds.size() > 0) {

				// The database adapter is opened just for this lookup and closed before sendEmail
				// runs.
				activity.dbAdapter.open();
				ArrayList<PressureRecord> details = activity.dbAdapter.getRecordsByIds(activity.selectedIds);
				activity.dbAdapter.close();

				activity.sendEmail(details);
			} else {
				Toast.makeText(activity.context, "Please select atleast one row", Toast.LENGTH_LONG).show();
			}

			break;

		case R.id.History_imgDelete:

			if (activity.selectedIds.size() > 0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
				// setCancelable(false) means the dialog closes only through its Delete or Cancel
				// button.
				builder.setCancelable(false);
				builder.setTitle("Alert");
				builder.setMessage("Are you sure? ");
				builder.setPositiveButton("Delete", new HistoryDeleteConfirmListener(this));
				builder.setNegativeButton("Cancel", new HistoryDeleteCancelListener(this));
				AlertDialog alert = builder.create();
				alert.show();

			} else
				Toast.makeText(activity.context, "Please select atleast one row ", Toast.LENGTH_LONG).show();

			break;

		default:
			break;

		}

	}

}
