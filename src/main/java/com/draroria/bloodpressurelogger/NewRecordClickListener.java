/*
 * Handles every tap on the new-record screen. Back and cancel close it, the date and time fields
 * open picker dialogs, and save checks and stores a reading. Save reads four edit texts, the date
 * and time labels, and the two spinner choices that the other listeners keep on the shared
 * NewRecordActivity. It then inserts a new row or updates the record that was loaded.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.draroria.bloodpressurelogger.database.DbAdapter;

class NewRecordClickListener implements View.OnClickListener {
    private final NewRecordActivity activity;

    NewRecordClickListener(NewRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DbAdapter database;
        String systValue;
        String diastValue;
        String pulseValue;
        String commentsValue;
        String dateValue;
        String timeValue;
        int result;

        switch (v.getId()) {
            case R.id.btnBack:
                activity.finish();
                break;

            case R.id.Record_txtDate:
                // date picker dialog
                activity.showDialog(999);

                break;

            case R.id.Record_txtTime:
                // time picker dialog
                activity.showDialog(888);

                break;
            case R.id.btnCancel:
                activity.finish();
                break;

            case R.id.btnSave:
                systValue = ((EditText) activity.findViewById(R.id.Record_edtSystolic)).getText().toString();
                commentsValue = ((EditText) activity.findViewById(R.id.Record_edtCommnets)).getText().toString();
                pulseValue = ((EditText) activity.findViewById(R.id.Record_edtPulse)).getText().toString();
                diastValue = ((EditText) activity.findViewById(R.id.Record_edtDialostic)).getText().toString();
                dateValue = activity.dateText.getText().toString();
                timeValue = activity.timeText.getText().toString();
                // All eight values must be non-blank after trimming, the comment included, so a
                // field holding only spaces counts as empty and shows the toast. The values are
                // stored untrimmed.
                if (systValue.trim().length() > 0
                        && commentsValue.trim().length() > 0 && pulseValue.trim().length() > 0
                        && diastValue.trim().length() > 0 && dateValue.trim().length() > 0
                        && timeValue.trim().length() > 0 && activity.selectedField.trim().length() > 0 && activity.selectedGroup.trim().length() > 0) {
                    // A fresh adapter is opened and closed around the single write.
                    database = new DbAdapter(activity.context);
                    database.open();
                    // A null record means the screen was opened to add a reading; otherwise the
                    // existing record is updated by its id.
                    if (activity.record == null) {
                        result = database.insertRecord(dateValue, timeValue, activity.selectedField, activity.selectedGroup, systValue, diastValue, pulseValue, commentsValue);
                    } else {
                        result = database.updateRecord(activity.record.getId(), dateValue, timeValue, activity.selectedField, activity.selectedGroup, systValue, diastValue, pulseValue, commentsValue);
                    }
                    database.close();
                    // The screen closes only on a positive result; zero or less leaves the form
                    // open with no message.
                    if (result > 0) {
                        activity.finish();
                    }
                } else {
                    Toast.makeText(activity.context, "Please enter all fields ", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }
}
