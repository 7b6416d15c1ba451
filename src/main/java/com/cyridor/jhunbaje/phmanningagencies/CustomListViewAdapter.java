/*
 * Feeds a sticky-header list from a list of strings, one text row per string, with a one-character
 * header over each run of rows that share a first character. getView and getHeaderView each
 * inflate their layout only when no recycled view is given, and keep the TextView lookup in a
 * holder stored as the view's tag. The list is held by reference, so the callers sort it before
 * building the adapter so that equal first characters sit together.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class CustomListViewAdapter extends BaseAdapter implements StickyListHeadersAdapter{


    private List<String> friends;
    private Activity activity;

    public CustomListViewAdapter(Activity _activity, List<String> _friends){
        this.friends = _friends;
        this.activity = _activity;
    }

    @Override
    public int getCount() {
        return friends.size();
    }

    @Override
    public Object getItem(int position) {
        return friends.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the first index of an equal string, so duplicates share an id: for ["A","B","A"],
        // position 2 gives id 0.
        return friends.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(activity);
        if(convertView == null){
            convertView = inflater.inflate(R.layout.listview_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        String current_friend = friends.get(position);
        holder.friendName.setText(current_friend);



        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        HeaderViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(activity);
        if(convertView == null){
            convertView = inflater.inflate(R.layout.listview_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Each row needs at least one character, since subSequence(0,1) throws on an empty string.
        String header = friends.get(position).subSequence(0,1).charAt(0)+ "";
        holder.header.setText(header);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The char widens to its code as the header id, so "ALPHA" gives 65; case counts, and "a"
        // gets a header separate from "A".
        return friends.get(position).subSequence(0,1).charAt(0);
    }

    private class HeaderViewHolder{
        private TextView header;
        public HeaderViewHolder(View v){
            header = (TextView) v.findViewById(R.id.header_text);
        }
    }

    private class ViewHolder{
        private TextView friendName;
        public ViewHolder(View v){
            friendName = (TextView) v.findViewById(R.id.element_text);
        }
    }

}
