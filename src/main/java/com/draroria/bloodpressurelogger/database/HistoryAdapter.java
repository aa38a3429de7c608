/*
 * Binds PressureRecord items to rows of the cutom_row layout, showing readings, date, time, and
 * place plus posture, and colouring each reading by fixed thresholds. Each row's checked state is
 * kept by position in checkedStates. The constructor seeds it with false, HistoryCheckListener
 * updates it, and getView reads it back. HistoryCheckListener also mirrors each change into
 * HistoryActivity's selected ids by record id, so the two adapters' rows and the activity's
 * selection stay in step.
 */
package com.draroria.bloodpressurelogger.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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

public class HistoryAdapter extends ArrayAdapter
{
	
	Context context;
	LayoutInflater inflater;
	/**
	 * Holds the same list passed to the superclass, so the caller must pass an ArrayList or the
	 * cast in the constructor fails.
	 */
	ArrayList items;
	@SuppressLint("UseSparseArrays")
	HashMap checkedStates=new HashMap();
	/**
	 * One listener is shared by all rows; it finds the row through the position stored in the
	 * checkbox tag.
	 */
	public View.OnClickListener checkListener =new HistoryCheckListener(this) ;
	public HistoryAdapter(Context context, int textViewResourceId, List objects)
	{
		super(context, textViewResourceId, objects);
		this.context=context;
		this.items=(ArrayList) objects;
		this.inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Seeds only the positions present at construction, one false entry per item.
		for(int i=0;i<this.getCount();i++)
		{
			checkedStates.put(i, false);
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		View v=convertView;
		TextView txtSYS,txtDias,txtPulse,txtDate,txtTime,txtComement;
		CheckBox checkBox;

		if(v==null)
		{
			v=inflater.inflate(R.layout.cutom_row,null);
		}
		// Child views are looked up on every call, since no holder is cached on the row.
		txtSYS=(TextView)v.findViewById(R.id.txtSystValue);
		txtPulse=(TextView)v.findViewById(R.id.txtPulseValue);
		txtDias=(TextView)v.findViewById(R.id.txtDiasValue);
		txtDate=(TextView)v.findViewById(R.id.txtDate);
		txtTime = (TextView)v.findViewById(R.id.txtTime);
		RelativeLayout relative=(RelativeLayout)v.findViewById(R.id.custom_row);
		checkBox =(CheckBox)v.findViewById(R.id.checkbox);
		checkBox.setOnClickListener(checkListener);
		// The tag is how HistoryCheckListener maps a click back to items and checkedStates.
		checkBox.setTag(position);
		// Restores the stored state, so a recycled row does not show the previous row's check.
		checkBox.setChecked((Boolean)checkedStates.get(position));
		txtComement = (TextView)v.findViewById(R.id.txtComments);
		
        if(items.size()>0)
        {	
        	PressureRecord record=(PressureRecord) items.get(position);
        	
        	// Even positions get first_box and odd positions get second_box, alternating row
        	// backgrounds.
        	if(position%2==0)
        	{
        		relative.setBackgroundResource(R.drawable.first_box);
        	}
        	else
        	{
        		relative.setBackgroundResource(R.drawable.second_box);
        	}
        	
        	txtSYS.setText(record.getSystolic());
        	txtDate.setText(record.getDate());
        	txtDias.setText(record.getDialostic());
        	txtPulse.setText(record.getPulse());
        	txtTime.setText(record.getTime());
        	txtComement.setText(record.getPlace()+", "+record.getPosture());
        	long sys,dia,pul;
        
        	// Readings are stored as strings, so a non-numeric value throws NumberFormatException
        	// here.
        	sys =Long.parseLong(record.getSystolic());
        	dia =Long.parseLong(record.getDialostic());
        	pul =Long.parseLong(record.getPulse());
        	
        	// Systolic up to 90 is magenta, 91 to 120 is dark green, and above 120 is red; for
        	// example, 121 turns red.
        	if(sys<=90)
        	{
        		txtSYS.setTextColor(Color.MAGENTA);
        	}
        	else if(sys>90 && sys<=120)
        	{
        		txtSYS.setTextColor(context.getResources().getColor(R.color.darkgreen));
        	}
        	else if(sys>120)
        	{
        		txtSYS.setTextColor(Color.RED);
        	}
        	
        	// Pulse up to 60 is magenta, 61 to 100 is dark green, and above 100 is red.
        	if(pul<=60)
        	{
        		txtPulse.setTextColor(Color.MAGENTA);	
        	}
        	else if(pul>60 && pul<=100)
        	{
        		txtPulse.setTextColor(context.getResources().getColor(R.color.darkgreen));
        	}
        	else if(pul>100)
        	{	
        		txtPulse.setTextColor(Color.RED);
        	}
        	
        	// Diastolic up to 60 is magenta, 61 to 80 is dark green, and above 80 is red; for
        	// example, 80 stays green.
        	if(dia<=60)
        	{
        		txtDias.setTextColor(Color.MAGENTA);
        	}
        	else if(dia>60 && dia<=80)
        	{
        		txtDias.setTextColor(context.getResources().getColor(R.color.darkgreen));
        	}
        	else if(dia>80)
        	{
        		txtDias.setTextColor(Color.RED);
        	}
        }
		return v;
		
	}
}
