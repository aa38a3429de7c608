package com.draroria.bloodpressurelogger;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.draroria.bloodpressurelogger.database.DbAdapter;

/**
 * Receives the alarms that Reminder11.scheduleAlarms sets. It posts the reminder's comment under
 * notifyId while the reminder is on, and sets a weekly alarm again one week on while the reminder
 * exists, since AlarmManager.set fires only once.
 */
public class AlarmReciever extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String id = String.valueOf(intent.getIntExtra("id", 0));
		int notifyId = intent.getIntExtra("notifyId", 0);
		DbAdapter database = new DbAdapter(context);
		database.open();
		boolean exists = database.hasReminder(id);
		boolean active = database.isReminderActive(id);
		database.close();

		if (!intent.getBooleanExtra("single", true) && exists) {
			// The weekly alarm's request code is its notifyId.
			PendingIntent again = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + 7 * AlarmManager.INTERVAL_DAY, again);
		}
		if (active) {
			PendingIntent open = PendingIntent.getActivity(context, notifyId, new Intent(context, Reminder11.class),
					PendingIntent.FLAG_UPDATE_CURRENT);
			Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.ic_launcher)
					.setContentTitle(context.getString(R.string.app_name)).setContentText(intent.getStringExtra("comment"))
					.setContentIntent(open).setAutoCancel(true).build();
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notifyId, notification);
		}
	}
}
