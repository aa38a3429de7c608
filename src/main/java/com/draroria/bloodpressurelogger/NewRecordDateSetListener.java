/*
 * Copies the picked date into the activity's year, month and day fields and shows it in the date
 * text as month/day/year.
 */
package com.draroria.bloodpressurelogger;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class NewRecordDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final NewRecordActivity activity;

    NewRecordDateSetListener(NewRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year,
                          int monthOfYear, int dayOfMonth) {
        activity.year = year;
        activity.month = monthOfYear;
        activity.day = dayOfMonth;

        // DatePicker months start at 0, so the +1 gives the shown month: month 0 and day 5 show
        // "1/5/" followed by the year and a trailing space.
        activity.dateText.setText(new StringBuilder().append(activity.month + 1)
                .append("/").append(activity.day).append("/").append(activity.year).append(" "));

    }
}
