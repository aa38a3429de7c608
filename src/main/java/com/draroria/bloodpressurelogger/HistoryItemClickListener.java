/*
 * Opens NewRecordActivity for a tapped history row, passing the PressureRecord at that position
 * under the extra "key".
 */
package com.draroria.bloodpressurelogger;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.draroria.bloodpressurelogger.database.PressureRecord;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {

	final HistoryActivity activity;

	HistoryItemClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes activity.records, so that list must be in the same order as the rows
		// the list view shows.
		PressureRecord obj = activity.records.get(position);

		Intent intent = new Intent(activity.context, NewRecordActivity.class);
		intent.putExtra("key", obj);
		activity.startActivity(intent);

	}
}
