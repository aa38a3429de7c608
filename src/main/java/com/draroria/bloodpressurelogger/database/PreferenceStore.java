/*
 * Each method opens its named SharedPreferences file in private mode on every call and reads or
 * writes a single key. The four files are separate namespaces, so one key can hold different
 * values in "User" and "Register". Setters write with commit, which saves synchronously before
 * returning. The string getters return null for an absent key.
 */
package com.draroria.bloodpressurelogger.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over four private SharedPreferences files: "User", "Register", "File" and
 * "count".
 */
public class PreferenceStore 
{
	public static String getUserValue(Context ctx,String key)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("User", Context.MODE_PRIVATE);
		// Returns null when the key has never been set.
		return prefs.getString(key,null);
	}
	
	public static void setCountValue(Context ctx,String key,int count)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("count", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key,count);
		// commit writes before returning, so a following getCountValue on the same key sees the
		// new value.
		editor.commit();
	}
	
	public static void setUserValue(Context ctx,String key,String value)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("User", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key,value);
		editor.commit();
	}

	public static String getRegisterValue(Context ctx,String key)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("Register", Context.MODE_PRIVATE);
		return prefs.getString(key,null);
	}
	
	public static void setRegisterValue(Context ctx,String key,String value)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("Register", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key,value);
		editor.commit();
	}
	
	public static int getCountValue(Context ctx,String key)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("count", Context.MODE_PRIVATE);
		// Defaults to 0, so an absent key and a stored 0 read the same.
		return prefs.getInt(key,0);
	}
	
	public static void setFileValue(Context ctx,String key,String value)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("File", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key,value);
		// Storing null through putString removes the key, so getFileValue then returns null.
		editor.commit();
	}
	
	public static String getFileValue(Context ctx,String key)
	{
		SharedPreferences prefs= ctx.getSharedPreferences("File", Context.MODE_PRIVATE);
		return prefs.getString(key, null);
	}
}
