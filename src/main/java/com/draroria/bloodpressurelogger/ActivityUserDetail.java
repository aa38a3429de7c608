/*
 * Reads the saved profile text, parses it as a JSON object and writes its five fields into
 * txtDetail, one per line, with the back button wired to UserDetailFinishListener.
 */
package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.draroria.bloodpressurelogger.database.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the profile that RegistrationClickListener stored as JSON under "User".
 */
public class ActivityUserDetail extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		findViewById(R.id.btnBack).setOnClickListener(new UserDetailFinishListener(this));
		String user = PreferenceStore.getUserValue(this, "User");
		// With nothing stored, the detail text keeps whatever the layout gives it.
		if (user != null) {
			try {
				JSONObject profile = new JSONObject(user);
				((TextView) findViewById(R.id.txtDetail)).setText("Name: " + profile.getString("name")
						+ "\nAge: " + profile.getString("age") + "\nHeight: " + profile.getString("height")
						+ "\nWeight: " + profile.getString("weight") + "\nGender: " + profile.getString("gender"));
			} catch (JSONException e) {
				// A missing key or malformed text throws before setText runs, so no partial
				// profile is shown.
				e.printStackTrace();
			}
		}
	}
}
