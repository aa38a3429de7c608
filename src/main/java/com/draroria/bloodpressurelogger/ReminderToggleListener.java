/*
 * Switches a reminder on or off from the toggle in its list row. The row position comes from the
 * view's tag and picks the reminder from the activity's reminders list. The new status is stored
 * through updateReminder and the adapter is refreshed. Turning on calls scheduleAlarms with the
 * stored time, comment and id. Turning off cancels the notification for each selected weekday.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;
import android.widget.ToggleButton;

class ReminderToggleListener implements View.OnClickListener {

	final Reminder11 reminder;

	ReminderToggleListener(Reminder11 reminder) {
		this.reminder = reminder;
	}

	public void onClick(View view) {
		Object tag = view.getTag();
		ToggleButton button = (ToggleButton) view;

		// Views without a tag are ignored; the tag must be an Integer position, or the cast
		// throws.
		if (tag != null) {
			int position = (Integer) tag;
			com.draroria.bloodpressurelogger.database.Reminder reminderObj = reminder.reminders.get(position);
			if (button.isChecked()) {
				reminderObj.setStatus(1);
				reminder.database.open();
				reminder.database.updateReminder(reminderObj);
				reminder.database.close();
				reminder.reminderAdapter.notifyDataSetChanged();
				reminder.scheduleAlarms(Long.parseLong(reminderObj.getMilliseconds()), reminderObj.getComments(), Integer.parseInt(reminderObj.getId()), reminderObj);
			} else {
				reminderObj.setStatus(0);
				reminder.database.open();
				reminder.database.updateReminder(reminderObj);
				reminder.database.close();
				reminder.reminderAdapter.notifyDataSetChanged();

				// Each weekday's notification uses the reminder id plus its own offset
				int id = Integer.parseInt(reminderObj.getId());
				// For example, reminder id 7 with Sunday and Monday set cancels notifications
				// 16007 and 10007. Sunday adds to id directly, while the other days start again
				// from the parsed id.
				if (reminderObj.getSunday() == 1) {
					id = id + 16000;
					reminder.notificationManager.cancel(id);
				}
				if (reminderObj.getMonday() == 1) {
					id = Integer.parseInt(reminderObj.getId()) + 10000;
					reminder.notificationManager.cancel(id);
				}
				if (reminderObj.getTuesday() == 1) {
					id = Integer.parseInt(reminderObj.getId()) + 11000;
					reminder.notificationManager.cancel(id);
				}
				if (reminderObj.getWednesday() == 1) {
					id = Integer.parseInt(reminderObj.getId()) + 12000;
					reminder.notificationManager.cancel(id);
				}
				if (reminderObj.getThursday() == 1) {
					id = Integer.parseInt(reminderObj.getId()) + 13000;
					reminder.notificationManager.cancel(id);
				}
				if (reminderObj.getFriday() == 1) {
					id = Integer.parseInt(reminderObj.getId()) + 14000;
					reminder.notificationManager.cancel(id);
				}
				if (reminderObj.getSaturday() == 1) {
					id = Integer.parseInt(reminderObj.getId()) + 15000;
					reminder.notificationManager.cancel(id);
				}
			}
		}
	}

}
