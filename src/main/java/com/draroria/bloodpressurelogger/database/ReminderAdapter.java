/*
 * Binds Reminder items to custom_reminder_row rows. Each row shows a start date, a time, seven
 * weekday labels highlighted by their flags, a toggle for status, and a selection checkbox. The
 * checkbox uses a shared ReminderCheckListener and position-keyed checkedStates, seeded false in
 * the constructor and restored on every bind. The toggle uses a listener supplied by the caller,
 * and both views carry the row position as their tag so each handler can find the reminder.
 */
package com.draroria.bloodpressurelogger.database;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.draroria.bloodpressurelogger.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReminderAdapter extends ArrayAdapter{

    Context context;
    ArrayList items;
    LayoutInflater inflater;
    /**
     * Position keys mapped to Boolean checked flags; getView unboxes these, so each displayed
     * position needs an entry.
     */
    HashMap checkedStates=new HashMap();
    public View.OnClickListener checkListener =new ReminderCheckListener(this) ;
    /**
     * Supplied by the caller and attached to every row's toggle; its behaviour is defined outside
     * this adapter.
     */
    View.OnClickListener listener;
    public ReminderAdapter(Context context, int textViewResourceId,
            List objects,View.OnClickListener listener) {
        super(context, textViewResourceId, objects);
        this.context=context;
        this.inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The cast requires the caller to pass an ArrayList, which both getView and
        // ReminderCheckListener index by position.
        this.items=(ArrayList) objects;
        // Only positions present at construction are seeded with false.
        for(int i=0;i<this.getCount();i++)
        {
            this.checkedStates.put(i, false);
        }
        this.listener = listener;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
              
        View varView=convertView;
        TextView txtDate,txtTime,txtSunday,txtMOnday,txtTuesday,txtWednesday,txtthursday,txtfriday,txtsaturday;
        ToggleButton toggle;
        CheckBox checkBox;
        if(varView==null)
        {
            // Inflated only when no recycled view is offered; otherwise the existing row is
            // rebound.
            varView=this.inflater.inflate(R.layout.custom_reminder_row,null);
        }
        
        txtDate      = (TextView)varView.findViewById(R.id.txtDate);
        txtTime      = (TextView)varView.findViewById(R.id.txtTime);
        toggle       = (ToggleButton)varView.findViewById(R.id.toggle); 
        toggle       . setOnClickListener(this.listener);
        // The tag gives the caller's toggle listener the row position to look up the reminder.
        toggle       . setTag(position);
        checkBox =(CheckBox)varView.findViewById(R.id.checkbox);

        checkBox.setOnClickListener(checkListener);
        // ReminderCheckListener reads this tag to find both the Reminder and the map entry.
        checkBox.setTag(position);

        // Restores this position's stored state, so a recycled row does not keep another row's
        // check.
        checkBox.setChecked((Boolean)this.checkedStates.get(position));
        
        txtSunday    = (TextView)varView.findViewById(R.id.txtSunday);
        txtMOnday    = (TextView)varView.findViewById(R.id.txtMOnday);
        txtTuesday   = (TextView)varView.findViewById(R.id.txtTuesday);
        txtWednesday = (TextView)varView.findViewById(R.id.txtWednesday);
        txtthursday  = (TextView)varView.findViewById(R.id.txtthursday);
        txtfriday    = (TextView)varView.findViewById(R.id.txtfriday);
        txtsaturday  = (TextView)varView.findViewById(R.id.txtsaturday);
        
        // Guards the item lookup; with no items, the row keeps only its listeners, tags and
        // checkbox state.
        if(items.size()>0)
        {
            Reminder reminder=(Reminder)items.get(position);
            // The date is shown on a second line under a "starting:" caption.
            txtDate.setText("starting:"+"\n"+reminder.getDate());
            txtTime.setText(reminder.getTime());
            
            // Only a flag of exactly 1 highlights the day with date_box_select; 0 or any other
            // value gets date_box. Each day sets a background in both branches, so a recycled row
            // never keeps the previous reminder's highlight.
            if(reminder.getSunday()==1)
            {
                txtSunday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box_select));
            }
            else
            {
                txtSunday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box));
            }
            
            if(reminder.getMonday()==1)
            {
                txtMOnday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box_select));
            }
            else
            {
                txtMOnday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box));
            }
            
            if(reminder.getTuesday()==1)
            {
                txtTuesday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box_select));
            }
            else
            {
                txtTuesday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box));
            }
            
            if(reminder.getWednesday()==1)
            {
                txtWednesday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box_select));
            }
            else
            {
                txtWednesday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box));
            }
            
            if(reminder.getThursday()==1)
            {
                txtthursday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box_select));
            }
            else
            {
                txtthursday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box));
            }
            
            if(reminder.getFriday()==1)
            {
                txtfriday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box_select));
            }
            else
            {
                txtfriday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box));
            }
            
            if(reminder.getSaturday()==1)
            {
                txtsaturday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box_select));
            }
            else
            {
                txtsaturday.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.date_box));
            }
            
            // Status 1 shows the toggle checked and any other value unchecked; both branches run
            // so a recycled toggle is reset to this reminder's data.
            if(reminder.getStatus()==1)
            {
                toggle.setChecked(true);
            }
            else
            {
                toggle.setChecked(false);
            }

        }
        
        return varView;
    }

}
