/*
 * Loads a tapped reminder from the list into the Reminder11 form and opens the time dialog, so the
 * next save in ReminderClickListener updates that reminder instead of inserting one. It fills in
 * the comment, sets the picker from the stored milliseconds, and copies each weekday flag to both
 * the activity field and its button background.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;
import android.widget.AdapterView;

import com.draroria.bloodpressurelogger.database.Reminder;

import java.util.Calendar;

class ReminderItemClickListener implements AdapterView.OnItemClickListener {
    private final Reminder11 reminder;

    ReminderItemClickListener(Reminder11 reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Clearing first means a null entry at position i leaves the screen in add mode and opens
        // nothing.
        reminder.editingReminder = null;
        reminder.editing = false;
        // The tapped position indexes reminder.reminders directly, so this list must be the one
        // the adapter shows. ReminderClickListener and the delete listener rebuild both together.
        Reminder model = reminder.reminders.get(i);

        if (model != null) {

            reminder.editingReminder = model;
            reminder.editing = true;
            reminder.commentEdit.setText(model.getComments());
            Calendar calendar = Calendar.getInstance();

            // The stored milliseconds string must parse as a long, or NumberFormatException is
            // thrown here. Only the hour and minute are used: a value for 07:45 on any day sets
            // the picker to 7 and 45.
            calendar.setTimeInMillis(Long.parseLong(model.getMilliseconds()));
            reminder.timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            reminder.timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

            // Only a stored value of exactly 1 marks a day; 0 or any other value clears it, so the
            // form's flags are 0 or 1 after loading. Every day is set either way, which wipes
            // choices left over from an earlier edit or a cancelled add.
            if (model.getSunday() == 1) {
                reminder.sundayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box_select));
                reminder.sunday = 1;
            } else {
                reminder.sundayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box));
                reminder.sunday = 0;
            }

            if (model.getMonday() == 1) {
                reminder.mondayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box_select));
                reminder.monday = 1;
            } else {
                reminder.mondayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box));
                reminder.monday = 0;
            }
            if (model.getTuesday() == 1) {
                reminder.tuesdayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box_select));
                reminder.tuesday = 1;
            } else {
                reminder.tuesdayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box));
                reminder.tuesday = 0;
            }
            if (model.getWednesday() == 1) {
                reminder.wednesdayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box_select));
                reminder.wednesday = 1;
            } else {
                reminder.wednesdayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box));
                reminder.wednesday = 0;
            }

            if (model.getThursday() == 1) {
                reminder.thursdayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box_select));
                reminder.thursday = 1;
            } else {
                reminder.thursdayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box));
                reminder.thursday = 0;
            }
            if (model.getFriday() == 1) {
                reminder.fridayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box_select));
                reminder.friday = 1;
            } else {
                reminder.fridayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box));
                reminder.friday = 0;
            }
            if (model.getSaturday() == 1) {
                reminder.saturdayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box_select));
                reminder.saturday = 1;
            } else {
                reminder.saturdayButton
                        .setBackgroundDrawable(reminder.getResources().getDrawable(
                                R.drawable.date_box));
                reminder.saturday = 0;
            }

            // The same dialog used for adding opens, now with editing set to true.
            reminder.pickerDialog.show();
        }
    }
}
