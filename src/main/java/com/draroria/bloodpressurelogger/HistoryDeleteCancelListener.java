/*
 * Dismisses the history delete confirmation dialog when Cancel is pressed, leaving the selected
 * records and the list unchanged.
 */
package com.draroria.bloodpressurelogger;

import android.content.DialogInterface;

class HistoryDeleteCancelListener implements DialogInterface.OnClickListener {

	final HistoryClickListener clickHandler;

	HistoryDeleteCancelListener(HistoryClickListener clickHandler) {
		this.clickHandler = clickHandler;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
