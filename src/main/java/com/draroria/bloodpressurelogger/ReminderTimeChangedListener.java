/*
 * Mirrors each time picker change onto Reminder11. It stores the raw 24-hour values, a 12-hour
 * display hour with AM or PM, the label text and a timestamp for today at that hour and minute.
 */
package com.draroria.bloodpressurelogger;

import android.widget.TimePicker;

import java.util.Calendar;

class ReminderTimeChangedListener implements TimePicker.OnTimeChangedListener {
    private final Reminder11 reminder;

    ReminderTimeChangedListener(Reminder11 reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        reminder.displayHour = hourOfDay;
        reminder.displayMinute = minute;
        reminder.hourOfDay = hourOfDay;
        reminder.minute = minute;
        // Hours 13 to 23 drop by 12 and are PM, 12 stays 12 as PM, and 0 to 11 stay as they are as
        // AM. For 18:07 the label is formatHour(6), ":", the padded 7 and "PM".
        if (reminder.displayHour > 12) {
            reminder.displayHour = reminder.displayHour - 12;
            reminder.amPm = "PM";
        } else if (reminder.displayHour == 12) {
            reminder.amPm = "PM";
        } else {
            reminder.amPm = "AM";

        }
        reminder.timeText = reminder.formatHour(reminder.displayHour) + ":"
                + reminder.padTwoDigits(reminder.displayMinute) + reminder.amPm;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, reminder.hourOfDay);
        calendar.set(Calendar.MINUTE, reminder.minute);
        // The seconds and milliseconds keep the values of the current time.
        reminder.timeMillis = calendar.getTimeInMillis();
    }
}
