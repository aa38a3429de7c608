/*
 * Defines the SQLite database behind DbAdapter: a file named BloodDb at schema version 1 holding
 * the Registration, Record and Reminder tables. SQLiteOpenHelper calls onCreate the first time the
 * database file is created and onUpgrade when a higher version number is passed to the
 * constructor.
 */
package com.draroria.bloodpressurelogger.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper extends SQLiteOpenHelper{
	
	public DbHelper(Context context) 
	{ 
		super(context, "BloodDb", null, 1); 
	} 

	@Override
	public void onCreate(SQLiteDatabase db) 
	{
		String tableRegistration = "create table Registration ("
			    +"id integer primary key autoincrement,"
				+" name text ,"
				+" age text ,"
				+" height text,"
				+" weight text,"
				+" gender text "
				+  ");";
		
		// Every column except the autoincrement id is text, so pressure and pulse readings are
		// kept as the strings given, not as numbers.
		String tableRecords = "create table Record ("
			    +"id integer primary key autoincrement,"
				+" date text ,"
				+" time text ,"
				+" posture text,"
				+" systolic text,"
				+" dialostic text,"
				+" pulse text,"
				+" place text,"
				+" comments text "
				+  " );";
		
		
		// status and the seven day columns are integers, which DbAdapter reads with getInt; the
		// other columns are text.
		String tableReminder = "create table Reminder ("
			    +"id integer primary key autoincrement,"
				+" time text ,"
				+"date text,"
				+" status integer ,"
				+"comments text ,"
				+" milliseconds text,"
				+" monday integer,"
				+" tuesday integer,"
				+" wednesday integer,"
				+" thursday integer,"
				+" friday integer,"
				+" saturday integer,"
				+" sunday integer "
				+  " );";
		
		// If one statement fails, the exception is only printed and the statements after it are
		// skipped, so the tables that follow are not created.
		try {
			db.execSQL(tableRegistration);
			db.execSQL(tableRecords);
			db.execSQL(tableReminder);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		 
	} 

	/**
	 * Only writes a warning to the log. No tables are dropped or altered, so existing rows are
	 * kept across a version change.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{ 
	   String TAG = "DBADAPTER";
	   Log.w(TAG,"upgrading database from versionoldversion to " + "newversion ' which will destroy " + "all old data "); 
		
	} 
}
