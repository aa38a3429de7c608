/*
 * Wraps the SQLite database behind DbHelper with insert, update, delete and read operations for
 * the Registration, Record and Reminder tables. It turns rows into PressureRecord and Reminder
 * objects, and turns values back into rows through ContentValues keyed by column name. A caller
 * builds it with a Context and must call open() to get the writable database into db before any
 * other method. It calls close() when done, and every method shares that one db handle. Deleting a
 * reminder also cancels its posted notifications, using the manager held by Reminder11, before the
 * row is removed.
 */
package com.draroria.bloodpressurelogger.database;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.draroria.bloodpressurelogger.Reminder11;

import java.util.ArrayList;

public class DbAdapter
{
	public Context context;
	public DbHelper dbHelper;
	public SQLiteDatabase db;
	/**
	 * Row id from the last insertRegistration call; it stays 0 until one runs and becomes -1 if
	 * that insert fails.
	 */
	long lastRegistrationId = 0;
	/**
	 * Copied from Reminder11 each time deleteReminder runs, so it is only set after the first
	 * delete.
	 */
	NotificationManager notificationManager;
	
	/**
	 * Creates the helper but does not open the database; db stays null until open() runs.
	 */
	public DbAdapter(Context context)
	{
		this.context = context;
		this.dbHelper = new DbHelper(this.context);
	}

	/**
	 * Overwrites every column except id in the Reminder row whose id equals reminder.getId().
	 * Returns how many rows changed: 0 when reminder is null or no row has that id.
	 */
	public int updateReminder( Reminder reminder)
	{
		int rows =0 ;
		if (reminder != null)
		{
			ContentValues vals = new ContentValues();
			vals.put("comments",reminder.getComments());
			vals.put("friday",reminder.getFriday());
			vals.put("milliseconds",reminder.getMilliseconds());
			vals.put("monday",reminder.getMonday());
			vals.put("saturday",reminder.getSaturday());
			vals.put("status",reminder.getStatus());
			vals.put("sunday",reminder.getSunday());
			vals.put("thursday",reminder.getThursday());
			vals.put("time",reminder.getTime());
			vals.put("tuesday",reminder.getTuesday());
			vals.put("wednesday",reminder.getWednesday());
			vals.put("date",reminder.getDate());
			rows =  db.update("Reminder", vals, "id=?", new String[]{reminder.getId()});
		}

		return rows;

	}

	/**
	 * Returns the number of Record rows removed, which is 0 when no row has that id.
	 */
	public int deleteRecord(String id)
	{
		return db.delete("Record", "id=?", new String[]{id});
	}

	/**
	 * Adds a Reminder row with the day values stored as given; the rest of this class treats 1 as
	 * a selected day. Returns the new row id cast to int, or -1 when SQLite rejects the insert.
	 */
	public int insertReminder(String time, String date,int status,String milliseconds,String comments, int monday, int tuesday, int wednesday,
			int thursday, int friday, int saturday, int sunday)
	{
		long rowsInserted = 0;
		ContentValues vals = new ContentValues();
		vals.put("comments",comments);
		vals.put("friday",friday);
		vals.put("milliseconds",milliseconds);
		vals.put("monday",monday);
		vals.put("saturday",saturday);
		vals.put("status",status);
		vals.put("sunday",sunday);
		vals.put("thursday",thursday);
		vals.put("time",time);
		vals.put("tuesday",tuesday);
		vals.put("wednesday",wednesday);
		vals.put("date", date);
		rowsInserted =  db.insert("Reminder", null, vals);

		return (int)rowsInserted;
	}
	
	/**
	 * Adds a Record row with every value stored as text and lets id autoincrement. Returns the new
	 * row id as an int, or -1 on failure.
	 */
	public int insertRecord(String date, String time, String posture, String place, String systolic, String dialostic, String pulse, String comments)
	{
		long rowsInserted = 0;
		ContentValues vals = new ContentValues();
		vals.put("comments",comments);
		vals.put("date", date);
		vals.put("dialostic", dialostic);
		vals.put("place", place);
		vals.put("posture", posture);
		vals.put("pulse", pulse);
		vals.put("systolic", systolic);
		vals.put("time", time);
		rowsInserted =  db.insert("Record", null, vals);
		
		return (int)rowsInserted;
	}
	
	/**
	 * Replaces every stored field of the Record row with this id and returns how many rows
	 * changed, 0 if none matched.
	 */
	public int updateRecord(String id,String date, String time, String posture, String place, String systolic, String dialostic, String pulse, String comments)
	{
	
		ContentValues vals = new ContentValues();
		vals.put("comments",comments);
		vals.put("date", date);
		vals.put("dialostic", dialostic);
		vals.put("place", place);
		vals.put("posture", posture);
		vals.put("pulse", pulse);
		vals.put("systolic", systolic);
		vals.put("time", time);
		return db.update("Record", vals, "id=?", new String[]{id});
	}
	
	
	/**
	 * Returns the new Registration row id and also keeps it in lastRegistrationId.
	 */
	public long insertRegistration(String name, String age, String height, String weight, String gender)
	{
		ContentValues vals = new ContentValues();
		vals.put("name", name);
		vals.put("age", age);
		vals.put("gender", gender);
		vals.put("height", height);
		vals.put("weight", weight);
		lastRegistrationId =  db.insert("Registration", null, vals);

		return lastRegistrationId;
	}
	
	/**
	 * Returns this so that construction and opening can be chained, as in new
	 * DbAdapter(context).open().
	 */
	public DbAdapter open()
	{
		db = dbHelper.getWritableDatabase();
		return this;
	}
	/**
	 * Runs one query per id, so the result follows the order of ids. An id with no row adds
	 * nothing, a repeated id adds its record again, and an empty list gives an empty result.
	 */
	public ArrayList<PressureRecord> getRecordsByIds(ArrayList<String> ids)
	{
		ArrayList<PressureRecord> list = new ArrayList<PressureRecord>();
		for (int i=0; i< ids.size(); i++){
			String query = "select * from  Record where id=?";
			// The id is bound as a query argument rather than joined into the SQL text.
			Cursor c = db.rawQuery(query, new String[]{String.valueOf(ids.get(i))});
			
			   if (c != null  &&  c.moveToFirst()) 
			   {
			      // Because id is the primary key, this loop body runs at most once per query.
			      do 
			      {
				    	 String comments    = c.getString(c.getColumnIndex("comments"));
				    	 String date  = c.getString(c.getColumnIndex("date"));
				    	 String dialostic = c.getString(c.getColumnIndex("dialostic"));
				    	 String place = c.getString(c.getColumnIndex("place"));
				    	 String posture = c.getString(c.getColumnIndex("posture"));
				    	 String pulse = c.getString(c.getColumnIndex("pulse"));
				    	 String _Id = c.getString(c.getColumnIndex("id"));
				    	 String systolic = c.getString(c.getColumnIndex("systolic"));
				    	 String time = c.getString(c.getColumnIndex("time"));
				    	 PressureRecord p = new PressureRecord();
				    	 p.setDate(date);
				    	 p.setDialostic(dialostic);
				    	 p.setId(_Id);
				    	 p.setPlace(place);
				    	 p.setPosture(posture);
				    	 p.setPulse(pulse);
				    	 p.setSystolic(systolic);
						    	 p.setTime(time);
						    	 p.setComments(comments);
				    	 list.add(p);
			      } while (c.moveToNext());
			   }
			   // Each cursor is closed before the next id's query opens another.
			   c.close();
			
			   
		}
		return list;
	}
	
	/**
	 * Returns the number of Reminder rows removed. The row is read first because its day flags
	 * decide which notification ids to cancel, and once the row is deleted those flags can no
	 * longer be read.
	 */
	public int deleteReminder(String id){
		notificationManager = Reminder11.notificationManager;
		// cancel the reminder's notifications before deleting it.
		String query = "select * from  Reminder where id=?";
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(id)});

		if (c != null && c.moveToFirst()) 
		{

			do 
			{   
				// parseInt throws NumberFormatException for a non-numeric id, but only when a
				// matching row was found.
				int reminderIDDay = Integer.parseInt(id);
				if (c.getInt(c.getColumnIndex("sunday")) == 1)
				{
					// Each day's notification id is the reminder id plus a day offset, as
					// scheduleAlarms posts them: 10000 for Monday to 15000 for Saturday in steps
					// of 1000, and 16000 for Sunday. For example, reminder 7 on Monday is 10007.
					// For ids below 1000 the days' codes never overlap.
					int code = reminderIDDay+16000;
					notificationManager.cancel(code);
				}

				if (c.getInt(c.getColumnIndex("monday")) == 1)
				{
					int code = reminderIDDay+10000;
					notificationManager.cancel(code);
				}

				if (c.getInt(c.getColumnIndex("tuesday")) == 1)
				{
					int code = reminderIDDay+11000;
					notificationManager.cancel(code);
				}

				if (c.getInt(c.getColumnIndex("wednesday")) == 1)
				{
					int code = reminderIDDay+12000;
					notificationManager.cancel(code);
				}

				if (c.getInt(c.getColumnIndex("thursday")) == 1)
				{
					int code = reminderIDDay+13000;
					notificationManager.cancel(code);
				}

				if (c.getInt(c.getColumnIndex("friday")) == 1)
				{
					int code = reminderIDDay+14000;
					notificationManager.cancel(code);
				}

				if (c.getInt(c.getColumnIndex("saturday")) == 1)
				{
					int code = reminderIDDay+15000;
					notificationManager.cancel(code);
				}
				
				// The bare reminder id is always cancelled, whatever days are set. For reminder 7
				// with only Monday and Friday set, the calls cancel 10007, 14007 and 7.
				notificationManager.cancel(reminderIDDay);
			} 
			while (c.moveToNext());
		}

		c.close();
		// The delete runs even when no row was found, and then returns 0.
		return db.delete("Reminder", "id=?", new String[]{id});
	}

	/**
	 * Closing the helper also closes db, so open() must run again before any further call.
	 */
	public void close()
	{
		dbHelper.close();
	}
	
	/**
	 * Reads every Record row in whatever order SQLite returns them, since the query has no ORDER
	 * BY. An empty table gives an empty list.
	 */
	public ArrayList<PressureRecord> getAllRecords()
	{
		ArrayList<PressureRecord> list = new ArrayList<PressureRecord>();
		   String query1 = "SELECT * FROM Record";
		   Cursor c = db.rawQuery(query1, null);
		   if (c != null  &&  c.moveToFirst()) 
		   {
		      do 
		      {
		    	 String comments    = c.getString(c.getColumnIndex("comments"));
		    	 String date  = c.getString(c.getColumnIndex("date"));
		    	 String dialostic = c.getString(c.getColumnIndex("dialostic"));
		    	 String place = c.getString(c.getColumnIndex("place"));
		    	 String posture = c.getString(c.getColumnIndex("posture"));
		    	 String pulse = c.getString(c.getColumnIndex("pulse"));
		    	 // The integer id column is read as a string so it fits PressureRecord's String
		    	 // id.
		    	 String _Id = c.getString(c.getColumnIndex("id"));
		    	 String systolic = c.getString(c.getColumnIndex("systolic"));
		    	 String time = c.getString(c.getColumnIndex("time"));
		    	 PressureRecord p = new PressureRecord();
		    	 p.setDate(date);
		    	 p.setDialostic(dialostic);
		    	 p.setId(_Id);
		    	 p.setPlace(place);
		    	 p.setPosture(posture);
		    	 p.setPulse(pulse);
		    	 p.setSystolic(systolic);
		    	 p.setTime(time);
		    	 p.setComments(comments);
		    	 list.add(p);
		      } while (c.moveToNext());
		   }

		   c.close();
		return list;
	}
	
	/**
	 * True when at least one Reminder row has this id.
	 */
	public boolean hasReminder (String id ){
		boolean result = false;
		String query = "select * from  Reminder where id=?";
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(id)});
		if (c != null  &&  c.moveToFirst()){
			result = true;
		}
		c.close();
		return result;
	}
	
	/**
	 * Maps each row the same way getReminder does. status and the seven day flags are read as ints
	 * and the other columns as strings.
	 */
	public ArrayList<Reminder> getAllReminders()
	{
		ArrayList<Reminder> list = new ArrayList<Reminder>();
		   String query1 = "SELECT * FROM Reminder";
		   Cursor c = db.rawQuery(query1, null);
		   if (c != null  &&  c.moveToFirst()) 
		   {
		      do 
		      {
		    	 String comments    = c.getString(c.getColumnIndex("comments"));
		    	 String time  = c.getString(c.getColumnIndex("time"));
		    	 String date  = c.getString(c.getColumnIndex("date"));
		    	 String milliseconds = c.getString(c.getColumnIndex("milliseconds"));
		    	 // Read as an int and then turned into a String, the same text form that
		    	 // updateReminder binds to its id=? query.
		    	 int _Id = c.getInt(c.getColumnIndex("id"));
		    	 int sunday = c.getInt(c.getColumnIndex("sunday"));
		    	 int monday = c.getInt(c.getColumnIndex("monday"));
		    	 int tuesday = c.getInt(c.getColumnIndex("tuesday"));
		    	 int wednesday = c.getInt(c.getColumnIndex("wednesday"));
		    	 int thursday = c.getInt(c.getColumnIndex("thursday"));
		    	 int friday = c.getInt(c.getColumnIndex("friday"));
		    	 int saturday = c.getInt(c.getColumnIndex("saturday"));
		    	 int status = c.getInt(c.getColumnIndex("status"));
		    	 
		    	 Reminder r = new Reminder();
		    	 r.setId(String.valueOf(_Id));
		    	 r.setComments(comments);
		    	 r.setFriday(friday);
		    	 r.setMilliseconds(milliseconds);
		    	 r.setMonday(monday);
		    	 r.setSaturday(saturday);
		    	 r.setStatus(status);
		    	 r.setSunday(sunday);
		    	 r.setThursday(thursday);
		    	 r.setTime(time);
		    	 r.setTuesday(tuesday);
		    	 r.setWednesday(wednesday);
		    	 r.setDate(date);
		    	 list.add(r);
		    	 
		      } while (c.moveToNext());
		   }
		   c.close();
		return list;
	}
	
	
	/**
	 * Returns true only when the row exists and its status is exactly 1. A missing row or any
	 * other status gives false, so the initial true is always replaced.
	 */
	public boolean isReminderActive(String id){
		boolean isActive = true;
		String query = "select * from  Reminder where id=?";
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(id)});
		if (c != null  &&  c.moveToFirst()) 
		{

			if (c.getInt(c.getColumnIndex("status")) == 1){

				isActive= true;
			}
			else {
				isActive = false;
			}
		}
		else {
			isActive = false;
		}
		c.close();
		return isActive;
	}
	
	
	/**
	 * Returns null when no row has this id; otherwise it maps that single row.
	 */
	public Reminder getReminder(String id){
		Reminder r = null;
		String query = "select * from  Reminder where id=?";
		Cursor c = db.rawQuery(query, new String[]{String.valueOf(id)});
		if (c != null  &&  c.moveToFirst()) 
		{
			String comments    = c.getString(c.getColumnIndex("comments"));
			String time  = c.getString(c.getColumnIndex("time"));
			String date  = c.getString(c.getColumnIndex("date"));
			String milliseconds = c.getString(c.getColumnIndex("milliseconds"));
			int _Id = c.getInt(c.getColumnIndex("id"));
			int sunday = c.getInt(c.getColumnIndex("sunday"));
			int monday = c.getInt(c.getColumnIndex("monday"));
			int tuesday = c.getInt(c.getColumnIndex("tuesday"));
			int wednesday = c.getInt(c.getColumnIndex("wednesday"));
			int thursday = c.getInt(c.getColumnIndex("thursday"));
			int friday = c.getInt(c.getColumnIndex("friday"));
			int saturday = c.getInt(c.getColumnIndex("saturday"));
			int status = c.getInt(c.getColumnIndex("status"));

			r = new Reminder();
			r.setId(String.valueOf(_Id));
			r.setComments(comments);
			r.setFriday(friday);
			r.setMilliseconds(milliseconds);
			r.setMonday(monday);
			r.setSaturday(saturday);
			r.setStatus(status);
			r.setSunday(sunday);
			r.setThursday(thursday);
			r.setTime(time);
			r.setTuesday(tuesday);
			r.setWednesday(wednesday);
			r.setDate(date);

		}
		
		c.close();
		return r;
	}
}
