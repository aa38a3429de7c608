/*
 * Robolectric tests that drive the Reminder11 screen and check three things: what reaches the
 * reminders table, which alarms sit in the shadow AlarmManager, and what the shadow
 * NotificationManager posts. The helpers add, reminders, alarm, fire and row are shared by the
 * tests, and each test builds its own activity first. Alarms are found by the request code of
 * their PendingIntent. Across these tests the first reminder saved uses 10001 and the second uses
 * 10002, and a posted notification carries the same number as its id. Firing an alarm runs the
 * app's own receiver, because fire idles the main looper afterwards.
 */
package com.draroria.bloodpressurelogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ToggleButton;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.Reminder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

	/**
	 * The Robolectric application, so the activity, the database and both system services share
	 * one context.
	 */
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Kept so its shadow can list, find and fire the scheduled alarms.
	 */
	private final AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

	/** Adds a reminder through the screen's dialog, with Monday ticked when asked. */
	private static void add(Reminder11 screen, int hour, int minute, boolean monday, String comment) {
		// Tapping the add image opens the picker dialog that the later steps fill in.
		screen.findViewById(R.id.History_imgAddReminder).performClick();
		assertTrue(screen.pickerDialog.isShowing());
		screen.timePicker.setCurrentHour(hour);
		screen.timePicker.setCurrentMinute(minute);
		if (monday) {
			// This is a click, so it flips the day's current state rather than forcing it on.
			screen.mondayButton.performClick();
		}
		screen.commentEdit.setText(comment);
		// Set validates and saves; on refused input the dialog stays open, as the second test
		// checks.
		screen.pickerDialog.findViewById(R.id.btnSet).performClick();
	}

	private ArrayList<Reminder> reminders() {
		// A fresh adapter per call means each read shows what is stored now, not a cached list.
		DbAdapter database = new DbAdapter(context).open();
		ArrayList<Reminder> list = database.getAllReminders();
		database.close();
		return list;
	}

	private ScheduledAlarm alarm(int requestCode) {
		// Linear scan over every scheduled alarm; the first alarm whose request code matches wins,
		// and null comes back when none matches.
		for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
			if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
				return alarm;
			}
		}
		return null;
	}

	private void fire(int requestCode) {
		shadowOf(alarms).fireAlarm(alarm(requestCode));
		// Idling runs the receiver work the alarm queued, so notifications and rescheduling are
		// done before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static View row(Reminder11 screen, int position) {
		// The row is inflated with no recycled view, so clicks reach whatever listeners the
		// adapter attaches to that new row.
		return screen.reminderAdapter.getView(position, null, screen.reminderList);
	}

	@Test
	public void addingAReminderStoresItAndSetsItsAlarm() {
		Reminder11 screen = Robolectric.buildActivity(Reminder11.class).setup().get();
		add(screen, 23, 59, true, "Take pills");
		assertFalse(screen.pickerDialog.isShowing());

		ArrayList<Reminder> saved = reminders();
		assertEquals(1, saved.size());
		Reminder reminder = saved.get(0);
		// 23:59 is stored as 11:59PM, and the row has status 1 (on), Monday set and Sunday clear.
		assertEquals("11:59PM|Take pills|1|1|0", reminder.getTime() + "|" + reminder.getComments() + "|" + reminder.getStatus()
				+ "|" + reminder.getMonday() + "|" + reminder.getSunday());
		ScheduledAlarm monday = alarm(10001);
		assertNotNull(monday);
		assertEquals("Take pills", shadowOf(monday.operation).getSavedIntent().getStringExtra("comment"));
		// Days until the next Monday, for example a Wednesday (4): (2 - 4 + 7) % 7 = 5.
		int days = (Calendar.MONDAY - Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 7) % 7;
		// The alarm is the stored milliseconds plus whole days of 86400000 ms, and on a Monday it
		// lands a full 7 days ahead rather than today.
		assertEquals(Long.parseLong(reminder.getMilliseconds()) + 86400000L * (days == 0 ? 7 : days), monday.triggerAtTime);
	}

	@Test
	public void addingRefusesAPastTimeWithoutWeekdayAndAnEmptyComment() {
		Reminder11 screen = Robolectric.buildActivity(Reminder11.class).setup().get();
		add(screen, 0, 0, false, "Take pills");
		// Midnight with no weekday ticked is already past, so it is refused; the toast text,
		// trailing space included, must match exactly.
		assertEquals("Invalid Time ", ShadowToast.getTextOfLatestToast());
		// With Monday ticked the time passes, but a comment of only a space counts as empty.
		add(screen, 0, 0, true, " ");
		assertEquals("Please enter comment  ", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.pickerDialog.isShowing());
		assertTrue(reminders().isEmpty());
		assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
	}

	@Test
	public void tappingARowEditsThatReminder() {
		Reminder11 screen = Robolectric.buildActivity(Reminder11.class).setup().get();
		add(screen, 8, 0, true, "Morning");
		add(screen, 20, 0, true, "Evening");
		// Position 1 is the second reminder; tapping it reopens the dialog filled with that
		// reminder's comment.
		screen.reminderList.performItemClick(null, 1, 0);
		assertEquals("Evening", screen.commentEdit.getText().toString());
		screen.commentEdit.setText("Night");
		screen.pickerDialog.findViewById(R.id.btnSet).performClick();

		ArrayList<Reminder> saved = reminders();
		// Saving an edit replaces the row instead of adding a third one.
		assertEquals(2, saved.size());
		assertEquals("Morning", saved.get(0).getComments());
		assertEquals("Night", saved.get(1).getComments());
		// The edit reschedules under the same request code and leaves the first reminder's alarm
		// untouched.
		assertEquals("Night", shadowOf(alarm(10002).operation).getSavedIntent().getStringExtra("comment"));
		assertEquals("Morning", shadowOf(alarm(10001).operation).getSavedIntent().getStringExtra("comment"));
	}

	@Test
	public void alarmPostsOnlyWhileTheReminderIsOn() {
		Reminder11 screen = Robolectric.buildActivity(Reminder11.class).setup().get();
		add(screen, 23, 59, true, "Take pills");
		fire(10001);
		Notification posted = shadowOf(notifications).getNotification(10001);
		assertEquals("Take pills", shadowOf(posted).getContentText());
		// Tapping the notification leads back to the reminders screen.
		assertEquals(Reminder11.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

		// Switching the toggle off stores status 0 and also withdraws the notification already
		// posted.
		row(screen, 0).findViewById(R.id.toggle).performClick();
		assertEquals(0, reminders().get(0).getStatus());
		assertNull(shadowOf(notifications).getNotification(10001));
		// The alarm can still fire while the reminder is off, but nothing is posted.
		fire(10001);
		assertEquals(0, shadowOf(notifications).size());

		row(screen, 0).findViewById(R.id.toggle).performClick();
		assertEquals(1, reminders().get(0).getStatus());
		fire(10001);
		assertNotNull(shadowOf(notifications).getNotification(10001));
	}

	@Test
	public void toggleListenerSwitchesAReminderBackOn() {
		Reminder11 screen = Robolectric.buildActivity(Reminder11.class).setup().get();
		add(screen, 23, 59, true, "Take pills");
		ToggleButton toggle = (ToggleButton) row(screen, 0).findViewById(R.id.toggle);
		toggle.performClick();
		// The checked state is set by hand so that the listener, called directly, reads it as on.
		toggle.setChecked(true);
		new ReminderToggleListener(screen).onClick(toggle);
		assertEquals(1, reminders().get(0).getStatus());
		// The rescheduled alarm carries a status extra of true.
		assertTrue(shadowOf(alarm(10001).operation).getSavedIntent().getBooleanExtra("status", false));
	}

	@Test
	public void secondSaveListenerLabelsHoursAndEditsUnderTheReminderId() {
		Reminder11 screen = Robolectric.buildActivity(Reminder11.class).setup().get();
		// The listener is called directly on the Set button instead of through the dialog.
		ReminderClickListener2 save = new ReminderClickListener2(screen);
		View set = screen.pickerDialog.findViewById(R.id.btnSet);
		int[][] times = { { 9, 0 }, { 12, 5 } };
		for (int[] time : times) {
			screen.timePicker.setCurrentHour(time[0]);
			screen.timePicker.setCurrentMinute(time[1]);
			screen.mondayButton.performClick();
			screen.commentEdit.setText("At " + time[0]);
			save.onClick(set);
		}
		// Single-digit hours are padded, so 9 becomes 09, and hour 12 is labelled PM.
		assertEquals("09:00AM", reminders().get(0).getTime());
		assertEquals("12:05PM", reminders().get(1).getTime());
		// The time-changed listener writes the formatted label into timeText.
		new ReminderTimeChangedListener2(screen).onTimeChanged(screen.timePicker, 12, 30);
		assertEquals("12:30PM", screen.timeText);

		// Choosing position 1 makes the next save edit the second reminder, whose request code is
		// 10002.
		new ReminderItemClickListener2(screen).onItemClick(null, null, 1, 0);
		screen.commentEdit.setText("Lunch");
		save.onClick(set);
		assertEquals("Lunch", shadowOf(alarm(10002).operation).getSavedIntent().getStringExtra("comment"));
		assertEquals("At 9", shadowOf(alarm(10001).operation).getSavedIntent().getStringExtra("comment"));
	}

	@Test
	public void weeklyAlarmSetsItselfAgainWhileTheReminderExists() {
		Reminder11 screen = Robolectric.buildActivity(Reminder11.class).setup().get();
		add(screen, 23, 59, true, "Take pills");
		long now = System.currentTimeMillis();
		// Firing a weekly alarm consumes it; the receiver must schedule it again because the
		// reminder is still stored.
		fire(10001);
		ScheduledAlarm again = alarm(10001);
		assertNotNull(again);
		// The next trigger lies at least a week (7 × 86400000 ms) after the firing.
		assertTrue(again.triggerAtTime >= now + 7 * 86400000L);
	}

	@Test
	public void deletingATickedReminderRemovesItAndItsNotification() {
		Reminder11 screen = Robolectric.buildActivity(Reminder11.class).setup().get();
		add(screen, 23, 59, true, "Take pills");
		fire(10001);
		assertNotNull(shadowOf(notifications).getNotification(10001));

		// Ticking the row's checkbox marks it for the delete button, which asks for confirmation.
		row(screen, 0).findViewById(R.id.checkbox).performClick();
		screen.findViewById(R.id.History_imgDelete).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the deletion and its clean-up run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(reminders().isEmpty());
		assertNull(shadowOf(notifications).getNotification(10001));
		assertTrue(screen.isFinishing());

		// Firing the stale alarm removes it from the list, and nothing is rescheduled or posted
		// because the reminder is gone.
		int before = shadowOf(alarms).getScheduledAlarms().size();
		fire(10001);
		assertEquals(before - 1, shadowOf(alarms).getScheduledAlarms().size());
		assertEquals(0, shadowOf(notifications).size());
	}
}
