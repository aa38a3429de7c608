/*
 * Records the chosen radio button on RegistrationActivity as "Male" or "Female"; any other checked
 * id leaves the earlier value untouched.
 */
package com.draroria.bloodpressurelogger;

import android.widget.RadioGroup;

class RegistrationGenderListener implements RadioGroup.OnCheckedChangeListener {
    private final RegistrationActivity activity;

    RegistrationGenderListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioMale:
                activity.gender = "Male";
                break;

            case R.id.radioFemale:
                activity.gender = "Female";
                break;

        }
    }
}
