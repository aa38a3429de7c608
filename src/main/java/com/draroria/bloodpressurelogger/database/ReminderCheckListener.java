/*
 * Resolves a checkbox click through its position tag to the Reminder at that position in the
 * adapter's items. It branches on isChecked, which already holds the post-click state, to add or
 * remove the id.
 */
package com.draroria.bloodpressurelogger.database;

import android.view.View;
import android.widget.CheckBox;

import com.draroria.bloodpressurelogger.Reminder11;

/**
 * Mirrors a reminder checkbox click into Reminder11.selectedIds, by reminder id, and into the
 * adapter's checkedStates, by position.
 */
class ReminderCheckListener implements View.OnClickListener
{
	final ReminderAdapter adapter;
	ReminderCheckListener(ReminderAdapter adapter)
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
			// The position must still be within items, which the adapter shares with its
			// superclass.
			Reminder reminder=(Reminder) this.adapter.items.get(position);
			if(((CheckBox)v).isChecked())
			{
				Reminder11.addSelectedReminder(reminder.getId());
				this.adapter.checkedStates.put(position,true);
			}
			else
			{
				Reminder11.removeSelectedReminder(reminder.getId());
				this.adapter.checkedStates.put(position,false);
			}
		}
	}

}
