/*
 * Builds a name-sorted list of the .csv files found in the export folder on external storage and
 * hands it to ImportAdapter. One ImportClickListener serves both the back and the import buttons.
 * Ticked names go into the shared static selectedFiles, which onCreate empties so that earlier
 * choices start cleared.
 */
package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ListView;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.ImportAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the CSV files in the folder that MenuActivity.exportData writes to; ticked files, by name
 * in selectedFiles, are imported by ImportClickListener.
 */
public class ImportActivity extends Activity {
	/**
	 * Static, so every instance shares it and it outlives the activity until onCreate resets it.
	 */
	static ArrayList<String> selectedFiles = new ArrayList<String>();
	Context context;
	DbAdapter dbAdapter;
	File directory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_import);
		context = this;
		dbAdapter = new DbAdapter(context);
		selectedFiles = new ArrayList<String>();
		directory = new File(Environment.getExternalStorageDirectory(), "BloodPressureLogger");
		ImportClickListener listener = new ImportClickListener(this);
		findViewById(R.id.btnBack).setOnClickListener(listener);
		findViewById(R.id.History_imgMessage).setOnClickListener(listener);

		ArrayList<String> files = new ArrayList<String>();
		// list() returns null when the folder is missing or unreadable, and the list then stays
		// empty.
		String[] names = directory.list();
		if (names != null) {
			for (String name : names) {
				if (name.endsWith(".csv")) {
					files.add(name);
				}
			}
		}
		// Plain string order puts BloodPressure10.csv before BloodPressure2.csv.
		Collections.sort(files);
		((ListView) findViewById(R.id.Import_listview)).setAdapter(new ImportAdapter(context, 0, files));
	}

	public static void addSelectedFile(String file) {
		// Duplicates are skipped, so ticking the same file twice keeps only one entry.
		if (!selectedFiles.contains(file)) {
			selectedFiles.add(file);
		}
	}

	public static void removeSelectedFile(String file) {
		// Removing a name that is not present does nothing.
		selectedFiles.remove(file);
	}
}
