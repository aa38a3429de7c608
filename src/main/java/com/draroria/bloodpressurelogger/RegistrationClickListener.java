/*
 * Handles the registration form. Save checks that name, age, height, weight and a gender are all
 * filled, writes a registration row, stores the row value as the login, opens the menu and saves
 * the profile as JSON in preferences. Gender comes from RegistrationActivity.gender, which
 * RegistrationGenderListener sets. Cancel just closes the screen.
 */
package com.draroria.bloodpressurelogger;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

class RegistrationClickListener implements View.OnClickListener {
    private final RegistrationActivity activity;

    RegistrationClickListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DbAdapter database;
        int result;
        switch (v.getId()) {
            case R.id.btnSave:

                String nameValue = ((EditText) activity.findViewById(R.id.registration_edtName)).getText().toString();
                String ageValue = ((EditText) activity.findViewById(R.id.registration_edtAge)).getText().toString();
                String heightValue = ((EditText) activity.findViewById(R.id.registration_edtheight)).getText().toString();
                String weightValue = ((EditText) activity.findViewById(R.id.registration_edtweight)).getText().toString();
                // Gender is a field on the activity rather than a view, so a radio choice must be
                // made before this check can pass.
                if (ageValue.trim().length() > 0
                        && heightValue.trim().length() > 0 && nameValue.trim().length() > 0
                        && weightValue.trim().length() > 0 && activity.gender.trim().length() > 0) {
                    database = new DbAdapter(activity.context);
                    database.open();
                    // The returned row value is narrowed to int, and only a positive value counts
                    // as success.
                    result = (int) database.insertRegistration(nameValue, ageValue, heightValue, weightValue, activity.gender);
                    database.close();
                    // When the insert returns zero or less, nothing happens: there is no message
                    // and the form stays open.
                    if (result > 0) {
                        Toast.makeText(activity.context, "Succesfully Registered", Toast.LENGTH_SHORT).show();

                        // The new row value is saved as text under "login", so a value is present
                        // on later launches.
                        PreferenceStore.setRegisterValue(activity.context, "login", String.valueOf(result));
                        Intent intent = new Intent(activity.context,
                                MenuActivity.class);
                        activity.startActivity(intent);
                        // The profile JSON has the keys name, age, height, weight and gender, each
                        // holding the raw untrimmed text; age "42" is stored as the string "42",
                        // not as a number.
                        JSONObject mainObject = new JSONObject();

                        try {
                            mainObject.put("name", nameValue);
                            mainObject.put("age", ageValue);
                            mainObject.put("height",
                                    heightValue);
                            mainObject.put("weight",
                                    weightValue);
                            mainObject.put("gender",
                                    activity.gender);
                            PreferenceStore.setUserValue(
                                    activity.context, "User", mainObject.toString());
                        } catch (JSONException e) {

                            e.printStackTrace();
                            activity.finish();
                        }
                        activity.finish();
                    }

                } else {
                    Toast.makeText(activity.context, "Please enter all fields ", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.btnCancel:
                activity.finish();
                break;

        }
    }
}
