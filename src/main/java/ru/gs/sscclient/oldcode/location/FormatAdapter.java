/*
 * Feeds the format spinner: the closed spinner shows a plain black TextView with the format name,
 * while dropdown rows are inflated from customViewId and show name and description. Text is read
 * from Formats by position, so positions must match the names array passed to the superclass,
 * which getFormatsArray builds in list order.
 */
package ru.gs.sscclient.oldcode.location;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ru.gs.sscclient.R;

public class FormatAdapter extends ArrayAdapter<String> {

	Context context; 
	int customViewId;
	Formats formats;
	
	public FormatAdapter(Context context, int customViewId, Formats formats) { 
	   super(context, R.id.format, formats.getFormatsArray());
	   
	   this.context = context;
	   this.customViewId = customViewId;
	   this.formats = formats;
	}
	
	@Override
	   public View getDropDownView(int position, View cnvtView, ViewGroup prnt) { 
	      return getCustomView(position, cnvtView, prnt); 
	   }
	@Override
	   public View getView(int pos, View cnvtView, ViewGroup prnt) { 
	      // A new view is built on every call; cnvtView is not reused.
	      TextView tv = new TextView(context); 
	      tv.setText(formats.getItem(pos).getName());
	      tv.setTextColor(Color.BLACK);
	      return tv; 
	   }
	@SuppressWarnings("static-access")
	public View getCustomView(int position, View convertView, ViewGroup parent) {
	      @SuppressWarnings("static-access")
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
	      // attachToRoot is false because the spinner attaches the returned row itself; the layout
	      // must contain R.id.format and R.id.format_desk text views.
	      @SuppressWarnings("static-access")
		View row = inflater.inflate(customViewId, parent, false);
	      
	      TextView name = (TextView) row.findViewById(R.id.format);
	      name.setText(formats.getItem(position).getName());
	      TextView deck = (TextView) row.findViewById(R.id.format_desk);
	      deck.setText(formats.getItem(position).getDescription());
	      
	      return row;
	   }

}
