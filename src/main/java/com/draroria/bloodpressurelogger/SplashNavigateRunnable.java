/*
 * Ends the splash screen and opens RegistrationActivity when the activity holds no login value,
 * otherwise MenuActivity, with a slide-in-from-the-right transition.
 */
package com.draroria.bloodpressurelogger;

import android.content.Intent;

class SplashNavigateRunnable implements Runnable {
    private final SplashActivity activity;

    SplashNavigateRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        if (activity.login == null) {
            activity.intent = new Intent(activity.context, RegistrationActivity.class);
        } else {
            activity.intent = new Intent(activity.context, MenuActivity.class);
        }
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // The intent is kept on the activity's field rather than in a local variable.
        activity.startActivity(activity.intent);
    }
}
