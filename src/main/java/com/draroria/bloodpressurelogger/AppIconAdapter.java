/*
 * Supplies icon-and-label rows for a list or grid from two parallel arrays, drawable resource ids
 * and label strings, matched by position. getCount follows the image array only. getView inflates
 * more_app_row once for each new row view and caches its two child views in an AppRowHolder stored
 * as the view's tag. It then rebinds the text and icon on every call, including for recycled
 * views.
 */
package com.draroria.bloodpressurelogger;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class AppIconAdapter extends BaseAdapter {
	final MoreActivity activity;
	private Context context;
	private Integer[] images;
	private String[] labels;

	public AppIconAdapter(MoreActivity activity, Context context,
			Integer[] images, String[] labels) {
		this.activity = activity;
		this.context = context;
		this.images = images;
		this.labels = labels;
		Log.v("image adapter", "" + images.length);
	}

	@Override
	public int getCount() {
		// The labels array must be at least this long, or getView throws
		// ArrayIndexOutOfBoundsException for the extra positions.
		return this.images.length;
	}

	@Override
	public Object getItem(int pos) {
		// Items are not exposed through the adapter: every position yields null here and id 0
		// below.
		return null;
	}

	@Override
	public long getItemId(int pos) {
		return 0;
	}

	@Override
	public View getView(int pos, View vw, ViewGroup vgroup) {
		View view = vw;
		AppRowHolder holder = null;

		if (vw == null) 
		{
			// The context must be an Activity, or this cast throws ClassCastException.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			view = inflater.inflate(R.layout.more_app_row, null);
			holder = new AppRowHolder();//FindViewById can be done only once.
			holder.appName = (TextView) view.findViewById(R.id.txtAppName);
			holder.appIcon = (ImageView) view.findViewById(R.id.imageAppIcon);
			view.setTag(holder);
		} else {
			// A recycled view already carries the holder set when it was first inflated, so no
			// lookups are repeated.
			holder = (AppRowHolder) view.getTag();
		}

		String label = this.labels[pos];
		holder.appName.setText(label);
		holder.appIcon.setImageResource(this.images[pos]);

		return view;
	}
}
