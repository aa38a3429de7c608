/*
 * Deletes every id in Reminder11's static selectedIds once the user confirms. It then rebuilds the
 * reminder list from the database with a new ReminderAdapter, dismisses the dialog and finishes
 * the Reminder11 activity.
 */
package com.draroria.bloodpressurelogger;

import android.content.DialogInterface;

class ReminderDeleteConfirmListener2 implements DialogInterface.OnClickListener {

	final ReminderClickListener2 clickHandler;

	ReminderDeleteConfirmListener2(ReminderClickListener2 clickHandler) {
		this.clickHandler = clickHandler;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The database is opened before the deletes and closed only after the list is reloaded.
		clickHandler.reminder.database.open();

		for (int i = 0; i < Reminder11.selectedIds.size(); i++) {
			clickHandler.reminder.database.deleteReminder(Reminder11.selectedIds.get(i));
		}
		clickHandler.reminder.reminders = clickHandler.reminder.database.getAllReminders();

		clickHandler.reminder.reminderAdapter = new com.draroria.bloodpressurelogger.database.ReminderAdapter(clickHandler.reminder.context, 0, clickHandler.reminder.reminders, clickHandler.reminder.onItemActionClick);
		clickHandler.reminder.reminderList.setAdapter(clickHandler.reminder.reminderAdapter);
		clickHandler.reminder.reminderAdapter.notifyDataSetChanged();

		clickHandler.reminder.database.close();

		dialog.dismiss();

		clickHandler.reminder.finish();
	}

}
