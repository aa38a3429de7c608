/*
 * Drives the buttons of the shared Reminder11 activity: going back, opening the time dialog for a
 * new reminder, saving or cancelling it, and asking to delete marked reminders. Save reads the
 * picker, the comment and the seven weekday flags that ReminderDayClickListener and
 * ReminderItemClickListener set, then validates them. It inserts or updates through the activity's
 * database, schedules alarms, rebuilds the list and resets the form. The editing flag and
 * editingReminder together choose between insert and update. Deletion goes through an alert whose
 * buttons are ReminderDeleteConfirmListener and ReminderDeleteCancelListener.
 */
package com.draroria.bloodpressurelogger;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.draroria.bloodpressurelogger.database.ReminderAdapter;

import java.util.Calendar;
import java.util.Date;

class ReminderClickListener implements View.OnClickListener {
    /**
     * Package-visible so the delete dialog listeners can reach the activity through this listener.
     */
    final Reminder11 reminder;

    ReminderClickListener(Reminder11 reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onClick(View v) {
        int i;
        Date d1;
        Date d2;
        switch (v.getId()) {
            case R.id.btnBack:
                reminder.finish();
                break;
            case R.id.btnCancel:
                // Cancelling only closes the dialog. The comment, day flags and editing state stay
                // as they are until the next add or list click.
                reminder.pickerDialog.cancel();
                break;

            // Presets the picker to the current time in 12-hour view. Clearing editing and
            // editingReminder makes the next save an insert, not an update.
            case R.id.History_imgAddReminder:
                reminder.timePicker.setIs24HourView(false);
                Calendar c = Calendar.getInstance();
                reminder.displayHour = c.get(Calendar.HOUR_OF_DAY);
                reminder.displayMinute = c.get(Calendar.MINUTE);
                reminder.timePicker.setCurrentHour(reminder.displayHour);
                reminder.timePicker.setCurrentMinute(reminder.displayMinute);

                reminder.editing = false;
                reminder.editingReminder = null;
                reminder.pickerDialog.show();

                break;
            case R.id.btnSet:
                d1 = new Date();
                // The stored date is today's, taken when save is pressed, not the day the alarm
                // will fire.
                String sDate = reminder.dateFormat.format(d1);
                reminder.hourOfDay = reminder.timePicker.getCurrentHour();
                reminder.minute = reminder.timePicker.getCurrentMinute();

                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, reminder.hourOfDay);
                calendar.set(Calendar.MINUTE, reminder.minute);
                Calendar c1 = Calendar.getInstance();
                // Both calendars share the current second, so the check below compares hours and
                // minutes. At 10:30:15, picking 10:31 gives 10:31:15, which is later than now and
                // is accepted. Picking 10:30 or earlier is rejected unless a weekday is marked.
                calendar.set(Calendar.SECOND, c1.get(Calendar.SECOND));
                d1 = calendar.getTime();
                d2 = c1.getTime();
                // a past time is only allowed for reminders that repeat on some weekday
                if (d1.compareTo(d2) > 0
                        || reminder.monday != 0
                        || reminder.sunday != 0
                        || reminder.tuesday != 0
                        || reminder.wednesday != 0
                        || reminder.thursday != 0
                        || reminder.friday != 0
                        || reminder.saturday != 0) {

                    reminder.comment = reminder.commentEdit.getText().toString().trim();
                    // The stored milliseconds carry today's date with the picked hour and minute
                    // and the current second.
                    reminder.timeMillis = calendar.getTimeInMillis();
                    // Turns the 24-hour value into a 12-hour label: 15 becomes 3 PM, 12 stays 12
                    // PM and 0 to 11 are AM; formatHour shows 0 as 12.
                    reminder.displayHour = reminder.hourOfDay;
                    if (reminder.hourOfDay > 12) {
                        reminder.displayHour = reminder.hourOfDay - 12;
                        reminder.amPm = "PM";
                    } else if (reminder.hourOfDay == 12) {
                        reminder.amPm = "PM";
                    } else {
                        reminder.amPm = "AM";

                    }
                    // No space comes before AM or PM here, so 15:05 yields formatHour(3), ":", the
                    // padded minute and "PM".
                    reminder.timeText = reminder.formatHour(reminder.displayHour)
                            + ":" + reminder.padTwoDigits(reminder.minute)
                            + reminder.amPm;

                    // A blank or all-space comment stops the save and shows a toast, and the
                    // dialog stays open.
                    if (reminder.comment.length() > 0) {
                        reminder.database.open();
                        // editing is true only when the dialog was opened from a list item;
                        // editingReminder then holds that reminder.
                        if (!reminder.editing) {

                            // New reminders are stored with status 1, and the returned value is
                            // passed on as the id for scheduleAlarms.
                            i = reminder.database.insertReminder(reminder.timeText,
                                    sDate, 1, String.valueOf(reminder.timeMillis),
                                    reminder.comment, reminder.monday,
                                    reminder.tuesday, reminder.wednesday,
                                    reminder.thursday, reminder.friday,
                                    reminder.saturday, reminder.sunday);
                        } else {
                            // The edited model takes every field from the form, and its status is
                            // set back to 1, so saving also switches it on again.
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
                            reminder.editingReminder.setDate(sDate);
                            i = reminder.database.updateReminder(reminder.editingReminder);
                            // The update returns a row count; the alarms go under the reminder's id.
                            if (i > 0) {
                                i = Integer.parseInt(reminder.editingReminder.getId());
                            }
                            // Only the update path clears editing; the insert path already had it
                            // false.
                            reminder.editing = false;
                        }

                        // A zero or negative result skips scheduling, but the list is still
                        // reloaded and the form reset.
                        if (i > 0) {
                            reminder.scheduleAlarms(reminder.timeMillis, reminder.comment,
                                    i, null);

                        }

                        // A new adapter over a fresh query replaces the old one, so inserted and
                        // edited rows both show.
                        reminder.reminders = reminder.database.getAllReminders();
                        reminder.reminderAdapter = new ReminderAdapter(reminder.context, 0,
                                reminder.reminders, reminder.onItemActionClick);
                        reminder.reminderList.setAdapter(reminder.reminderAdapter);
                        reminder.reminderAdapter.notifyDataSetChanged();
                        reminder.commentEdit.setText("");
                        // Resetting the seven backgrounds and flags clears the day choice, so the
                        // next reminder starts with no repeat days.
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
                        // The database opened above is closed only on this path; the validation
                        // toasts never opened it.
                        reminder.database.close();


                    } else {
                        Toast.makeText(reminder.context, "Please enter comment  ", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    Toast.makeText(reminder.context, "Invalid Time ", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.History_imgDelete:

                // Nothing happens when no reminders are marked. selectedIds is static, so the
                // marks are shared by every instance of the screen.
                if (Reminder11.selectedIds.size() > 0) {
                    // The dialog can't be cancelled, so only Delete or Cancel closes it.
                    final AlertDialog.Builder build = new AlertDialog.Builder(reminder.context);
                    build.setCancelable(false);
                    build.setTitle("Alert");
                    build.setMessage("Are you sure? ");
                    build.setPositiveButton("Delete", new ReminderDeleteConfirmListener(this));
                    build.setNegativeButton("Cancel", new ReminderDeleteCancelListener(this));
                    build.create().show();
                }
                break;
        }
    }
}
