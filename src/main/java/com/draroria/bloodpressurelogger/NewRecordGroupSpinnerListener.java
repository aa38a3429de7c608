/*
 * Keeps NewRecordActivity.selectedGroup in step with the group spinner by indexing groupOptions
 * with the chosen position.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;
import android.widget.AdapterView;

class NewRecordGroupSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final NewRecordActivity activity;

    NewRecordGroupSpinnerListener(NewRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // groupOptions must match the spinner's items and their order; a position past its end
        // throws.
        activity.selectedGroup = activity.groupOptions[position];
    }

    /**
     * When nothing is selected, the earlier choice stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
