/*
 * Lists one city's manning agencies from a bundled text asset in an alphabetical list with sticky
 * headers and a tappable side index of first letters, plus a search box that filters a separate
 * in-code array. onCreate wires the views and calls listviewagencynewui, which reads the asset
 * into friends, sorts it and sets the adapter, then builds mapIndex from the sorted lines and adds
 * one sidebar letter per key. A non-empty query swaps the sticky list and sidebar for the filtered
 * plain list, and clearing it swaps back. Tapping a row in either list opens Agency with that
 * row's text.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import at.markushi.ui.CircleButton;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Acts as the search listener and as the click listener shared by every side index letter.
 */
public class LasPinasCity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {
    /**
     * Feeds the search list.
     */
    String[] data =
            {
                    "NATUNA SCEAN MANPOWER CORPORATION"

            };
    String locate;
    Map<String, Integer> mapIndex;
    ListView lv;
    SearchView searchView;

    ArrayAdapter<String> adapter;
    LinearLayout sidebar;
    CircleButton btncir;
    TextView txtlocheader;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = (ListView) findViewById(R.id.idlistview);
        searchView = (SearchView) findViewById(R.id.idsearch);
        sidebar = (LinearLayout) findViewById(R.id.side_index);
        // The search list is backed by data alone, so queries filter those strings and never the
        // asset lines shown in the sticky list.
        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,data);
        lv.setAdapter(adapter);
        btncir = (CircleButton) findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);
        txtlocheader = (TextView) findViewById(R.id.locationheader);
        // The layout is shared with MakatiCity; only this header names the city.
        txtlocheader.setText("Las Piñas City ");
        // Assigns listView, which onQueryTextChange dereferences, so it has to run here in
        // onCreate before any typing.
        listviewagencynewui();

        btncir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    // While a query is typed, the filtered list replaces the sticky list and side index
    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs asynchronously on the adapter; returning false leaves the SearchView's
        // default behavior in place.
        adapter.getFilter().filter(newText);
        if (!newText.isEmpty() && !newText.equals("")) {
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        else
        {
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String arg0) {
        return false;
    }

    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    private ArrayList<String> friends;

    private void listviewagencynewui()
    {
        listView = (StickyListHeadersListView) findViewById(R.id.list);

        friends = new ArrayList<String>();

        // Reading also sorts friends and sets the adapter, so it must precede getIndexList. If the
        // asset cannot be opened, friends stays empty and no sidebar letters appear.
        getDataFromFile("laspinas_city.txt");
        // The index offsets come from the sorted file lines, so they point at the sticky list's
        // rows.
        getIndexList(friends.toArray(new String[0]));

        displayIndex();

        listView.setOnItemClickListener(new ListView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Get clicked item text
                String _clickedItem =(String) listView.getItemAtPosition(position);

                // Both lists open Agency the same way, with the row text as ItemVal, ItemVol 8 and
                // request code 0.
                Intent intent = new Intent(view.getContext(),Agency.class);
                intent.putExtra("ItemVal",_clickedItem);
                intent.putExtra("ItemVol","8");
                startActivityForResult(intent, 0);
            }
        });

        lv.setOnItemClickListener(new ListView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Get clicked item text
                String _clickedItem =(String) lv.getItemAtPosition(position);

                Intent intent = new Intent(view.getContext(),Agency.class);
                intent.putExtra("ItemVal",_clickedItem);
                intent.putExtra("ItemVol","8");
                startActivityForResult(intent, 0);
            }
        });
    }
    private void setListViewAdapter()
    {
        // String natural order is case-sensitive, so uppercase initials sort before lowercase ones
        // and the index follows that order.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    private void getDataFromFile(String str)
    {
        AssetManager assetManager = getAssets();

        String line;

        // try-with-resources closes the reader and stream even on failure; an exception mid-read
        // skips setListViewAdapter, so the lines read so far are never shown.
        try (InputStream inputStream = assetManager.open(str);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream)))
        {
            //store all data from file to arraylist
            while ((line = reader.readLine()) != null)
                friends.add(line);

            setListViewAdapter();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Maps each first letter to the index where it first appears. LinkedHashMap keeps the letters
     * in list order, so the sidebar shows them in that order. With a single entry, only "N" maps
     * to 0.
     */
    private void getIndexList(String[] arrStr)
    {
        mapIndex = new LinkedHashMap<String, Integer>();

        for (int i = 0; i < arrStr.length; i++)
        {
            // Each line needs at least one character, since an empty line makes substring(0, 1)
            // throw. Keys are case-sensitive, so "a" and "A" would be separate letters.
            String ch = arrStr[i].substring(0, 1);

            if (mapIndex.get(ch) == null)
                mapIndex.put(ch, i);
        }
    }
    private void displayIndex()
    {
        LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);
        ArrayList<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList)
        {
            // Inflated with no parent, each letter's TextView is appended to the sidebar in
            // mapIndex key order and routes taps to onClick.
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(index);
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }
    @Override
    public void onClick(View v)
    {
        TextView selectedIndex = (TextView)v;
        // The tapped letter's text finds the first sorted row starting with it, and setSelection
        // jumps the sticky list there.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
