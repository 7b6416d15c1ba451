/*
 * Lists the agencies for one location. The sticky-header list and its letter sidebar come from the
 * cavite_city.txt asset, while the search list filters a fixed array of four names. onCreate loads
 * and sorts the file rows first and then builds the sidebar from that same sorted list, so each
 * letter's stored position is a row in the order the adapter received. Tapping a row in either
 * list opens the Agency screen with the row text and a constant ItemVol of "8". The search box
 * swaps which list is visible, and the back button closes the screen.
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

public class CaviteCity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {
    ListView lv;
    SearchView searchView;
    ArrayAdapter<String> adapter;
    /**
     * Feeds only the search list; these names are never added to the file rows, and the file rows
     * never appear in search results.
     */
    String[] data = new String[]{ "AEGISCREW MANNING INC(FORMERLY GREAT MARITIME SHIPMANAGEMENT INC)",
            "MMSPHIL MARITIME SERVICES INC.(PHILASIA SHIPPING AGENCY CORP)",
            "MULTINATIONAL MARITIME INC.",
            "PHIL-CREWING MARITIME SERVICES INC"};
    TextView txtlocheader;
    String locate;
    CircleButton btncir;
    LinearLayout sidebar;
    private StickyListHeadersListView listView;
    private ArrayList<String> friends;
    private CustomListViewAdapter jadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the all-locations screen, so the header text is replaced
        // below.
        setContentView(R.layout.activity_allagencies);

        lv = (ListView)findViewById(R.id.idlistview);
        searchView = (SearchView)findViewById(R.id.idsearch);

        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,data);
        lv.setAdapter(adapter);
        btncir = (CircleButton) findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);
        sidebar = (LinearLayout) findViewById(R.id.side_index);


        txtlocheader = (TextView) findViewById(R.id.locationheader);
        txtlocheader.setText("Cavite City");

        listView = (StickyListHeadersListView) findViewById(R.id.list);

        friends = new ArrayList<String>();

        // This screen loads the asset file before it builds the index. Both the file rows and the
        // sidebar letters come from the sorted file list.
        getDataFromFile("cavite_city.txt");
        // toArray copies the rows after they have been sorted. If the file failed to load, friends
        // is empty, the map stays empty and the sidebar shows no letters.
        getIndexList(friends.toArray(new String[0]));
        displayIndex();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Sends the row text as ItemVal and the fixed string "8" as ItemVol, with request
                // code 0. The search list sends the same extras, so the Agency screen receives the
                // same data from either list.
                String itemVal = (String) listView.getItemAtPosition(position);

                Intent intArdina = new Intent(view.getContext(),Agency.class);
                intArdina.putExtra("ItemVal", itemVal);
                intArdina.putExtra("ItemVol", "8");
                startActivityForResult(intArdina, 0);

            }
        });

        // Search results list
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                String itemVal = (String) lv.getItemAtPosition(position);

                Intent intArdina = new Intent(v.getContext(),Agency.class);
                intArdina.putExtra("ItemVal", itemVal);
                intArdina.putExtra("ItemVol", "8");
                startActivityForResult(intArdina, 0);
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
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // The filter applies only to data. An empty query brings back the sticky list and sidebar;
        // any other text shows the filtered search list alone.
        adapter.getFilter().filter(s);
        if(s.isEmpty() || s.equals("")){
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }else {
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    private void setListViewAdapter() {
        // Sorting in place here is what makes the positions later stored in mapIndex match the
        // adapter's row order.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    /**
     * Reads every asset line into friends and then attaches the sorted adapter. On any failure,
     * the trace is printed and no adapter is set.
     */
    private void getDataFromFile(String filePath) {

        AssetManager assetManager = getAssets();
        try (InputStream inputStream = assetManager.open(filePath);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            String line;

            while ((line = reader.readLine()) != null) {
                friends.add(line);
            }

            setListViewAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Filled from the sorted file rows, so its keys follow the rows' first letters.
     */
    Map<String, Integer> mapIndex;
    /**
     * Stores, for each first character, the position of its first entry in the list. Here A→0 and
     * M→1; P→3 is added later because M is already a key.
     */
    private void getIndexList(String [] data) {

        mapIndex = new LinkedHashMap<String, Integer>();

        for(int i=0; i < data.length; i++) {

            String item = data[i];
            // An empty file line would make substring(0, 1) throw, so each line must hold at least
            // one char.
            String key = item.substring(0, 1);

            if(mapIndex.get(key)==null)
                mapIndex.put(key, i);
        }
    }

    /**
     * Adds one tappable letter view per map key, in first-seen order, with this activity as the
     * listener.
     */
    private void displayIndex() {
        LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);
        ArrayList<String> indexList = new ArrayList<String>(mapIndex.keySet());

        for(String index : indexList) {

            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(index);
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    @Override
    public void onClick(View view) {
        // The letter's first row position is unboxed and passed to the sticky list, which scrolls
        // that row into view.
        TextView selectedIndex = (TextView) view;
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }
}
