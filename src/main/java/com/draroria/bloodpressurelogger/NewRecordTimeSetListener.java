/*
 * Turns a picked 24-hour time into the activity's hour and minute fields and writes a 12-hour
 * label into the time text.
 */
package com.draroria.bloodpressurelogger;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

class NewRecordTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final NewRecordActivity activity;

    NewRecordTimeSetListener(NewRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker tp, int hourOfDay, int minute) {
        String amPm;
        activity.minute = minute;
        Calendar datetime = Calendar.getInstance();
        datetime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        datetime.set(Calendar.MINUTE, minute);
        datetime.set(Calendar.SECOND, 0);

        // Calendar.HOUR runs from 0 to 11, so hourOfDay 15 gives hour 3 with PM, and 12 gives 0
        // with PM. The label is formatHour(hour), a colon, pad(minute), then " AM" or " PM".
        activity.hour = datetime.get(Calendar.HOUR);
        if (datetime.get(Calendar.AM_PM) == Calendar.PM) {
            amPm = "PM";
        } else {
            amPm = "AM";
        }
        activity.timeText.setText(new StringBuilder().append(activity.formatHour(activity.hour))
                .append(":").append(activity.pad(activity.minute)).append(" " + amPm));
    }
}
