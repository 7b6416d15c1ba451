/*
 * Shows the agencies of one city as an alphabetic sticky-header list read from the asset
 * davao_city.txt, with a tappable letter sidebar, and swaps in a plain filtered list while the
 * search box holds text. Two lists share the screen: the sticky list and sidebar are visible when
 * the query is empty, and the ArrayAdapter list over data is visible when it is not. Tapping a row
 * in either list starts Agency with the row text as "ItemVal" and "8" as "ItemVol". The back
 * button only finishes the activity.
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

public class DavaoCity extends AppCompatActivity implements SearchView.OnQueryTextListener,View.OnClickListener {
    private CustomListViewAdapter jadapter;
    private StickyListHeadersListView listView;
    private ArrayList<String> friends;
    /**
     * Search filters only this array, so results come from here and not from the file rows.
     */
    String[] data = {
            "SAN SALVADOR SHIPMANAGEMENT INC",
    };
    ArrayAdapter<String> adapter;
    CircleButton btncir;
    ListView lv;
    SearchView searchView;
    TextView txtlocheader;
    LinearLayout sidebar;
    Map<String,Integer> mapIndex;
    String locate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = (ListView)findViewById(R.id.idlistview);
                searchView=(SearchView) findViewById(R.id.idsearch);
        sidebar = (LinearLayout)findViewById(R.id.side_index);

        adapter = new ArrayAdapter<String>(DavaoCity.this,
                android.R.layout.simple_list_item_1,data);

        lv.setAdapter(adapter);

        btncir = (CircleButton)findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);
        txtlocheader = (TextView)findViewById(R.id.locationheader);
        txtlocheader.setText("Davao City");

        listView = (StickyListHeadersListView) findViewById(R.id.list);
        friends = new ArrayList<String>();
        // Reads, sorts and attaches the file rows; if reading fails the error is printed and the
        // sticky list gets no adapter.
        getDataFromFile("davao_city.txt");
        // The sidebar index is built from the sorted file list, so its positions are rows of the
        // sticky list.
        getIndexList(friends.toArray(new String[0]));
        displayIndex();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final String item = (String) listView.getItemAtPosition(position);
                Intent intent = new Intent(view.getContext(), Agency.class);
                intent.putExtra("ItemVal", item); // this is the item content
                // Domestic starts Agency without this extra.
                intent.putExtra("ItemVol", "8");

                startActivityForResult(intent, 0);


            }
        });


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final String item = (String) lv.getItemAtPosition(position);
                Intent intent = new Intent(view.getContext(), Agency.class);
                intent.putExtra("ItemVal", item); // this is the item content
                intent.putExtra("ItemVol", "8");

                startActivityForResult(intent, 0);


            }
        });

        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs even for empty text, and ArrayAdapter then restores the whole array, so
        // the hidden list is reset before the next search.
        adapter.getFilter().filter(newText);
        // An empty query brings back the sticky list and sidebar and hides the search list.
        if(newText.isEmpty() || newText.equals(""))
        {
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
        else
        {
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        // Returning false leaves SearchView to its default handling.
        return false;
    }

    private void setListViewAdapter(){
        // Sorts in place by String order, which compares UTF-16 codes, so digits come before
        // capitals and capitals before lower case; getIndexList relies on this order.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    private void getDataFromFile(String filename){
        AssetManager assetManager = getAssets();

        try (InputStream inputStream = assetManager.open(filename);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while((line = reader.readLine())!=null){
                // Every line becomes a row, a blank one too, and a blank row would throw in
                // getIndexList and in the header code.
                friends.add(line);
            }

            setListViewAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void getIndexList(String[] agencies){

        mapIndex = new LinkedHashMap<String, Integer>();
        // Keeps the first position of each first character, and the LinkedHashMap keeps them in
        // sorted order; for example ["ABC","ACE","BOX"] gives {A=0, B=2}.
        for (int i=0; i < agencies.length; i++)
        {
            String agency = agencies[i];
            String index = agency.substring(0,1);

            if(mapIndex.get(index)==null)
                mapIndex.put(index,i);
        }
    }

    private void displayIndex(){
        LinearLayout indexLayout = (LinearLayout)findViewById(R.id.side_index);
        ArrayList<String> indexList = new ArrayList<String>(mapIndex.keySet());

        TextView textView;
        for(String index:indexList){
            // One sidebar letter per map key, so only letters that start some row appear.
            textView=(TextView)getLayoutInflater().inflate(R.layout.side_index_item,null);
            textView.setText(index);
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only the sidebar letters from displayIndex register this
        // listener.
        TextView selectedIndex = (TextView)v;
        // Jumps to the stored position for the tapped letter, the letter's first row in the sorted
        // file list.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
