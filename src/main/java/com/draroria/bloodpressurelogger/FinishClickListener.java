/*
 * Closes the given MoreActivity by calling finish when the view it is attached to is clicked.
 */
package com.draroria.bloodpressurelogger;

import android.view.View;

class FinishClickListener implements View.OnClickListener
{
	final MoreActivity activity;
	
	FinishClickListener(MoreActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{			
		activity.finish();		
	}
}
