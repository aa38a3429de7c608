package com.draroria.bloodpressurelogger;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one more_app_row, kept on the row as its tag so they are looked up only once.
 */
class AppRowHolder {
	TextView appName;
	ImageView appIcon;
}
