/*
 * Keeps NewRecordActivity.selectedField in step with the field spinner by indexing fieldOptions
 * with the chosen position.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;
import android.widget.AdapterView;

class NewRecordFieldSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final NewRecordActivity activity;

    NewRecordFieldSpinnerListener(NewRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // fieldOptions must list the same items in the same order as the spinner; a position past
        // its end throws.
        activity.selectedField = activity.fieldOptions[position];

    }

    /**
     * When nothing is selected, the earlier choice stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
