/*
 * Closes StaticsActivity on any click, whichever view the listener is attached to.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;

class StaticsClickListener implements View.OnClickListener {
    private final StaticsActivity activity;

    StaticsClickListener(StaticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
