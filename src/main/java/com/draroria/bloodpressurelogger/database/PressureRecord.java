/*
 * Holds one Record table row as strings, filled from a cursor by DbAdapter's read methods. It
 * implements Serializable, so instances can be written with Java serialization.
 */
package com.draroria.bloodpressurelogger.database;

import java.io.Serializable;

public class PressureRecord implements Serializable {

	/**
	 * Each field holds the text of the Record column with the same name, with no parsing or
	 * checking.
	 */
	String date;
	String time;
	String posture;
	String place;
	String systolic;
	String dialostic;
	String pulse;
	
	/**
	 * Text of the autoincrement id column, the key DbAdapter matches against Record.id.
	 */
	String id;
	String comments;
	
	public String getSystolic() {
		return systolic;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPulse() {
		return pulse;
	}
	public void setDate(String d) {
		this.date = d;
	}
	public String getPosture() {
		return posture;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getPlace() {
		return place;
	}
	public void setTime(String t){
		this.time = t;
	}
	public String getDialostic() {
		return dialostic;
	}
	
	public void setDialostic(String dialostic) {
		this.dialostic = dialostic;
	}
	public String getTime() {
		return time;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public String getId() { 
		return id;
	}
	public void setPosture(String posture) {
		this.posture = posture;
	}
	public String getDate() {
		return date;
	}
	public void setPulse(String pulse) {
		this.pulse = pulse;
	}
	public String getComments() {
		return comments;
	}
	public void setSystolic(String systolic) {
		this.systolic = systolic;
	}
	
	
}
