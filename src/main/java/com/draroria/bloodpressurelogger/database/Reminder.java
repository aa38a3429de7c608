/*
 * Holds one Reminder table row: time, date, comments and milliseconds as text, a status flag, and
 * one int for each weekday. DbAdapter builds instances in getReminder and getAllReminders and
 * writes them back in updateReminder, where each field maps to the column with the same name. It
 * implements Serializable, so a whole reminder can be written with Java serialization.
 */
package com.draroria.bloodpressurelogger.database;

import java.io.Serializable;

public class Reminder implements Serializable{

	
	
	String time;
	String date;
	/**
	 * isReminderActive treats a stored status of 1 as active and any other value as inactive.
	 */
	int status;
	String comments;
	String milliseconds;
	/**
	 * Day flags; DbAdapter.deleteReminder treats a stored 1 as meaning that day is selected.
	 */
	int monday;
	int tuesday;
	int wednesday;
	int thursday;
	int friday;
	int saturday;
	int sunday;
	
	
	
	
	/**
	 * Kept as a String, filled from the integer id column, because DbAdapter binds it directly as
	 * the id=? argument.
	 */
	String id;
	public String getId(){
		return id;
	}
	
	public void setSunday(int sunday){
		this.sunday = sunday;
	}
	public void setId(String id){
		this.id = id;
	}
	public String getMilliseconds(){
		return milliseconds;
	}
	public void setDate(String date){
		this.date = date;
	}
	public void setMonday(int monday){
		this.monday = monday;
	}
	public String getTime(){
		return time;
	}
	public void setMilliseconds(String milliseconds){
		this.milliseconds = milliseconds;
	}
	public void setTuesday(int tuesday){
		this.tuesday = tuesday;
	}
	public String getComments(){
		return comments;
	}
	public void setComments(String comments){
		this.comments = comments;
	}
	public void setWednesday(int wednesday){
		this.wednesday = wednesday;
	}
	public String getDate(){
		return date;
	}
	public void setTime(String time){
		this.time = time;
	}

	public void setThursday(int thursday){
		this.thursday = thursday;
	}
	public int getStatus(){
		return status;
	}
	public void setFriday(int friday){
		this.friday = friday;
	}
	public int getSunday(){
		return sunday;
	}
	public void setSaturday(int saturday){
		this.saturday = saturday;
	}
	public void setStatus(int status){
		this.status = status;
	}
	public int getMonday(){
		return monday;
	}
	public int getTuesday(){
		return tuesday;
	}
	public int getWednesday(){
		return wednesday;
	}
	public int getThursday(){
		return thursday;
	}
	public int getFriday(){
		return friday;
	}
	public int getSaturday(){
		return saturday;
	}

}
