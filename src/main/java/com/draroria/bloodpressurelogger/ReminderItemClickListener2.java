/*
 * Loads the tapped reminder into the picker dialog for editing. It marks the activity as editing
 * that reminder, fills in the comment, and sets the picker to the hour and minute of the stored
 * milliseconds. It copies each weekday flag into the activity and sets the matching button
 * drawable. It then shows the dialog, so Set updates the row rather than inserting one.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

class ReminderItemClickListener2 implements AdapterView.OnItemClickListener {

	final Reminder11 reminder;

	ReminderItemClickListener2(Reminder11 reminder) {
		this.reminder = reminder;
	}

	public void onItemClick(AdapterView arg0, View arg1, int position, long arg3) {

		// Editing state is cleared first, so a null entry at position leaves the activity in
		// insert mode and shows no dialog.
		reminder.editingReminder = null;
		reminder.editing = false;
		com.draroria.bloodpressurelogger.database.Reminder Obj = reminder.reminders.get(position);

		if (Obj != null) {
			reminder.editingReminder = Obj;
			reminder.editing = true;
			reminder.commentEdit.setText(Obj.getComments());

			Calendar cal = Calendar.getInstance();
			// getMilliseconds must hold a decimal string of epoch milliseconds, or parseLong
			// throws. Only the hour and minute are used: a stored time of 07:45 on any day sets
			// the picker to 7 and 45.
			cal.setTimeInMillis(Long.parseLong(Obj.getMilliseconds()));
			reminder.timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
			reminder.timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));

			// Any stored value other than 1 counts as unselected and resets the flag to 0, so no
			// day carries over from a previous edit.
			if (Obj.getSunday() == 1) {
				reminder.sundayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box_select));
				reminder.sunday = 1;
			} else {
				reminder.sundayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.sunday = 0;
			}
			if (Obj.getMonday() == 1) {
				reminder.mondayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box_select));
				reminder.monday = 1;
			} else {
				reminder.mondayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.monday = 0;
			}
			if (Obj.getTuesday() == 1) {
				reminder.tuesdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box_select));
				reminder.tuesday = 1;
			} else {
				reminder.tuesdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.tuesday = 0;
			}
			if (Obj.getWednesday() == 1) {
				reminder.wednesdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box_select));
				reminder.wednesday = 1;
			} else {
				reminder.wednesdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.wednesday = 0;
			}
			if (Obj.getThursday() == 1) {
				reminder.thursdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box_select));
				reminder.thursday = 1;
			} else {
				reminder.thursdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.thursday = 0;
			}
			if (Obj.getFriday() == 1) {
				reminder.fridayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box_select));
				reminder.friday = 1;
			} else {
				reminder.fridayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.friday = 0;
			}
			if (Obj.getSaturday() == 1) {
				reminder.saturdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box_select));
				reminder.saturday = 1;
			} else {
				reminder.saturdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.saturday = 0;
			}

			// The dialog opens with the reminder's values; nothing is saved until Set is pressed.
			reminder.pickerDialog.show();
		}

	}
}
