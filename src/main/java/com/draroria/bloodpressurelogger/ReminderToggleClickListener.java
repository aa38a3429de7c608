/*
 * Turns a reminder on or off from the toggle button in its list row. The button's tag holds the
 * row's position in Reminder11.reminders. The new status, 1 or 0, is written to the database, the
 * list is refreshed, and scheduleAlarms is called with the reminder's time, comment, id and model.
 * Switching off also cancels the reminder's shown notifications.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;
import android.widget.ToggleButton;

import com.draroria.bloodpressurelogger.database.Reminder;

class ReminderToggleClickListener implements View.OnClickListener {
    private final Reminder11 reminder;

    ReminderToggleClickListener(Reminder11 reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {
        Object o = v.getTag();
        int id;
        int position;
        Reminder model;

        ToggleButton btn = (ToggleButton) v;
        // A button with no tag does nothing, and the tag must be an Integer position or the cast
        // throws.
        if (o != null) {

            position = (Integer) o;
            // The status changes on the list's own model object, so notifyDataSetChanged shows it
            // without a reload.
            model = reminder.reminders.get(position);

            if (btn.isChecked()) {
                model.setStatus(1);
                reminder.database.open();
                reminder.database.updateReminder(model);
                reminder.database.close();
                reminder.reminderAdapter.notifyDataSetChanged();
                reminder.scheduleAlarms(
                        Long.parseLong(model.getMilliseconds()),
                        model.getComments(), Integer.parseInt(model.getId()), model);
            } else {
                model.setStatus(0);
                reminder.database.open();
                reminder.database.updateReminder(model);
                reminder.database.close();
                reminder.reminderAdapter.notifyDataSetChanged();
                reminder.scheduleAlarms(
                        Long.parseLong(model.getMilliseconds()),
                        model.getComments(), Integer.parseInt(model.getId()), model);
                // The offsets are 10000 for Monday up to 15000 for Saturday, and 16000 for Sunday.
                // Reminder id 7 repeating on Monday and Friday cancels 10007 and 14007, then 7
                // itself.
                id = Integer.parseInt(model.getId());
                // weekday notifications use the reminder id plus a per-day offset
                if (model.getSunday() == 1) {
                    Reminder11.notificationManager
                            .cancel(id + 16000);
                }
                if (model.getMonday() == 1) {
                    Reminder11.notificationManager
                            .cancel(id + 10000);
                }
                if (model.getTuesday() == 1) {
                    Reminder11.notificationManager
                            .cancel(id + 11000);
                }
                if (model.getWednesday() == 1) {
                    Reminder11.notificationManager
                            .cancel(id + 12000);
                }
                if (model.getThursday() == 1) {
                    Reminder11.notificationManager
                            .cancel(id + 13000);
                }
                if (model.getFriday() == 1) {
                    Reminder11.notificationManager
                            .cancel(id + 14000);
                }
                if (model.getSaturday() == 1) {
                    Reminder11.notificationManager
                            .cancel(id + 15000);
                }
                // The plain id is cancelled whichever days are set.
                Reminder11.notificationManager.cancel(id);

            }
        }


    }
}
