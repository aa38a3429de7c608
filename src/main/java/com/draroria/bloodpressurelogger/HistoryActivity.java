package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.draroria.bloodpressurelogger.database.DbAdapter;
import com.draroria.bloodpressurelogger.database.HistoryAdapter;
import com.draroria.bloodpressurelogger.database.PressureRecord;

import java.util.ArrayList;

/**
 * Lists the saved readings. Ticked rows, by record id in selectedIds, can be mailed or deleted.
 */
public class HistoryActivity extends Activity {
	/**
	 * Replaced by an empty list whenever the list is reloaded, since the reloaded rows start
	 * unticked.
	 */
	static ArrayList<String> selectedIds = new ArrayList<String>();
	Context context;
	DbAdapter dbAdapter;
	ArrayList<PressureRecord> records;
	HistoryAdapter adapter;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		context = this;
		dbAdapter = new DbAdapter(context);
		HistoryClickListener listener = new HistoryClickListener(this);
		findViewById(R.id.btnBack).setOnClickListener(listener);
		findViewById(R.id.History_imgMessage).setOnClickListener(listener);
		findViewById(R.id.History_imgDelete).setOnClickListener(listener);
		listView = (ListView) findViewById(R.id.History_listview);
		listView.setOnItemClickListener(new HistoryItemClickListener(this));
	}

	/**
	 * Reloads on every resume, so that a reading edited from this list shows its new values.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		selectedIds = new ArrayList<String>();
		dbAdapter.open();
		records = dbAdapter.getAllRecords();
		dbAdapter.close();
		adapter = new HistoryAdapter(context, 0, records);
		listView.setAdapter(adapter);
	}

	public static void addSelectedRecord(String id) {
		if (!selectedIds.contains(id)) {
			selectedIds.add(id);
		}
	}

	public static void removeSelectedRecord(String id) {
		selectedIds.remove(id);
	}

	/**
	 * Mails the given readings as text, one line each.
	 */
	void sendEmail(ArrayList<PressureRecord> details) {
		StringBuilder text = new StringBuilder();
		for (PressureRecord r : details) {
			text.append(r.getDate()).append(" ").append(r.getTime()).append(": ").append(r.getSystolic()).append("/")
					.append(r.getDialostic()).append(", pulse ").append(r.getPulse()).append(", ").append(r.getPlace())
					.append(", ").append(r.getPosture()).append(", ").append(r.getComments()).append("\n");
		}
		Intent email = new Intent(Intent.ACTION_SEND);
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_SUBJECT, "Blood pressure readings");
		email.putExtra(Intent.EXTRA_TEXT, text.toString());
		startActivity(email);
	}
}
