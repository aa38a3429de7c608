/*
 * Handles clicks on import row checkboxes. It reads the position tag, takes the file name at that
 * position, and adds or removes it in ImportActivity's selection while setting the matching
 * checkedStates flag.
 */
package com.draroria.bloodpressurelogger.database;

import android.view.View;
import android.widget.CheckBox;

import com.draroria.bloodpressurelogger.ImportActivity;

class ImportCheckListener implements View.OnClickListener
{
	final ImportAdapter adapter;
	ImportCheckListener(ImportAdapter adapter)
	{
		this.adapter=adapter;
	}
	@Override
	public void onClick(View v) 
	{
		Object tag=v.getTag();
		// Untagged views are ignored.
		if(tag!=null)
		{
			Integer position=(Integer)tag;
			String file=(String) this.adapter.items.get(position);
			// isChecked already holds the post-click state.
			if(((CheckBox)v).isChecked())
			{
				ImportActivity.addSelectedFile(file);
				this.adapter.checkedStates.put(position,true);
			}
			else
			{
				ImportActivity.removeSelectedFile(file);
				this.adapter.checkedStates.put(position,false);
			}
		}
	}

}
