/*
 * Wires the menu buttons and the pop-up dialog's buttons to one listener, starts loading an
 * interstitial ad, and offers two ways to export. exportData reads every reading and writes them,
 * under a header row, to a CSV file. The file's number comes from a stored counter that is
 * incremented before the write. It then records the file's path. sendEmail runs exportData first
 * and then attaches the file at that stored path, so it depends on the export having just stored
 * it.
 */
package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.PreferenceStore;
import com.draroria.bloodpressurelogger.database.PressureRecord;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import au.com.bytecode.opencsv.CSVWriter;

/**
 * The main menu. One MenuClickListener serves its buttons and those of menuDialog.
 */
public class MenuActivity extends Activity {
	Context context;
	Dialog menuDialog;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
		context = this;
		MenuClickListener listener = new MenuClickListener(this);
		// Each of these ids must exist in activity_menu, or findViewById returns null and
		// setOnClickListener throws.
		int[] buttons = { R.id.imgMenu, R.id.btnAddRecord, R.id.btnHistory, R.id.btnStatics, R.id.btnAnalytics,
				R.id.btnExport, R.id.btnImport, R.id.btnEmail, R.id.btnRemainder };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(listener);
		}
		// The dialog is built once here, and its three buttons share the menu's listener.
		menuDialog = new Dialog(context);
		menuDialog.setContentView(R.layout.menu_dialog);
		menuDialog.findViewById(R.id.btnUserDetail).setOnClickListener(listener);
		menuDialog.findViewById(R.id.btnRate).setOnClickListener(listener);
		menuDialog.findViewById(R.id.btnMoreApps).setOnClickListener(listener);

		// loadAd returns at once; MenuAdListener is told how the load went.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.setAdListener(new MenuAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Writes every reading to a new numbered CSV file in the folder that ImportActivity lists, in
	 * the column order that ImportClickListener reads back: date, time, posture, systolic,
	 * diastolic, pulse, place, comments. The file's path is kept under "File".
	 */
	void exportData(boolean showToast) throws IOException {
		DbAdapter database = new DbAdapter(context);
		database.open();
		ArrayList<PressureRecord> records = database.getAllRecords();
		database.close();

		File directory = new File(Environment.getExternalStorageDirectory(), "BloodPressureLogger");
		// mkdirs does nothing when the folder already exists. Its result is not checked, so a
		// folder that cannot be made surfaces as an IOException from FileWriter.
		directory.mkdirs();
		// The counter is incremented and saved before the write, so even a failed write takes the
		// number. With nothing stored, the first file is BloodPressure1.csv.
		int count = PreferenceStore.getCountValue(context, "Count") + 1;
		PreferenceStore.setCountValue(context, "Count", count);
		File file = new File(directory, "BloodPressure" + count + ".csv");

		// CSVWriter quotes every field, so commas and double quotes in comments come back intact
		// on import.
		CSVWriter writer = new CSVWriter(new FileWriter(file));
		writer.writeNext(new String[] { "Date", "Time", "Posture", "Systolic", "Diastolic", "Pulse", "Place", "Comments" });
		for (PressureRecord r : records) {
			writer.writeNext(new String[] { r.getDate(), r.getTime(), r.getPosture(), r.getSystolic(), r.getDialostic(),
					r.getPulse(), r.getPlace(), r.getComments() });
		}
		// close flushes the data to disk. An IOException before this point skips the path update
		// and the toast, so "File" keeps the previous export's path.
		writer.close();
		PreferenceStore.setFileValue(context, "File", file.getAbsolutePath());
		if (showToast) {
			Toast.makeText(context, "Data exported to " + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Exports every reading and mails the new file as an attachment.
	 */
	void sendEmail() throws IOException {
		// false keeps the export silent; it leaves the new file's path under "File", which the
		// attachment line reads back.
		exportData(false);
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_SUBJECT, "Blood pressure readings");
		// Uri.fromFile gives a file: URI that points directly at the CSV on external storage.
		email.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(PreferenceStore.getFileValue(context, "File"))));
		startActivity(email);
	}
}
