/*
 * Robolectric tests for the app's other screens. The splash routes to registration or to the menu
 * depending on the stored login flag. Registration writes the profile to preferences, as JSON, and
 * to the Registration table. The menu and its dialog open their screens, and the detail,
 * more-apps, statistics and analytics screens render text from stored data. Readings are inserted
 * straight through DbAdapter, and each screen is built after the data it must show is saved.
 */
package com.draroria.bloodpressurelogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.PreferenceStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/** Taps the splash and waits for the screen that it starts. */
	private static Intent leaveSplash() throws InterruptedException {
		// The splash needs a touch before it moves on, and the next screen may start after a
		// delay.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Polls up to 50 times at 50 ms each, about 2.5 seconds, idling the main looper each time
		// so posted work can run.
		for (int i = 0; i < 50; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(splash).getNextStartedActivity();
			if (next != null) {
				// Once it hands over, the splash must also finish itself.
				assertTrue(splash.isFinishing());
				return next;
			}
		}
		throw new AssertionError("the splash started nothing");
	}

	private static String nextScreen(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Every field gets a fixed value except the weight, so a caller can pass a blank one to test
	 * refusal.
	 */
	private static RegistrationActivity fillRegistration(String weight) {
		RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		((EditText) activity.findViewById(R.id.registration_edtName)).setText("Ann");
		((EditText) activity.findViewById(R.id.registration_edtAge)).setText("54");
		((EditText) activity.findViewById(R.id.registration_edtheight)).setText("165");
		((EditText) activity.findViewById(R.id.registration_edtweight)).setText(weight);
		activity.findViewById(R.id.radioFemale).performClick();
		return activity;
	}

	private void saveReading(String systolic, String diastolic, String pulse) {
		DbAdapter database = new DbAdapter(context).open();
		// Only the three measured values vary; date, time, position and arm are fixed because no
		// screen tested here depends on them.
		database.insertRecord("12/1/2026 ", "08:00 AM", "Sitting", "Left arm", systolic, diastolic, pulse, "");
		database.close();
	}

	private static String shownText(Class<? extends Activity> screen) {
		// Each call builds a new activity, so the text reflects the readings stored at that
		// moment.
		return ((TextView) Robolectric.buildActivity(screen).setup().get().findViewById(R.id.txtDetail)).getText().toString();
	}

	@Test
	public void launchGoesToRegistrationBeforeLoginAndToMenuAfter() throws Exception {
		assertEquals(RegistrationActivity.class.getName(), leaveSplash().getComponent().getClassName());
		// With the login flag at "1" the same splash routes to the menu instead.
		PreferenceStore.setRegisterValue(context, "login", "1");
		assertEquals(MenuActivity.class.getName(), leaveSplash().getComponent().getClassName());
	}

	@Test
	public void registrationStoresProfileAndOpensMenu() throws Exception {
		RegistrationActivity activity = fillRegistration("60");
		activity.findViewById(R.id.btnSave).performClick();

		assertEquals("Succesfully Registered", ShadowToast.getTextOfLatestToast());
		assertEquals("1", PreferenceStore.getRegisterValue(context, "login"));
		// The profile is kept in preferences as a JSON string under "User".
		JSONObject user = new JSONObject(PreferenceStore.getUserValue(context, "User"));
		assertEquals("Ann", user.getString("name"));
		assertEquals("Female", user.getString("gender"));
		// Reads the table directly to check that the typed values were stored as text in column
		// order.
		Cursor row = new DbAdapter(context).open().db.rawQuery("select name, age, height, weight, gender from Registration", null);
		assertTrue(row.moveToFirst());
		assertEquals("Ann|54|165|60|Female", row.getString(0) + "|" + row.getString(1) + "|" + row.getString(2) + "|"
				+ row.getString(3) + "|" + row.getString(4));
		assertEquals(MenuActivity.class.getName(), nextScreen(activity));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void registrationRefusesBlankFieldAndCancels() {
		// A weight of a single space counts as blank, so nothing is saved, login stays unset and
		// no screen starts.
		RegistrationActivity activity = fillRegistration(" ");
		activity.findViewById(R.id.btnSave).performClick();
		assertEquals("Please enter all fields ", ShadowToast.getTextOfLatestToast());
		assertNull(PreferenceStore.getRegisterValue(context, "login"));
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.findViewById(R.id.btnCancel).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Buttons and screens are paired by index, so the two arrays must stay in the same order.
		int[] buttons = { R.id.btnAddRecord, R.id.btnHistory, R.id.btnStatics, R.id.btnAnalytics, R.id.btnImport, R.id.btnRemainder };
		Class<?>[] screens = { NewRecordActivity.class, HistoryActivity.class, StaticsActivity.class, AnalyticActivity.class,
				ImportActivity.class, Reminder11.class };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), nextScreen(menu));
		}

		menu.findViewById(R.id.imgMenu).performClick();
		// The menu image must show this activity's own menuDialog as the latest dialog.
		assertTrue(ShadowDialog.getLatestDialog() == menu.menuDialog && menu.menuDialog.isShowing());
		menu.menuDialog.findViewById(R.id.btnUserDetail).performClick();
		assertEquals(ActivityUserDetail.class.getName(), nextScreen(menu));
		menu.menuDialog.findViewById(R.id.btnMoreApps).performClick();
		assertEquals(MoreActivity.class.getName(), nextScreen(menu));
		menu.menuDialog.findViewById(R.id.btnRate).performClick();
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.example.bloodpressurelogger", rate.getDataString());
		// The rate button also dismisses the dialog.
		assertTrue(!menu.menuDialog.isShowing());
	}

	@Test
	public void userDetailShowsRegisteredProfile() {
		fillRegistration("60").findViewById(R.id.btnSave).performClick();
		assertEquals("Name: Ann\nAge: 54\nHeight: 165\nWeight: 60\nGender: Female", shownText(ActivityUserDetail.class));
	}

	@Test
	public void moreAppsListsARowPerLabel() {
		MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.More_listview);
		String[] labels = activity.getResources().getStringArray(R.array.more_apps);
		// The adapter yields one row per entry in the more_apps string array.
		assertEquals(labels.length, list.getAdapter().getCount());
		TextView name = (TextView) list.getAdapter().getView(labels.length - 1, null, list).findViewById(R.id.txtAppName);
		assertEquals(labels[labels.length - 1], name.getText().toString());
	}

	@Test
	public void statisticsShowTheFiguresOfSavedReadings() {
		// With no readings the statistics screen shows a fixed message instead of figures.
		assertEquals("No readings saved yet", shownText(StaticsActivity.class));
		saveReading("110", "70", "60");
		saveReading("131", "91", "81");
		// Averages round halves up: (110 + 131) / 2 = 120.5 shows 121, and diastolic 80.5 and
		// pulse 70.5 show 81 and 71.
		assertEquals("Readings: 2\nSystolic: lowest 110, highest 131, average 121\n"
				+ "Diastolic: lowest 70, highest 91, average 81\nPulse: lowest 60, highest 81, average 71",
				shownText(StaticsActivity.class));
	}

	@Test
	public void analyticsCountReadingsByBand() {
		// Each pair of readings sits on a band edge: 90 and 91 split low from normal, and 120 and
		// 121 split normal from high, with 60/61 and 100/101 for pulse.
		saveReading("90", "60", "60");
		saveReading("91", "61", "61");
		saveReading("120", "80", "100");
		saveReading("121", "81", "101");
		assertEquals("Readings: 4\nSystolic: low (up to 90) 1, normal (91 to 120) 2, high (above 120) 1\n"
				+ "Diastolic: low (up to 60) 1, normal (61 to 80) 2, high (above 80) 1\n"
				+ "Pulse: low (up to 60) 1, normal (61 to 100) 2, high (above 100) 1", shownText(AnalyticActivity.class));
	}
}
