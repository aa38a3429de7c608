/*
 * Sets up the reading form. It loads the posture and place option arrays into two spinners and
 * routes taps on the date, time, back, cancel and save views to one NewRecordClickListener. It
 * also keeps date and time fields for the picker dialogs. When a record arrives in the intent, its
 * values fill the fields and select the matching spinner entries. onCreateDialog builds the date
 * picker for id 999 and the time picker for id 888, and formatHour and pad turn numbers into
 * two-digit text.
 */
package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.draroria.bloodpressurelogger.database.PressureRecord;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Form for a new reading, or for the reading passed under "key" from the history, which Save then
 * updates.
 */
public class NewRecordActivity extends Activity {
	Context context;
	TextView dateText, timeText;
	/**
	 * Both start empty before any spinner choice is recorded.
	 */
	String selectedField = "", selectedGroup = "";
	String[] fieldOptions, groupOptions;
	PressureRecord record;
	/**
	 * These start at the current date and time and seed the pickers in onCreateDialog; month is
	 * zero-based, as Calendar gives it.
	 */
	int year, month, day, hour, minute;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_record);
		context = this;
		// Null when the form is opened for a new reading, which skips the prefill below.
		record = (PressureRecord) getIntent().getSerializableExtra("key");
		fieldOptions = getResources().getStringArray(R.array.field_options);
		groupOptions = getResources().getStringArray(R.array.group_options);
		dateText = (TextView) findViewById(R.id.Record_txtDate);
		timeText = (TextView) findViewById(R.id.Record_txtTime);

		NewRecordClickListener listener = new NewRecordClickListener(this);
		int[] clickable = { R.id.Record_txtDate, R.id.Record_txtTime, R.id.btnBack, R.id.btnCancel, R.id.btnSave };
		for (int id : clickable) {
			findViewById(id).setOnClickListener(listener);
		}
		Spinner field = (Spinner) findViewById(R.id.Record_spnField);
		field.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, fieldOptions));
		field.setOnItemSelectedListener(new NewRecordFieldSpinnerListener(this));
		Spinner group = (Spinner) findViewById(R.id.Record_spnGroup);
		group.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, groupOptions));
		group.setOnItemSelectedListener(new NewRecordGroupSpinnerListener(this));

		// The pickers open on the current date and time.
		Calendar now = Calendar.getInstance();
		year = now.get(Calendar.YEAR);
		month = now.get(Calendar.MONTH);
		day = now.get(Calendar.DAY_OF_MONTH);
		hour = now.get(Calendar.HOUR_OF_DAY);
		minute = now.get(Calendar.MINUTE);

		if (record != null) {
			((EditText) findViewById(R.id.Record_edtSystolic)).setText(record.getSystolic());
			((EditText) findViewById(R.id.Record_edtDialostic)).setText(record.getDialostic());
			((EditText) findViewById(R.id.Record_edtPulse)).setText(record.getPulse());
			((EditText) findViewById(R.id.Record_edtCommnets)).setText(record.getComments());
			dateText.setText(record.getDate());
			timeText.setText(record.getTime());
			// The stored posture and place are matched against the option arrays by exact text, so
			// a value that is not among them gives index -1.
			field.setSelection(Arrays.asList(fieldOptions).indexOf(record.getPosture()));
			group.setSelection(Arrays.asList(groupOptions).indexOf(record.getPlace()));
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 999:
			return new DatePickerDialog(this, new NewRecordDateSetListener(this), year, month, day);
		case 888:
			// false asks for a 12-hour picker, in keeping with formatHour and the AM/PM time text.
			return new TimePickerDialog(this, new NewRecordTimeSetListener(this), hour, minute, false);
		}
		// Any id other than 999 or 888 gets no dialog.
		return null;
	}

	/**
	 * The 12-hour hour as text: 0 gives "12", and one digit gets a leading zero.
	 */
	String formatHour(int hour) {
		// For example, 0 gives "12", 7 gives "07" and 11 gives "11".
		return hour == 0 ? "12" : pad(hour);
	}

	String pad(int value) {
		// Only values below ten get a leading zero: 5 gives "05" and 10 stays "10". A negative
		// value would also take the zero.
		return value >= 10 ? String.valueOf(value) : "0" + value;
	}
}
