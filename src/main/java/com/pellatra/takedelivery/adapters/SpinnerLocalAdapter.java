/*
 * Feeds a Spinner from a string list and styles the closed view and the drop-down rows
 * differently. The closed view uses the app's simple_spinner_item layout, while drop-down rows use
 * the platform layout with 22sp dark text.
 */
package com.pellatra.takedelivery.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pellatra.takedelivery.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerLocalAdapter extends ArrayAdapter<String> {
    private static final String TAG = "SpinnerLocalAdapter";

    private Context mContext;
    /**
     * Holds the same list object that was passed to the constructor, so ArrayAdapter and this
     * class both see later edits to it. The empty list it starts with is replaced at once.
     */
    private List<String> list = new ArrayList<>();

    public SpinnerLocalAdapter(Context context, List<String> objects) {
        super(context, android.R.layout.simple_spinner_item, objects);

        mContext = context;
        list = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; only a null convertView causes an inflation.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView tv = convertView.findViewById(android.R.id.text1);
        // The position indexes the shared list directly, so it must be below the list's size or
        // get throws.
        tv.setText(list.get(position));
        tv.setTextSize(22);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.transparent_black));
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.simple_spinner_item, parent, false);
        }
        TextView tv = convertView.findViewById(R.id.text1);
        tv.setText(list.get(position));
        return convertView;
    }

}
