package com.draroria.bloodpressurelogger.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over four SharedPreferences files: "User", "Register", "File" and "count". Mode 0
 * is MODE_PRIVATE.
 */
public class PreferenceStore 
{
	public static String getUserValue(Context ctx,String key)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("User", 0);
		// Returns null when the key was never stored.
		return prefs.getString(key,null);
	}
	
	public static void setCountValue(Context ctx,String key,int count)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("count",0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key,count);
		// commit() writes synchronously and blocks until the value is saved.
		editor.commit();
	}
	
	public static void setUserValue(Context ctx,String key,String value)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("User", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key,value);
		editor.commit();
	}

	public static String getRegisterValue(Context ctx,String key)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("Register", 0);
		return prefs.getString(key,null);
	}
	
	public static void setRegisterValue(Context ctx,String key,String value)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("Register", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key,value);
		editor.commit();
	}
	
	public static int getCountValue(Context ctx,String key)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("count", 0);
		// Returns 0 when the key is absent.
		return prefs.getInt(key,0);
	}
	
	public static void setFileValue(Context ctx,String key,String value)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("File", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key,value);
		editor.commit();
	}
	
	public static String getFileValue(Context ctx,String key)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("File", 0);
		return prefs.getString(key, null);
	}
}
