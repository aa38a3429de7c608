/*
 * Loads every reading and, unless there are none, makes one pass each for systolic, diastolic and
 * pulse. Each pass finds the lowest and highest value and the rounded mean, which are printed
 * under the count.
 */
package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.PressureRecord;

import java.util.ArrayList;

/**
 * Statistics of the saved readings: how many, and the lowest, highest and average systolic,
 * diastolic and pulse.
 */
public class StaticsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		findViewById(R.id.btnBack).setOnClickListener(new StaticsClickListener(this));
		DbAdapter database = new DbAdapter(this);
		database.open();
		ArrayList<PressureRecord> records = database.getAllRecords();
		database.close();

		TextView text = (TextView) findViewById(R.id.txtDetail);
		// Returning early keeps the average from dividing by zero and stops the extremes from
		// printing Long.MAX_VALUE and Long.MIN_VALUE.
		if (records.isEmpty()) {
			text.setText("No readings saved yet");
			return;
		}
		StringBuilder out = new StringBuilder("Readings: " + records.size());
		String[] names = { "Systolic", "Diastolic", "Pulse" };
		for (int k = 0; k < names.length; k++) {
			// Starting at the extreme long values lets the first reading set both the lowest and
			// the highest.
			long lowest = Long.MAX_VALUE, highest = Long.MIN_VALUE, sum = 0;
			for (PressureRecord r : records) {
				// Values are stored as text, so a non-numeric entry throws NumberFormatException.
				long value = Long.parseLong(k == 0 ? r.getSystolic() : k == 1 ? r.getDialostic() : r.getPulse());
				lowest = Math.min(lowest, value);
				highest = Math.max(highest, value);
				sum += value;
			}
			// The mean rounds half up: readings of 110 and 121 average 115.5, which is shown as
			// 116.
			out.append("\n").append(names[k]).append(": lowest ").append(lowest).append(", highest ").append(highest)
					.append(", average ").append(Math.round((double) sum / records.size()));
		}
		text.setText(out);
	}
}
