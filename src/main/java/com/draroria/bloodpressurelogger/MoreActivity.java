/*
 * Fills a list through AppIconAdapter with the more_apps labels paired by position with three
 * drawable icons, and wires the back button to FinishClickListener.
 */
package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * Lists the labels of the more_apps array, each with its icon.
 */
public class MoreActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		findViewById(R.id.btnBack).setOnClickListener(new FinishClickListener(this));
		String[] labels = getResources().getStringArray(R.array.more_apps);
		Integer[] images = { R.drawable.app_icon1, R.drawable.app_icon2, R.drawable.app_icon3 };
		((ListView) findViewById(R.id.More_listview)).setAdapter(new AppIconAdapter(this, this, images, labels));
	}
}
