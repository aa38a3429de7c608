package com.draroria.bloodpressurelogger;

import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Mirrors picker changes into the activity: 24-hour values go into hourOfDay and minute, and
 * display values into displayHour and displayMinute.
 */
class ReminderTimeChangedListener2 implements TimePicker.OnTimeChangedListener {

	final Reminder11 reminder;

	ReminderTimeChangedListener2(Reminder11 reminder) {
		this.reminder = reminder;
	}

	public void onTimeChanged(TimePicker timePicker, int selectedHour, int selectedMinute) {

		reminder.displayHour = selectedHour;
		reminder.displayMinute = selectedMinute;

		reminder.hourOfDay = selectedHour;
		reminder.minute = selectedMinute;

		// Example: a selectedHour of 18 gives displayHour 6 with PM, and 12 stays 12 with PM.
		if (reminder.displayHour > 12) {
			reminder.displayHour = reminder.displayHour - 12;

			reminder.amPm = "PM";
		} else if (reminder.displayHour == 12) {
			reminder.amPm = "PM";
		} else {
			reminder.amPm = "AM";
		}

		String hour = reminder.formatHour(reminder.displayHour);
		String minute = reminder.padTwoDigits(reminder.displayMinute);

		reminder.timeText = hour + ":" + minute + reminder.amPm;

		// timeMillis is today's date at the picked hour and minute, with seconds taken from now.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, reminder.hourOfDay);
		cal.set(Calendar.MINUTE, reminder.minute);

		reminder.timeMillis = cal.getTimeInMillis();
	}

}
