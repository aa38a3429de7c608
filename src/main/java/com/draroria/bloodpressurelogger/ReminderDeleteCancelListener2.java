/*
 * Dismisses the reminder delete confirmation dialog on Cancel, leaving the stored reminders and
 * the static selectedIds as they are.
 */
package com.draroria.bloodpressurelogger;

import android.content.DialogInterface;

class ReminderDeleteCancelListener2 implements DialogInterface.OnClickListener {

	final ReminderClickListener2 clickHandler;

	ReminderDeleteCancelListener2(ReminderClickListener2 clickHandler) {
		this.clickHandler = clickHandler;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
