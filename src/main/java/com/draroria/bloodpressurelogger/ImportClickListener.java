package com.draroria.bloodpressurelogger;

import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileReader;

import au.com.bytecode.opencsv.CSVReader;

class ImportClickListener implements View.OnClickListener {

	final ImportActivity activity;

	ImportClickListener(ImportActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// Stays -1 unless a row is inserted. Only the result of the last insert decides whether
		// the success toast is shown.
		int insertedId = -1;
		switch (v.getId()) {

		case R.id.btnBack:
			activity.finish();
			break;

		case R.id.History_imgMessage:
			try {
				if (activity.selectedFiles.size() > 0) {
					for (int i = 0; i < activity.selectedFiles.size(); i++) {

						String fileName = activity.selectedFiles.get(i);
						File file = new File(activity.directory, fileName);

						CSVReader reader = new CSVReader(new FileReader(file));
						String[] nextLine;
						// The first line is read and skipped before the rows are imported
						if (reader.readNext() != null) {
							while ((nextLine = reader.readNext()) != null) {

								// Column order is date, time, posture, systolic, diastolic, pulse,
								// place, comments, as the export writes them. A row with fewer than eight columns throws
								// and ends the import in the catch below.
								String date = nextLine[0].trim();

								String time = nextLine[1].trim();

								String posture = nextLine[2].trim();
								String systolic = nextLine[3].trim();

								String diastolic = nextLine[4].trim();

								String pulse = nextLine[5].trim();

								String place = nextLine[6].trim();

								String comments = nextLine[7].trim();

								// The database is opened and closed for each row, so rows inserted
								// before a failure stay saved.
								activity.dbAdapter.open();
								insertedId = activity.dbAdapter.insertRecord(date, time, posture, place, systolic, diastolic, pulse, comments);
								activity.dbAdapter.close();
							}
						}
						reader.close();
					}
					if (insertedId > 0)
						Toast.makeText(activity.context, "data imported succesfully", Toast.LENGTH_SHORT).show();
					activity.finish();
				} else {
					Toast.makeText(activity.context, "Please select atleast one row ", Toast.LENGTH_LONG).show();
				}

			} catch (Exception e) {
				// Any failure is printed and the screen closes without a toast.
				e.printStackTrace();
				activity.finish();
			}
			break;

		default:
			break;

		}

	}

}
