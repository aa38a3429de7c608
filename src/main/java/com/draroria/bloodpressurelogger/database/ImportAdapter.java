/*
 * Lists file names as rows of the custom_import layout, each with a checkbox, on alternating
 * backgrounds. Checked state is kept by position in checkedStates, seeded false for each initial
 * item. ImportCheckListener updates that state and adds or removes the name in ImportActivity's
 * selection. getView restores the state so recycled rows show the right check.
 */
package com.draroria.bloodpressurelogger.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroria.bloodpressurelogger.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImportAdapter extends ArrayAdapter
{
	Context context;
	LayoutInflater inflater;
	ArrayList items;
	@SuppressLint("UseSparseArrays")
	HashMap checkedStates=new HashMap();
	public View.OnClickListener checkListener =new ImportCheckListener(this) ;
	public ImportAdapter(Context context, int textViewResourceId,List objects)
	{
		super(context, textViewResourceId, objects);
		this.context=context;
		// The caller must pass an ArrayList of strings, since rows and the listener cast items to
		// CharSequence and String.
		this.items=(ArrayList) objects;
		this.inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Only positions present now get a false entry, which the unboxing in getView relies on.
		for(int i=0;i<this.getCount();i++)
		{
			this.checkedStates.put(i, false);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View varView=convertView;
		TextView txtFile;
		CheckBox chkFile;
		
		if(varView==null)
		{
			varView=this.inflater.inflate(R.layout.custom_import,null);
		}
		
		
		RelativeLayout relative  =(RelativeLayout)varView.findViewById(R.id.custom_row);
		chkFile	   			=(CheckBox)varView.findViewById(R.id.checkbox);
		txtFile	   			=(TextView)varView.findViewById(R.id.txtFile);

		
		// The position tag lets ImportCheckListener find the file name and map entry for this row.
		chkFile.setTag(position);
		chkFile.setOnClickListener(checkListener);
		// Resets a possibly recycled checkbox to this position's stored state.
		chkFile.setChecked((Boolean)this.checkedStates.get(position));

        if(items.size()>0)
        {
        	if(position%2==0)
        	{
        		relative.setBackgroundResource(R.drawable.first_box);
        	}
        	else
        	{
        		relative.setBackgroundResource(R.drawable.second_box);
        	}
        	
        	// Each item is shown as-is, so it must be a CharSequence.
        	txtFile.setText((CharSequence)this.items.get(position));

        }
		return varView;
	}
}
