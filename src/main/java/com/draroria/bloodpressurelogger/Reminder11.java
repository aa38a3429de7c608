/*
 * Runs the reminder screen: it lists stored reminders, hosts one dialog with a time picker, a
 * comment box and seven weekday buttons, and turns a chosen time into AlarmManager broadcasts
 * addressed to AlarmReciever. onCreate fetches the system services, resets the shared id list and
 * builds every view through setupViews; onResume then reloads the reminder list from DbAdapter
 * each time the screen comes back. Clicks and picker changes go to listener objects that are
 * handed this activity when it is constructed. scheduleAlarms reads the seven weekday flag fields
 * to decide which weekly alarms to register next to a one-off alarm at the base time. The static
 * selectedIds list and its add and remove helpers keep a duplicate-free set of ids that can be
 * reached without an instance.
 */
package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TimePicker;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.Reminder;
import com.draroria.bloodpressurelogger.database.ReminderAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Keeps the screen's view references, the values the dialog edits and the alarm scheduling in one
 * instance; the three listener fields near the middle of the class receive this instance during
 * construction, before onCreate has filled in any other field.
 */
public class Reminder11 extends Activity {
	
	/**
	 * Looked up in the dialog's layout rather than the activity's, so it stays null until
	 * setupViews has built pickerDialog.
	 */
	EditText commentEdit;
	ListView reminderList;
	/**
	 * Built once per onCreate in setupViews and reused for every opening, so its picker and
	 * comment box keep whatever they last held for as long as nothing clears them.
	 */
	Dialog pickerDialog;
	/**
	 * All seven come from the dialog layout and share the single onDayClick listener, which
	 * receives the clicked View as its only way to tell the days apart.
	 */
	Button fridayButton,mondayButton,tuesdayButton,wednesdayButton,thursdayButton,saturdayButton,sundayButton;
	TimePicker timePicker;
	/**
	 * Same object as this, assigned first thing in onCreate; it is null before then, and
	 * DbAdapter, both system services, the dialog and every PendingIntent take it.
	 */
	Context context;
	/**
	 * Created in onCreate but opened only inside onResume, where open and close bracket the single
	 * getAllReminders read.
	 */
	DbAdapter database;
	/**
	 * Replaced with a new list on every onResume, and the adapter is rebuilt over that new list,
	 * so older references to a previous list go stale.
	 */
	ArrayList<Reminder> reminders;
	ReminderAdapter reminderAdapter;
	/**
	 * Fetched in onCreate, so scheduleAlarms depends on onCreate having run first; every alarm in
	 * this class is registered through it.
	 */
	AlarmManager alarmManager; 
	/**
	 * Static, so it holds the manager from the most recent onCreate and can be reached without an
	 * instance; it is null until the first onCreate.
	 */
	public static NotificationManager notificationManager;
	/**
	 * The pattern gives a four-digit year, month and day joined by hyphens, followed by one
	 * trailing space that becomes part of every formatted string.
	 */
	SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd ");
	/**
	 * Static and replaced by a new empty list in every onCreate, so ids ticked before are
	 * dropped each time this screen is created. It is null until the first onCreate, so the static
	 * helpers below must not run before then.
	 */
	public static ArrayList<String> selectedIds;//ids of the ticked reminders, added without duplicates
	/**
	 * Weekday selection flags read by scheduleAlarms, where only the value 1 schedules that day
	 * and 0 or any other value leaves it out. Java starts int fields at 0, so no day counts as
	 * selected until something sets a flag.
	 */
	int monday,tuesday,wednesday,thursday,friday,saturday,sunday;
	int displayHour,displayMinute,hourOfDay,minute;
	String amPm,timeText,comment;
	/**
	 * Kept as a long because an epoch millisecond count is far beyond the int range.
	 */
	long timeMillis;
	boolean editing;
	/**
	 * Null until assigned; scheduleAlarms treats a null reminder argument as an active reminder
	 * and sends true in its status extra.
	 */
	Reminder editingReminder;
	
	
	@Override
    public void finish() {
        // super.finish runs first, and the transition call right after it still applies to this
        // closing because it is made before control returns to the framework. The pair passed here
        // is the mirror of the pair onCreate uses for entering.
        super.finish();
 
        // override transitions to skip the standard window animations
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The entering transition is set straight after super.onCreate so it replaces the default
		// window animation for this launch.
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		// Must come before setupViews, because findViewById on the activity only finds views from
		// the layout set here.
		setContentView(R.layout.activity_reminder);
		
		// Assigned before any step that needs a Context, since every call below takes it.
		context = this;
		 database = new DbAdapter(context);
		 alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		 // Created before setupViews and before onResume, so the static add and remove helpers
		 // have a list to work on once this screen is up.
		 selectedIds=new ArrayList<String>();
		 notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		 // Runs after the services are fetched and after the id list exists, so listeners attached
		 // inside it can reach both as soon as a click arrives.
		 setupViews();
		 LinearLayout adLayout = (LinearLayout) findViewById(R.id.ad);
        // The banner is built in code rather than in the layout and placed into the LinearLayout
        // with id ad.
        AdView adView = new AdView(this);
        // SMART_BANNER lets the banner height follow the screen size; size and unit id have to be
        // set before loadAd is called.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Index 0 puts the banner ahead of any children the ad layout already holds.
        adLayout.addView(adView, 0);
       AdRequest adRequest = new AdRequest.Builder().build();
       // Loading is asynchronous, so onCreate returns without waiting for the ad to arrive.
       adView.loadAd(adRequest);// Start loading the ad.
		 
	}
	
	
	/**
	 * Attaches the same onButtonClick listener to the delete and add images, the back button and
	 * the dialog's set and cancel buttons, so that one listener receives all five kinds of click
	 * and has only the View argument to tell them apart. The listener fields are initialized at
	 * construction, so they are already non-null when this runs after setContentView.
	 */
	public void setupViews() 
	{
		//BUTTONS
		((ImageView)findViewById(R.id.History_imgDelete)).setOnClickListener(onButtonClick);
		((ImageView)findViewById(R.id.History_imgAddReminder)).setOnClickListener(onButtonClick);
		((Button)findViewById(R.id.btnBack)).setOnClickListener(onButtonClick);
		//LIST VIEW
		reminderList = (ListView) findViewById(R.id.Reminder_listview);
		//TIME PICKER DIALOG SPECIFICATIONS
		pickerDialog = new Dialog(context);
		// The dialog's own content view has to be set before any findViewById on the dialog, or
		// those lookups return null.
		pickerDialog.setContentView(R.layout.picker_layout);
		// A transparent window background means only the dialog layout's own drawables show around
		// its content.
		pickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// The picker and the comment box are found on the dialog, not the activity, because they
		// live in picker_layout.
		timePicker = (TimePicker) pickerDialog.findViewById(R.id.pickertime);
		commentEdit = (EditText) pickerDialog.findViewById(R.id.edtCommentAlert);
		((Button)pickerDialog.findViewById(R.id.btnSet)).setOnClickListener(onButtonClick);
		((Button)pickerDialog.findViewById(R.id.btnCancel)).setOnClickListener(onButtonClick);
		// These ids mix letter cases and must match picker_layout exactly; an id the layout lacks
		// returns null and the setOnClickListener call for that button then throws.
		fridayButton = (Button)pickerDialog.findViewById(R.id.btnfriday);
		mondayButton = (Button)pickerDialog.findViewById(R.id.btnMOnday);
		tuesdayButton = (Button)pickerDialog.findViewById(R.id.btnTuesday);
		wednesdayButton = (Button)pickerDialog.findViewById(R.id.btnWednesday);
		thursdayButton = (Button)pickerDialog.findViewById(R.id.btnthursday);
		saturdayButton = (Button)pickerDialog.findViewById(R.id.btnsaturday);
		sundayButton = (Button)pickerDialog.findViewById(R.id.btnSunday);
		fridayButton.setOnClickListener(onDayClick);
		mondayButton.setOnClickListener(onDayClick);
		saturdayButton.setOnClickListener(onDayClick);
		sundayButton.setOnClickListener(onDayClick);
		thursdayButton.setOnClickListener(onDayClick);
		tuesdayButton.setOnClickListener(onDayClick);
		wednesdayButton.setOnClickListener(onDayClick);
		
		// The time-changed listener is given this activity and receives every change the user
		// makes on the picker.
		timePicker.setOnTimeChangedListener(new ReminderTimeChangedListener(this));
		// The list item listener is given this activity as well, so taps on rows can reach its
		// fields and methods.
		reminderList.setOnItemClickListener(new ReminderItemClickListener(this));
	}

	/**
	 * Also runs right after onCreate on first launch, so the list is filled here rather than in
	 * onCreate, and it refreshes whenever the screen returns from elsewhere.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// The database is opened only for the one read and closed straight after, so nothing stays
		// open while the screen is idle.
		database.open();
		reminders = database.getAllReminders();
		database.close();
		// A new adapter over the fresh list replaces the previous one; the 0 goes to
		// ReminderAdapter as given, and onItemActionClick is passed in for the adapter to attach.
		reminderAdapter = new ReminderAdapter(context, 0, reminders, onItemActionClick);
		reminderList.setAdapter(reminderAdapter);
		reminderAdapter.notifyDataSetChanged();
		
		
	}
	
	
	/**
	 * Field initializers run while the activity object is being constructed, before onCreate, so
	 * these three listeners exist when setupViews attaches them; each receives this at that point,
	 * while the view fields are still null.
	 */
	public View.OnClickListener onButtonClick = new ReminderClickListener(this);
	/**
	 * Shared by all seven weekday buttons in the dialog.
	 */
	public View.OnClickListener onDayClick = new ReminderDayClickListener(this);
	/**
	 * Not attached here; it is handed to each new ReminderAdapter in onResume.
	 */
	public View.OnClickListener onItemActionClick = new ReminderToggleClickListener(this);
	
	
	
	/**
	 * Schedules the AlarmReciever broadcasts for one reminder. The single alarm uses reminderId as
	 * its request code, and each selected weekday uses reminderId plus 10000 (Monday) through 16000
	 * (Sunday). Those codes stay distinct across reminders only while every reminderId is between 0
	 * and 999; reminderId 1000 would give Monday code 11000, the same as reminderId 0 on Tuesday.
	 * Calling again with the same reminderId replaces the alarm under each code it touches. A day
	 * whose flag is not 1 is only skipped, so an alarm set earlier under that day's code is left in
	 * place.
	 */
	public void scheduleAlarms(long timeInMilliseconds,String reminderComment,int reminderId,Reminder reminderToEdit)
	{
		
		
		// Starts true for a new reminder; for an edited one only a stored status of 1 counts as
		// on, so 0 or any other value sends false in the status extra.
		boolean status=true;
		if(reminderToEdit!=null)
		status=reminderToEdit.getStatus()==1;
		int dayOfWeek;
		// dayOfWeek comes from the device clock and time zone at the moment of the call, not from
		// timeInMilliseconds, and it alone decides which day offsets below apply.
		Calendar calendar = Calendar.getInstance();
		dayOfWeek=calendar.get(Calendar.DAY_OF_WEEK);
		
		// Calendar.DAY_OF_WEEK yields one of the seven constants and each has a case, so exactly
		// one block runs. Each block adds, for every flagged weekday, one alarm at
		// timeInMilliseconds plus a whole number of days, then the one-off alarm. The day count is
		// how many days ahead that weekday falls from today, with today's own weekday given 7
		// instead of 0, so a weekly alarm never lands on the base time itself.
		switch(dayOfWeek)
		{
		// Today is Sunday: Monday gets 1 day, Tuesday 2, Wednesday 3, Thursday 4, Friday 5,
		// Saturday 6 and Sunday a full 7.
		case Calendar.SUNDAY:
		{
			if(monday==1)
			{
				// Every alarm carries the same extras; notifyId always equals the request code of
				// its PendingIntent, so the receiver gets the code each alarm was registered
				// under, and single is false for every weekly alarm.
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+10000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				// Each weekday keeps the same offset to reminderId in every case, so a weekday always
				// maps to the same PendingIntent whatever day it is today. FLAG_UPDATE_CURRENT
				// then overwrites the extras of any earlier intent under that code.
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+10000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// 86400000 is the number of milliseconds in a day. The product is computed in int,
				// and even the largest, 86400000*7 = 604800000, stays under the int limit of
				// 2147483647 before it is widened for the long addition.
				long newTime=timeInMilliseconds+86400000*1;
				// set registers a single firing, not a repeating alarm, and this time is not
				// compared with now, so an instant that has already passed is handed over as is
				// and AlarmManager delivers it right away.
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			// With base time T, Tuesday's alarm in this case fires at T + 2 * 86400000 = T +
			// 172800000 ms.
			if(tuesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+11000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+11000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*2;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(wednesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+12000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+12000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*3;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(thursday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+13000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+13000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*4;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(friday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+14000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+14000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*5;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(saturday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+15000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+15000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*6;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			// Sunday matches today here, so it is pushed a whole week: T + 604800000 ms.
			if(sunday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+16000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+16000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*7;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}

			// The one-off alarm for the base time itself uses reminderId as its request code and sets
			// "single" to true, which keeps it apart from the weekly copies above.
			Intent alarmIntent = new Intent(context, AlarmReciever.class);
			alarmIntent.putExtra("comment", reminderComment);
			alarmIntent.putExtra("id", reminderId);
			alarmIntent.putExtra("milliseconds", timeInMilliseconds);
			alarmIntent.putExtra("status", status);
			alarmIntent.putExtra("notifyId", reminderId);
			alarmIntent.putExtra("status", status);
			alarmIntent.putExtra("single", true);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			
			
			// The target is rebuilt as a Calendar so its seconds field can be cleared the same way
			// as now's below.
			Calendar calendarNotif = Calendar.getInstance();  
			calendarNotif.setTimeInMillis(timeInMilliseconds);
			// Only the seconds field is cleared; both Calendars keep their millisecond field, and
			// compareTo weighs it too. A target at 10:30:20 checked at 10:30:45 becomes 10:30:00
			// against 10:30:00, so whether it passes then rests on those milliseconds.
			calendarNotif.set(Calendar.SECOND,0);
			
			
			// Calendar.getInstance gives the current instant in the default zone and locale.
			Calendar calendarNow=Calendar.getInstance();
			calendarNow.set(Calendar.SECOND,0);
			
			// compareTo compares the two instants; a result of 0 or less means now is not after
			// the target.
			int compar=calendarNow.compareTo(calendarNotif);


			// Only the one-off alarm is guarded. With a base of 09:00 today checked at 10:15,
			// compar is positive and no alarm is set; the PendingIntent above has still been
			// fetched with FLAG_UPDATE_CURRENT, so an alarm already pending under reminderId fires
			// with the new extras.
			if(compar<=0){ alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliseconds, pendingIntent);}


			break;
		}

		// Today is Monday: Tuesday gets 1 day, Wednesday 2, Thursday 3, Friday 4, Saturday 5,
		// Sunday 6 and Monday itself a full 7.
		case Calendar.MONDAY:
		{
			if(monday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+10000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+10000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Monday falls on today's weekday here, so its alarm is one full week after the
				// base: T + 604800000 ms.
				long newTime=timeInMilliseconds+86400000*7;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(tuesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+11000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+11000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Tuesday is the next day after Monday, so this alarm is T + 86400000 ms.
				long newTime=timeInMilliseconds+86400000*1;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(wednesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+12000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+12000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*2;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(thursday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+13000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+13000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*3;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(friday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+14000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+14000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*4;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(saturday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+15000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+15000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*5;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(sunday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+16000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+16000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Sunday is six days after Monday: T + 518400000 ms.
				long newTime=timeInMilliseconds+86400000*6;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}

			Intent alarmIntentOnce = new Intent(context, AlarmReciever.class);
			alarmIntentOnce.putExtra("comment", reminderComment);
			alarmIntentOnce.putExtra("id", reminderId);
			alarmIntentOnce.putExtra("milliseconds", timeInMilliseconds);
			alarmIntentOnce.putExtra("status", status);
			alarmIntentOnce.putExtra("notifyId", reminderId);
			alarmIntentOnce.putExtra("status", status);
			alarmIntentOnce.putExtra("single", true);
			
			// This is the same single-alarm step as in the Sunday case: request code reminderId, and set
			// only when the target has not yet passed.
			PendingIntent pendingIntent1 = PendingIntent.getBroadcast(context, reminderId, alarmIntentOnce, PendingIntent.FLAG_UPDATE_CURRENT);
			
			
			// The same not-yet-passed check as in the Sunday case, built from fresh Calendars for
			// this block.
			Calendar calendarNotifS = Calendar.getInstance();  
			calendarNotifS.setTimeInMillis(timeInMilliseconds);
			calendarNotifS.set(Calendar.SECOND,0);
			
			
			Calendar calendarNowS=Calendar.getInstance();
			calendarNowS.set(Calendar.SECOND,0);
			
			int comparS=calendarNowS.compareTo(calendarNotifS);


			if(comparS<=0)alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliseconds, pendingIntent1);
			break;
		}

		// Today is Tuesday: Wednesday gets 1 day, Thursday 2, Friday 3, Saturday 4, Sunday 5,
		// Monday 6 and Tuesday itself a full 7.
		case Calendar.TUESDAY:
		{
			if(monday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+10000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+10000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Monday is six days ahead of Tuesday: T + 518400000 ms.
				long newTime=timeInMilliseconds+86400000*6;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(tuesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("status", status);
				// notifyId is put after status here; extras are stored by key, so the order of the
				// putExtra calls makes no difference to what the receiver reads.
				alarmIntent.putExtra("notifyId", reminderId+11000);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+11000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Tuesday matches today in this case, so it is pushed one full week: T + 604800000
				// ms.
				long newTime=timeInMilliseconds+86400000*7;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(wednesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+12000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+12000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Wednesday is the next day after Tuesday: T + 86400000 ms.
				long newTime=timeInMilliseconds+86400000*1;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(thursday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+13000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+13000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*2;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(friday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+14000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+14000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*3;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(saturday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+15000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+15000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*4;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(sunday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+16000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+16000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*5;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}

			Intent alarmIntentOnceW = new Intent(context, AlarmReciever.class);
			alarmIntentOnceW.putExtra("comment", reminderComment);
			alarmIntentOnceW.putExtra("id", reminderId);
			alarmIntentOnceW.putExtra("milliseconds", timeInMilliseconds);
			alarmIntentOnceW.putExtra("status", status);
			alarmIntentOnceW.putExtra("notifyId", reminderId);
			alarmIntentOnceW.putExtra("status", status);
			alarmIntentOnceW.putExtra("single", true);
			
			// The one-off PendingIntent shares request code reminderId with the other cases, so
			// whichever case runs, it updates the same single alarm.
			PendingIntent pendingIntentW = PendingIntent.getBroadcast(context, reminderId, alarmIntentOnceW, PendingIntent.FLAG_UPDATE_CURRENT);
			
			Calendar calendarNotifW = Calendar.getInstance();  
			calendarNotifW.setTimeInMillis(timeInMilliseconds);
			calendarNotifW.set(Calendar.SECOND,0);
			
			
			Calendar calendarNowW=Calendar.getInstance();
			calendarNowW.set(Calendar.SECOND,0);
			
			// Here too both sides keep their millisecond field after the seconds are cleared.
			int comparW=calendarNowW.compareTo(calendarNotifW);


			// If the base time has already passed, only the weekly alarms from this block are
			// registered by this call.
			if(comparW<=0)alarmManager.set(AlarmManager.RTC_WAKEUP,timeInMilliseconds, pendingIntentW);

			break;
		}

		// Today is Wednesday: Thursday gets 1 day, Friday 2, Saturday 3, Sunday 4, Monday 5,
		// Tuesday 6 and Wednesday itself a full 7.
		case Calendar.WEDNESDAY:
		{
			if(monday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+10000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+10000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Monday is five days after Wednesday: T + 5 * 86400000 = T + 432000000 ms.
				long newTime=timeInMilliseconds+86400000*5;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(tuesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+11000);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+11000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*6;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(wednesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+12000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+12000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Wednesday matches today, so it moves a whole week ahead: T + 604800000 ms.
				long newTime=timeInMilliseconds+86400000*7;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(thursday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+13000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+13000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Thursday is the next day after Wednesday: T + 86400000 ms.
				long newTime=timeInMilliseconds+86400000*1;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(friday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+14000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+14000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*2;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(saturday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+15000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+15000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*3;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(sunday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+16000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+16000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*4;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}

			Intent alarmIntentOnceTh = new Intent(context, AlarmReciever.class);
			alarmIntentOnceTh.putExtra("comment", reminderComment);
			alarmIntentOnceTh.putExtra("id", reminderId);
			alarmIntentOnceTh.putExtra("milliseconds", timeInMilliseconds);
			alarmIntentOnceTh.putExtra("status", status);
			alarmIntentOnceTh.putExtra("notifyId", reminderId);
			alarmIntentOnceTh.putExtra("status", status);
			alarmIntentOnceTh.putExtra("single", true);
			
			// Same request code reminderId as the one-off alarm in every other case, with single
			// set to true.
			PendingIntent pendingIntentTh = PendingIntent.getBroadcast(context, reminderId, alarmIntentOnceTh, PendingIntent.FLAG_UPDATE_CURRENT);
			
			Calendar calendarNotifTh = Calendar.getInstance();  
			calendarNotifTh.setTimeInMillis(timeInMilliseconds);
			calendarNotifTh.set(Calendar.SECOND,0);
			
			
			Calendar calendarNowTh=Calendar.getInstance();
			calendarNowTh.set(Calendar.SECOND,0);
			
			int comparTh=calendarNowTh.compareTo(calendarNotifTh);


			// Only a base time not yet passed is registered as the one-off alarm.
			if(comparTh<=0)alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliseconds, pendingIntentTh);

			break;
		}

		// Today is Thursday: Friday gets 1 day, Saturday 2, Sunday 3, Monday 4, Tuesday 5,
		// Wednesday 6 and Thursday itself a full 7.
		case Calendar.THURSDAY:
		{
			if(monday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+10000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+10000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Monday is four days after Thursday: T + 345600000 ms.
				long newTime=timeInMilliseconds+86400000*4;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(tuesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+11000);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+11000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*5;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(wednesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+12000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+12000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*6;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(thursday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+13000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+13000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Thursday matches today in this case, so its alarm falls one week on: T +
				// 604800000 ms.
				long newTime=timeInMilliseconds+86400000*7;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(friday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+14000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+14000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Friday is the next day after Thursday: T + 86400000 ms.
				long newTime=timeInMilliseconds+86400000*1;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(saturday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+15000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+15000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*2;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(sunday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+16000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+16000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*3;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}

			Intent alarmIntentOnceF = new Intent(context, AlarmReciever.class);
			alarmIntentOnceF.putExtra("comment", reminderComment);
			alarmIntentOnceF.putExtra("id", reminderId);
			alarmIntentOnceF.putExtra("milliseconds", timeInMilliseconds);
			alarmIntentOnceF.putExtra("status", status);
			alarmIntentOnceF.putExtra("notifyId", reminderId);
			alarmIntentOnceF.putExtra("status", status);
			alarmIntentOnceF.putExtra("single", true);
			
			// Request code reminderId again, so this one-off alarm replaces any one-off alarm set
			// for the same reminder from another weekday case.
			PendingIntent pendingIntentF = PendingIntent.getBroadcast(context, reminderId, alarmIntentOnceF, PendingIntent.FLAG_UPDATE_CURRENT);

			Calendar calendarNotifF = Calendar.getInstance();  
			calendarNotifF.setTimeInMillis(timeInMilliseconds);
			calendarNotifF.set(Calendar.SECOND,0);
			
			
			Calendar calendarNowF=Calendar.getInstance();
			calendarNowF.set(Calendar.SECOND,0);
			
			int comparF=calendarNowF.compareTo(calendarNotifF);


			// As in the other cases, the weekly alarms above were registered whether or not this
			// check passes.
			if(comparF<=0)alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliseconds, pendingIntentF);

			break;
		}

		// Today is Friday: Saturday gets 1 day, Sunday 2, Monday 3, Tuesday 4, Wednesday 5,
		// Thursday 6 and Friday itself a full 7.
		case Calendar.FRIDAY:
		{
			
			if(monday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				// single and status come before notifyId in this block; since extras are keyed,
				// the receiver sees the same values as in the other blocks.
				alarmIntent.putExtra("single", false);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+10000);

				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+10000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Monday is three days after Friday: T + 259200000 ms.
				long newTime=timeInMilliseconds+86400000*3;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(tuesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+11000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+11000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*4;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(wednesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+12000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+12000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*5;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(thursday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+13000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+13000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*6;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(friday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+14000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+14000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Friday matches today here, so it is pushed a full week: T + 604800000 ms.
				long newTime=timeInMilliseconds+86400000*7;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(saturday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+15000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+15000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Saturday is the next day after Friday: T + 86400000 ms.
				long newTime=timeInMilliseconds+86400000*1;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(sunday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+16000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+16000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*2;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			
			Intent alarmIntentOnceS = new Intent(context, AlarmReciever.class);
			alarmIntentOnceS.putExtra("comment", reminderComment);
			alarmIntentOnceS.putExtra("id", reminderId);
			alarmIntentOnceS.putExtra("milliseconds", timeInMilliseconds);
			alarmIntentOnceS.putExtra("status", status);
			alarmIntentOnceS.putExtra("notifyId", reminderId);
			alarmIntentOnceS.putExtra("status", status);
			alarmIntentOnceS.putExtra("single", true);
		
			
			
			// The one-off alarm for Friday uses request code reminderId like the others, and its
			// notifyId extra is reminderId with no offset.
			PendingIntent pendingIntentS = PendingIntent.getBroadcast(context, reminderId, alarmIntentOnceS, PendingIntent.FLAG_UPDATE_CURRENT);
			
			Calendar calendarNotifS = Calendar.getInstance();  
			calendarNotifS.setTimeInMillis(timeInMilliseconds);
			calendarNotifS.set(Calendar.SECOND,0);
			
			
			Calendar calendarNowS=Calendar.getInstance();
			calendarNowS.set(Calendar.SECOND,0);
			
			int comparS=calendarNowS.compareTo(calendarNotifS);


			// Registered only when now, with seconds cleared, is not after the base time.
			if(comparS<=0){ alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliseconds, pendingIntentS);}

			break;
		}

		// Today is Saturday: Sunday gets 1 day, Monday 2, Tuesday 3, Wednesday 4, Thursday 5,
		// Friday 6 and Saturday itself a full 7.
		case Calendar.SATURDAY:
		{
			if(monday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+10000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+10000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Monday is two days after Saturday: T + 172800000 ms.
				long newTime=timeInMilliseconds+86400000*2;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(tuesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+11000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+11000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*3;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(wednesday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+12000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+12000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*4;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(thursday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+13000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+13000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*5;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(friday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+14000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+14000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				long newTime=timeInMilliseconds+86400000*6;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			if(saturday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+15000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+15000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Saturday matches today, so its alarm is one full week after the base: T +
				// 604800000 ms.
				long newTime=timeInMilliseconds+86400000*7;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
				
			}
			if(sunday==1)
			{
				Intent alarmIntent = new Intent(context, AlarmReciever.class);
				alarmIntent.putExtra("comment", reminderComment);
				alarmIntent.putExtra("id", reminderId);
				alarmIntent.putExtra("milliseconds", timeInMilliseconds);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("notifyId", reminderId+16000);
				alarmIntent.putExtra("status", status);
				alarmIntent.putExtra("single", false);
				
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reminderId+16000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				
				// Sunday is the next day after Saturday: T + 86400000 ms, the smallest offset any
				// weekday can get.
				long newTime=timeInMilliseconds+86400000*1;
				alarmManager.set(AlarmManager.RTC_WAKEUP, newTime, pendingIntent);
			}
			Intent alarmIntentOnceSu = new Intent(context, AlarmReciever.class);
			alarmIntentOnceSu.putExtra("comment", reminderComment);
			alarmIntentOnceSu.putExtra("id", reminderId);
			alarmIntentOnceSu.putExtra("milliseconds", timeInMilliseconds);
			alarmIntentOnceSu.putExtra("status", status);
			alarmIntentOnceSu.putExtra("notifyId", reminderId);
			alarmIntentOnceSu.putExtra("status", status);
			alarmIntentOnceSu.putExtra("single", true);
			
			// Same request code reminderId and single set to true, so this is the same one-off
			// alarm the other cases manage.
			PendingIntent pendingIntentSu = PendingIntent.getBroadcast(context, reminderId, alarmIntentOnceSu, PendingIntent.FLAG_UPDATE_CURRENT);
			
			Calendar calendarNotifS = Calendar.getInstance();  
			calendarNotifS.setTimeInMillis(timeInMilliseconds);
			calendarNotifS.set(Calendar.SECOND,0);
			
			
			Calendar calendarNowS=Calendar.getInstance();
			calendarNowS.set(Calendar.SECOND,0);
			
			int comparS=calendarNowS.compareTo(calendarNotifS);

			// With no weekday flag at 1, this guarded alarm is the only thing the whole call can
			// register.
			if(comparS<=0){alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMilliseconds, pendingIntentSu);}
			break;
		}
		}
		
	}
	
	public static void addSelectedReminder(String id)
	{
		// contains compares with equals, so two String objects holding the same text count as one
		// id; the check scans the whole list, so each add costs time in line with its size.
		if(!selectedIds.contains(id))
			selectedIds.add(id);
		
	}
	
	/**
	 * Since add prevents duplicates, removing the first match removes the only one. An absent
	 * id leaves the list unchanged.
	 */
	public static void removeSelectedReminder(String id)
	{
		// indexOf returns an int, so the remove(int) overload is chosen and the entry is removed
		// by its position, not by matching the object.
		if(selectedIds.contains(id))
			selectedIds.remove(selectedIds.indexOf(id));
		
	}

	//some padding functions
		String formatHour(int hour) {
			// Hour 0 is shown as 12, hours 1 to 9 get a leading 0 and 10 and above pass unchanged,
			// so 13 gives 13 and no conversion to a 12-hour clock happens in this method.
			String newHour;
			if(hour==0){
				// Midnight from a 24-hour picker value of 0 is shown as 12 rather than 00.
				newHour=String.valueOf(12);
			}
			else if(hour>=10)
			{
				newHour=String.valueOf(hour);

			}
			else
			{
				// A single-digit hour gets a leading 0, so 7 becomes 07.
				newHour="0"+String.valueOf(hour);
			}
			return newHour;
		}
	
		/**
		 * Any value under 10, negatives included, gets a leading 0, so 5 gives 05 and -5 gives
		 * 0-5; 45 stays 45 and three-digit values pass unchanged.
		 */
		String padTwoDigits(int val) {
			String newVal;
			if(val>=10)//if it is 10 or more just return the val
				newVal=String.valueOf(val);
			else 
				newVal="0"+String.valueOf(val);//prepend a 0 before a digit wd value e.g 9 =>09
			return newVal;
		}
	


}
