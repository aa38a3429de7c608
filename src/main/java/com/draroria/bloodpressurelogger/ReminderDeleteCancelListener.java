/*
 * Dismisses the delete confirmation dialog; the marked reminders and the database are left as they
 * were.
 */
package com.draroria.bloodpressurelogger;

import android.content.DialogInterface;

class ReminderDeleteCancelListener implements DialogInterface.OnClickListener {
    private final ReminderClickListener owner;

    ReminderDeleteCancelListener(ReminderClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        di.dismiss();
    }
}
