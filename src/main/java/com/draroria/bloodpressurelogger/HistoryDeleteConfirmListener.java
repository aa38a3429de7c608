/*
 * Carries out a confirmed history delete. It deletes every id in the activity's selectedIds,
 * reloads all records into a new HistoryAdapter on the list view, then dismisses the dialog and
 * finishes the activity.
 */
package com.draroria.bloodpressurelogger;

import android.content.DialogInterface;

class HistoryDeleteConfirmListener implements DialogInterface.OnClickListener {

	final HistoryClickListener clickHandler;

	HistoryDeleteConfirmListener(HistoryClickListener clickHandler) {
		this.clickHandler = clickHandler;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The adapter stays open across the deletes and the reload, and is closed only after the
		// list is rebuilt.
		clickHandler.activity.dbAdapter.open();

		for (int i = 0; i < clickHandler.activity.selectedIds.size(); i++) {
			clickHandler.activity.dbAdapter.deleteRecord(clickHandler.activity.selectedIds.get(i));
		}
		clickHandler.activity.records = clickHandler.activity.dbAdapter.getAllRecords();

		clickHandler.activity.adapter = new com.draroria.bloodpressurelogger.database.HistoryAdapter(clickHandler.activity.context, 0, clickHandler.activity.records);
		clickHandler.activity.listView.setAdapter(clickHandler.activity.adapter);
		clickHandler.activity.adapter.notifyDataSetChanged();

		clickHandler.activity.dbAdapter.close();

		dialog.dismiss();

		clickHandler.activity.finish();
	}

}
