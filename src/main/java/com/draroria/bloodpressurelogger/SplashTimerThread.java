/*
 * Waits on a background thread in 100 ms steps until splashTime milliseconds have passed, then
 * posts navigateRunnable to the UI thread.
 */
package com.draroria.bloodpressurelogger;

class SplashTimerThread extends Thread {
    private final SplashActivity activity;

    SplashTimerThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int ms = 0;

        try {
            // Clearing active ends the wait early, and an interrupt also falls through, so
            // navigation runs either way. A splashTime of 2000 means 20 sleeps.
            while (activity.active && ms < activity.splashTime) {
                sleep(100);
                if (activity.active) {
                    ms += 100;
                }
            }
        } catch (InterruptedException e) {
            // do nothing
        }

        activity.runOnUiThread(activity.navigateRunnable);
    }
}
