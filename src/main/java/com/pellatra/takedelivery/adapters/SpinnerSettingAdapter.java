/*
 * Supplies spinner views from a string list. The closed spinner inflates the app's
 * simple_spinner_item layout, and the open drop-down uses the platform drop-down layout with 22sp
 * text in the transparent_black color.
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

public class SpinnerSettingAdapter extends ArrayAdapter<String> {

    private static final String TAG = "SpinnerLocalAdapter";

    private Context mContext;
    /**
     * Refers to the list handed to the constructor, which is the same object ArrayAdapter keeps,
     * so both see later edits. The empty list it starts with is discarded.
     */
    private List<String> list = new ArrayList<>();

    public SpinnerSettingAdapter(Context context, List<String> objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
        mContext = context;
        list = objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only when no view is offered for reuse; otherwise the recycled view is
        // filled again.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        TextView tv = convertView.findViewById(android.R.id.text1);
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
        // Looks up the text by position in the shared list; the Spinner passes positions within
        // the adapter's count.
        tv.setText(list.get(position));
        return convertView;
    }
}
