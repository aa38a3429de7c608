/*
 * Handles clicks on history row checkboxes. It reads the row position from the view tag, looks up
 * that PressureRecord, and adds or removes its id in HistoryActivity's static selection. It
 * records the same state in the adapter's checkedStates.
 */
package com.draroria.bloodpressurelogger.database;

import android.view.View;
import android.widget.CheckBox;

import com.draroria.bloodpressurelogger.HistoryActivity;

class HistoryCheckListener implements View.OnClickListener
{
	
	final HistoryAdapter adapter;
	HistoryCheckListener(HistoryAdapter adapter)
	{
		this.adapter=adapter;
	}
	@Override
	public void onClick(View v) 
	{
		Object tag=v.getTag();
		// Views without a position tag are ignored.
		if(tag!=null)
		{
			Integer position=(Integer)tag;
			PressureRecord record=(PressureRecord) this.adapter.items.get(position);
			// isChecked already reflects the new state after the click toggled it.
			if(((CheckBox)v).isChecked())
			{
				HistoryActivity.addSelectedRecord(record.getId());
				this.adapter.checkedStates.put(position,true);
			}
			else
			{
				HistoryActivity.removeSelectedRecord(record.getId());
				this.adapter.checkedStates.put(position,false);
			}
		}
	}

}
