/*
 * Handles the reminder screen's picker dialog, delete and add buttons. Set turns the picker's hour
 * and minute into today's time in milliseconds and builds a 12-hour label. It then inserts a new
 * reminder or updates editingReminder, depending on the editing flag, schedules alarms and resets
 * the form. Delete confirms through a dialog whose listeners act on the static selectedIds. Add
 * primes the picker with the current time and clears the editing state.
 */
package com.draroria.bloodpressurelogger;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

class ReminderClickListener2 implements View.OnClickListener {

	final Reminder11 reminder;

	ReminderClickListener2(Reminder11 reminder) {
		this.reminder = reminder;
	}

	public void onClick(View v) {

		java.util.Date date;

		// id stays 0 unless the save yields a positive value, and only a positive id leads to
		// scheduling alarms.
		int id = 0;

		switch (v.getId()) {

		case R.id.btnCancel:
			reminder.pickerDialog.cancel();

			break;

		case R.id.btnSet:
			date = new Date();

			String dateString = reminder.dateFormat.format(date);

			reminder.hourOfDay = reminder.timePicker.getCurrentHour();
			reminder.minute = reminder.timePicker.getCurrentMinute();

			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.HOUR_OF_DAY, reminder.hourOfDay);
			cal.set(Calendar.MINUTE, reminder.minute);
			Calendar calendar = Calendar.getInstance();

			// cal keeps the milliseconds from its own getInstance call and takes the current
			// second, so picking the current minute counts as passed. For example, at 10:15:20,
			// picking 10:15 gives 10:15:20 today, which is at or before now.
			cal.set(Calendar.SECOND, calendar.get(Calendar.SECOND));

			// A time already passed today is only accepted for repeating reminders
			if (cal.compareTo(calendar) <= 0) {
				// All seven flags at 0 means a one-time reminder, which shows a toast and returns
				// with the dialog still open and nothing saved.
				if (reminder.monday == 0 && reminder.tuesday == 0 && reminder.wednesday == 0 && reminder.thursday == 0 && reminder.friday == 0 && reminder.saturday == 0 && reminder.sunday == 0) {
					Toast.makeText(reminder.context, "Invalid Time ", Toast.LENGTH_SHORT).show();
					return;
				}

			}

			reminder.comment = reminder.commentEdit.getText().toString().trim();

			reminder.timeMillis = cal.getTimeInMillis();

			// Example: an hourOfDay of 14 gives displayHour 2 with PM, and 12 stays 12 with PM.
			reminder.displayHour = reminder.hourOfDay;
			if (reminder.hourOfDay > 12) {
				reminder.displayHour = reminder.hourOfDay - 12;

				reminder.amPm = "PM";
			} else if (reminder.hourOfDay == 12) {
				reminder.amPm = "PM";
			} else {
				reminder.amPm = "AM";
			}

			String hour = reminder.formatHour(reminder.displayHour);
			String minute = reminder.padTwoDigits(reminder.minute);

			reminder.timeText = hour + ":" + minute + reminder.amPm;

			// A comment that is empty after trimming blocks the save and leaves the form and
			// dialog as they are.
			if (reminder.comment.length() > 0) {

				// The database stays open through the save and the reload, and is closed after the
				// form reset.
				reminder.database.open();

				// A new reminder is stored with status 1, the label, today's date string, the
				// milliseconds as a string and the seven flags.
				if (reminder.editing == false)
					id = reminder.database.insertReminder(reminder.timeText, dateString, 1, String.valueOf(reminder.timeMillis), reminder.comment, reminder.monday, reminder.tuesday, reminder.wednesday, reminder.thursday, reminder.friday,
							reminder.saturday, reminder.sunday);
				else {

					// Every field goes into editingReminder before updateReminder, so the object
					// in memory matches what is saved.
					reminder.editingReminder.setComments(reminder.comment);
					reminder.editingReminder.setFriday(reminder.friday);
					reminder.editingReminder.setMilliseconds(String.valueOf(reminder.timeMillis));
					reminder.editingReminder.setMonday(reminder.monday);
					reminder.editingReminder.setSaturday(reminder.saturday);
					reminder.editingReminder.setStatus(1);
					reminder.editingReminder.setSunday(reminder.sunday);
					reminder.editingReminder.setThursday(reminder.thursday);
					reminder.editingReminder.setTime(reminder.timeText);
					reminder.editingReminder.setTuesday(reminder.tuesday);
					reminder.editingReminder.setWednesday(reminder.wednesday);
					reminder.editingReminder.setDate(dateString);
					id = reminder.database.updateReminder(reminder.editingReminder);
					// The update returns a row count; the alarms go under the reminder's id.
					if (id > 0)
						id = Integer.parseInt(reminder.editingReminder.getId());
				}
				if (id > 0)
					reminder.scheduleAlarms(reminder.timeMillis, reminder.comment, id, null);

				// The list is rebuilt from all stored reminders with a new adapter that gets
				// onItemActionClick.
				reminder.reminders = reminder.database.getAllReminders();

				reminder.reminderAdapter = new com.draroria.bloodpressurelogger.database.ReminderAdapter(reminder.context, 0, reminder.reminders, reminder.onItemActionClick);
				reminder.reminderList.setAdapter(reminder.reminderAdapter);
				reminder.reminderAdapter.notifyDataSetChanged();

				reminder.commentEdit.setText("");

				// The day buttons go back to the plain drawable to match the flags cleared below,
				// so the next reminder starts with no days.
				reminder.sundayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.mondayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.tuesdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.thursdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.wednesdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.fridayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));
				reminder.saturdayButton.setBackgroundDrawable(reminder.getResources().getDrawable(R.drawable.date_box));

				reminder.comment = "";

				reminder.monday = 0;
				reminder.tuesday = 0;
				reminder.wednesday = 0;
				reminder.thursday = 0;
				reminder.friday = 0;
				reminder.saturday = 0;
				reminder.sunday = 0;
				reminder.pickerDialog.cancel();

				reminder.database.close();
			} else
				Toast.makeText(reminder.context, "Please enter comment  ", Toast.LENGTH_SHORT).show();

			break;

		case R.id.History_imgDelete:

			// With no selected ids, the delete button does nothing and shows no message.
			if (Reminder11.selectedIds.size() > 0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(reminder.context);
				builder.setCancelable(false);
				builder.setTitle("Alert");
				builder.setMessage("Are you sure? ");
				builder.setPositiveButton("Delete", new ReminderDeleteConfirmListener2(this));
				builder.setNegativeButton("Cancel", new ReminderDeleteCancelListener2(this));
				AlertDialog alert = builder.create();
				alert.show();
			}

			break;
		case R.id.History_imgAddReminder:
			reminder.timePicker.setIs24HourView(false);

			Calendar cal2 = Calendar.getInstance();

			reminder.displayHour = cal2.get(Calendar.HOUR_OF_DAY);
			reminder.displayMinute = cal2.get(Calendar.MINUTE);
			reminder.timePicker.setCurrentHour(reminder.displayHour);
			reminder.timePicker.setCurrentMinute(reminder.displayMinute);

			reminder.pickerDialog.show();
			// Clearing editing and editingReminder makes the next Set insert a new reminder
			// instead of updating one.
			reminder.editing = false;
			reminder.editingReminder = null;
			break;

		default:
			break;
		}

	}

}
