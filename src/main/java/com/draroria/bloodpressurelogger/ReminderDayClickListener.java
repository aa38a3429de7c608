/*
 * Toggles the seven repeat-day buttons on the Reminder11 screen. Each tap flips that day's 0/1
 * flag on the activity and swaps the button between the date_box_select and date_box backgrounds,
 * so the look matches the flag. While an existing reminder is being edited, the new flag is also
 * written straight onto editingReminder in memory. The database changes only when
 * ReminderClickListener saves. On save the flags are stored as the repeat days and also allow a
 * time earlier than now.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;

class ReminderDayClickListener implements View.OnClickListener {
    private final Reminder11 reminder;

    ReminderDayClickListener(Reminder11 reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {
        // Views whose id matches none of the seven day buttons are ignored.
        switch (v.getId()) {

            case R.id.btnSunday:
                // Only 0 counts as off; any other value is treated as on, and the tap sets it back
                // to 0. For example, sunday 0 becomes 1 with the selected background, and a second
                // tap returns it to 0.
                if (reminder.sunday == 0) {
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
                // ReminderItemClickListener sets editing to true only after it assigns
                // editingReminder, so a model is present here whenever editing is true.
                if (reminder.editing) {
                    reminder.editingReminder.setSunday(reminder.sunday);
                }
                break;

            // Monday through Saturday repeat the Sunday pattern, each with its own flag, button
            // and setter. A change to one case usually needs the same change in all seven.
            case R.id.btnMOnday:
                if (reminder.monday == 0) {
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
                if (reminder.editing) {
                    reminder.editingReminder.setMonday(reminder.monday);
                }
                break;

            case R.id.btnTuesday:
                if (reminder.tuesday == 0) {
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
                if (reminder.editing) {
                    reminder.editingReminder.setTuesday(reminder.tuesday);
                }
                break;

            case R.id.btnWednesday:
                if (reminder.wednesday == 0) {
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
                if (reminder.editing) {
                    reminder.editingReminder.setWednesday(reminder.wednesday);
                }
                break;
            // The button ids are used exactly as the layout names them, including their mixed
            // case.
            case R.id.btnthursday:
                if (reminder.thursday == 0) {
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
                if (reminder.editing) {
                    reminder.editingReminder.setThursday(reminder.thursday);
                }
                break;
            case R.id.btnfriday:

                if (reminder.friday == 0) {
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
                if (reminder.editing) {
                    reminder.editingReminder.setFriday(reminder.friday);
                }
                break;

            case R.id.btnsaturday:

                if (reminder.saturday == 0) {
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
                if (reminder.editing) {
                    reminder.editingReminder.setSaturday(reminder.saturday);
                }
                break;

        }
    }
}
