/*
 * Loads every reading, then for systolic, diastolic and pulse in turn sorts each value into one of
 * three bands using two inclusive upper limits. It shows the counts and their ranges under the
 * total. The database is opened only for the one read and is closed before the counting starts.
 */
package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.PressureRecord;

import java.util.ArrayList;

/**
 * Counts the saved readings in the low, normal and high bands that HistoryAdapter colours them
 * by.
 */
public class AnalyticActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		findViewById(R.id.btnBack).setOnClickListener(new AnalyticFinishListener(this));
		DbAdapter database = new DbAdapter(this);
		database.open();
		ArrayList<PressureRecord> records = database.getAllRecords();
		database.close();

		String[] names = { "Systolic", "Diastolic", "Pulse" };
		// The upper ends of the low and normal bands.
		long[][] limits = { { 90, 120 }, { 60, 80 }, { 60, 100 } };
		// With no readings this prints "Readings: 0" and every count as zero.
		StringBuilder out = new StringBuilder("Readings: " + records.size());
		for (int k = 0; k < names.length; k++) {
			int low = 0, normal = 0, high = 0;
			for (PressureRecord r : records) {
				// Values are stored as text and k picks the column, so a non-numeric value makes
				// parseLong throw NumberFormatException.
				long value = Long.parseLong(k == 0 ? r.getSystolic() : k == 1 ? r.getDialostic() : r.getPulse());
				// Both limits are inclusive: a systolic of 90 counts as low, 91 to 120 as normal
				// and 121 as high.
				if (value <= limits[k][0]) {
					low++;
				} else if (value <= limits[k][1]) {
					normal++;
				} else {
					high++;
				}
			}
			// The normal range starts one above the low limit, so diastolic prints "normal (61 to
			// 80)".
			out.append("\n").append(names[k]).append(": low (up to ").append(limits[k][0]).append(") ").append(low)
					.append(", normal (").append(limits[k][0] + 1).append(" to ").append(limits[k][1]).append(") ")
					.append(normal).append(", high (above ").append(limits[k][1]).append(") ").append(high);
		}
		((TextView) findViewById(R.id.txtDetail)).setText(out);
	}
}
