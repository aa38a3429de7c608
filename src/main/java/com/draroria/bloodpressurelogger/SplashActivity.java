package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.draroria.bloodpressurelogger.database.PreferenceStore;

/**
 * The launcher screen: shows the splash for splashTime ms, then SplashNavigateRunnable goes on to
 * registration or to the menu. A tap ends the splash early.
 */
public class SplashActivity extends Activity {
	Context context;
	Intent intent;
	/**
	 * The stored login, or null before the first registration.
	 */
	String login;
	volatile boolean active = true;
	int splashTime = 3000;
	SplashNavigateRunnable navigateRunnable = new SplashNavigateRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		context = this;
		login = PreferenceStore.getRegisterValue(context, "login");
		new SplashTimerThread(this).start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			active = false;
		}
		return true;
	}
}
