/*
 * Adapts the favorites list to rows of favelist_item, showing each Fave's agency name. Taps go
 * back to the FavoriteList that owns the adapter: a row tap to onItemClick and the delete button
 * to removeAgency, both with the row's position.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row for each favorite: its name, which opens the agency, and a delete button. The adapter
 * reads the list it was given, so a removal shows after notifyDataSetChanged.
 */
public class MySimpleArrayAdapter extends ArrayAdapter<Fave> {
    private FavoriteList activity;

    public MySimpleArrayAdapter(FavoriteList _activity, ArrayList<Fave> _faves, Resources res) {
        super(_activity, R.layout.favelist_item, _faves);
        this.activity = _activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are reused on scroll, so the text and both listeners are set again on every
            // call. Otherwise a reused row would keep the name and position of the item it showed
            // before.
            convertView = LayoutInflater.from(activity).inflate(R.layout.favelist_item, parent, false);
        }

        TextView name = (TextView) convertView.findViewById(R.id.favename);
        name.setText(getItem(position).getAgencyName());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onItemClick(position);
            }
        });

        convertView.findViewById(R.id.btndelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.removeAgency(position);
            }
        });

        return convertView;
    }
}
