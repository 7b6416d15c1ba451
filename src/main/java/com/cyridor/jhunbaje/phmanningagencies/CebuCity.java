/*
 * Lists the agencies for another location using the same two-list screen. The cebu_city.txt asset
 * rows are read, sorted and shown in the sticky-header list, and the sidebar letters are then
 * taken from those sorted rows. A separate search list filters a fixed array of ten names and
 * replaces the sticky list while the query is non-empty. Rows tapped in either list open the
 * Agency screen with the row text as ItemVal and the constant "8" as ItemVol. The round back
 * button finishes the activity.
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

public class CebuCity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {
    ListView lv;
    SearchView searchView;
    ArrayAdapter<String> adapter;
    /**
     * Ten fixed names used only to fill and filter the search list.
     */
    String[] data = new String[]{ "ASIAN MARINE TRANSPORT CORP Philippine Overseas Shipping Enterprise",
            "ASIANA SHIP MANAGEMENT INC",
            "CARAVEL PHILIPPINES NAVIGATION INC",
            "CEBU ACE-MARITIME INTERNATIONAL INC (FORMERLY MARITIME FACTORS INC)",
            "CREW ASIA INC",
            "EASTERNSTAR LINE INC",
            "EURASIAN MARITIME CORPORATION",
            "EURO-ASIATIC SHIPPING, INC.",
            "PINAMUNGAHAN TOWAGE CORP.  Philippine Registered Vessel",
            "RIELT MARITIME INC"};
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
        // The shared layout supplies both lists, the sidebar and the header, so the header text is
        // set below.
        setContentView(R.layout.activity_allagencies);

        lv = (ListView)findViewById(R.id.idlistview);
        searchView = (SearchView)findViewById(R.id.idsearch);
        sidebar = (LinearLayout) findViewById(R.id.side_index);

        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,data);
        lv.setAdapter(adapter);
        btncir = (CircleButton) findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);

        txtlocheader = (TextView) findViewById(R.id.locationheader);
        txtlocheader.setText("Cebu City");

        listView = (StickyListHeadersListView) findViewById(R.id.list);

        friends = new ArrayList<String>();

        // The file rows, not data, fill the sticky list and the sidebar letters. data feeds only
        // the search list.
        getDataFromFile("cebu_city.txt");
        // Reads the rows only after getDataFromFile has sorted them, so each stored index points
        // at the matching sticky list row.
        getIndexList(friends.toArray(new String[0]));
        displayIndex();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Any row opens the same Agency screen; only the ItemVal text differs, while
                // ItemVol is always "8".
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
                // Search hits go to the Agency screen with the same two extras as the sticky list.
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
        // The filter narrows data on every change. An empty query restores the sticky list and
        // sidebar, and other text leaves only the search list visible.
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
        // Returning false keeps the SearchView's default handling.
        return false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    private void setListViewAdapter() {
        // Natural String order compares chars, so a row starting "ASIAN M" sorts before "ASIANA",
        // because a space comes before A.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    /**
     * Appends each asset line to friends, then sorts the rows and attaches the adapter. If the
     * asset cannot be opened or read, the trace is printed, the adapter is never set and friends
     * may stay empty.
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


    Map<String, Integer> mapIndex;
    /**
     * Keeps the first index for each leading char. For example, sorted rows starting "ASIAN M",
     * "ASIANA" and "CARAVEL" give A→0 and C→2, and the second A row is skipped. An empty row would
     * make substring throw.
     */
    private void getIndexList(String [] data) {

        mapIndex = new LinkedHashMap<String, Integer>();

        for(int i=0; i < data.length; i++) {

            String item = data[i];
            String key = item.substring(0, 1);

            if(mapIndex.get(key)==null)
                mapIndex.put(key, i);
        }
    }

    /**
     * Inflates one letter view per key, in the map's first-seen order, and adds it to the sidebar.
     * A second call would duplicate the letters.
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
        // Only sidebar letter views carry this listener, so the cast to TextView holds.
        TextView selectedIndex = (TextView) view;
        // setSelection receives the first sticky list row for the tapped letter.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }
}
