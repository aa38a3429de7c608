/*
 * Runs when Delete is chosen in the confirmation dialog that ReminderClickListener builds, and
 * reaches the Reminder11 activity through that listener.
 */
package com.draroria.bloodpressurelogger;

import android.content.DialogInterface;

import com.draroria.bloodpressurelogger.database.ReminderAdapter;

/**
 * Deletes every reminder marked in Reminder11.selectedIds, refreshes the list, then closes the
 * reminder screen.
 */
class ReminderDeleteConfirmListener implements DialogInterface.OnClickListener {
    private final ReminderClickListener owner;

    ReminderDeleteConfirmListener(ReminderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        // One open connection covers every deletion and the reload, and it is closed once the new
        // adapter is set.
        owner.reminder.database.open();
        // The list is not cleared here.
        for (int re = 0; re < Reminder11.selectedIds.size(); re++) {
            // Ids are deleted in list order. An empty list would delete nothing but still reload
            // the list and close the screen.
            owner.reminder.database.deleteReminder(Reminder11.selectedIds.get(re));
        }
        owner.reminder.reminders = owner.reminder.database.getAllReminders();
        owner.reminder.reminderAdapter = new ReminderAdapter(owner.reminder.context, 0, owner.reminder.reminders,
                owner.reminder.onItemActionClick);
        owner.reminder.reminderList.setAdapter(owner.reminder.reminderAdapter);
        owner.reminder.reminderAdapter.notifyDataSetChanged();
        owner.reminder.database.close();

        di.dismiss();
        // The screen closes right after the rebuilt list is shown.
        owner.reminder.finish();

    }
}
