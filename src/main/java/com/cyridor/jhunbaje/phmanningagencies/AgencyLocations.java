/*
 * Shows the list of agency locations on one screen that holds two lists in the same layout. The
 * first is a sticky-header list filled from the agency_locations.txt asset, with a letter sidebar
 * beside it. The second is a plain search list that filters the built-in city array as the user
 * types. onCreate wires both lists, builds the sidebar from that city array, and then loads and
 * sorts the file rows. Typing in the search box swaps which list is visible. Tapping a city name
 * in either list opens the activity for that city, and the round back button or the Back key
 * closes the screen.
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
 * The activity is itself the query listener and the click listener, so the search box and every
 * sidebar letter call back into the methods below.
 */
public class AgencyLocations extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {
    ListView lv;
    SearchView searchView;
    /**
     * Backs only the search list; its filter narrows the rows of data as the query changes.
     */
    ArrayAdapter<String> adapter;
    /**
     * Fourteen fixed city names. They fill the search list and supply the sidebar letters. Each
     * must match a name in the click handlers exactly, including the ñ, for a tap to open a city
     * screen.
     */
    String[] data = new String[]{ "Cavite City", "Cebu City", "Davao City", "Las Piñas City", "Makati City", "Mandaluyong City",
            "Metro Manila","Muntinlupa City", "Parañaque City", "Pasay City", "Pasig City", "Quezon City", "San Juan City", "Taguig City"};
    CircleButton btncir;
    TextView txtlocheader;
    /**
     * Holds the letter views added by displayIndex; it is shown and hidden together with the
     * sticky list.
     */
    LinearLayout sidebar;
    private StickyListHeadersListView listView;
    /**
     * Rows read from the asset file. They are sorted in place before the sticky list adapter
     * receives them.
     */
    private ArrayList<String> friends;
    private CustomListViewAdapter jadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with the city screens, so the header text is set in code below.
        setContentView(R.layout.activity_allagencies);

        lv = (ListView)findViewById(R.id.idlistview);
        searchView = (SearchView)findViewById(R.id.idsearch);
        sidebar = (LinearLayout) findViewById(R.id.side_index);

        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,data);
        lv.setAdapter(adapter);
        btncir = (CircleButton) findViewById(R.id.btn_back);
        // Every edit in the search box now reaches onQueryTextChange.
        searchView.setOnQueryTextListener(this);

        txtlocheader = (TextView) findViewById(R.id.locationheader);
        txtlocheader.setText("Agency Locations");
        // The index is built from data, not from the file rows, so each letter maps to a position
        // in that fixed array: C→0, D→2, L→3, M→4, P→8, Q→11, S→12, T→13. displayIndex reads
        // mapIndex, so it must run after getIndexList.
        getIndexList(data);
        displayIndex();

        // Search results list
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row text picks the target screen by exact, case-sensitive string match. The
                // checks are separate ifs, but the names all differ, so at most one screen starts.
                // A row that matches none, such as one spelt without the ñ, opens nothing. The
                // matched name is sent as the ItemLoc extra with request code 0.
                String itemVal = (String) lv.getItemAtPosition(position);

                //For Cavite City-------------------------------------------
                if (itemVal.equals("Cavite City")) {
                    Intent intArdina = new Intent(view.getContext(), CaviteCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Cebu City-------------------------------------------
                if (itemVal.equals("Cebu City")) {
                    Intent intArdina = new Intent(view.getContext(), CebuCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Davao City-------------------------------------------
                if (itemVal.equals("Davao City")) {
                    Intent intArdina = new Intent(view.getContext(), DavaoCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Las Pinas City-------------------------------------------
                if (itemVal.equals("Las Piñas City")) {
                    Intent intArdina = new Intent(view.getContext(), LasPinasCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Makati City-------------------------------------------
                if (itemVal.equals("Makati City")) {
                    Intent intArdina = new Intent(view.getContext(), MakatiCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Mandaluyong City-------------------------------------------
                if (itemVal.equals("Mandaluyong City")) {
                    Intent intArdina = new Intent(view.getContext(), MandaluyongCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Metro Manila------------------------------------------------------------------
                if (itemVal.equals("Metro Manila")) {
                    Intent intArdina = new Intent(view.getContext(), MetroManila.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Muntinlupa City------------------------------------------------------------------
                if (itemVal.equals("Muntinlupa City")) {
                    Intent intArdina = new Intent(view.getContext(), MuntinlupaCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Paranaque City------------------------------------------------------------------
                if (itemVal.equals("Parañaque City")) {
                    Intent intArdina = new Intent(view.getContext(), Paranaque.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Pasay City------------------------------------------------------------------
                if (itemVal.equals("Pasay City")) {
                    Intent intArdina = new Intent(view.getContext(), PasayCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Pasig City------------------------------------------------------------------
                if (itemVal.equals("Pasig City")) {
                    Intent intArdina = new Intent(view.getContext(), PasigCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Quezon City------------------------------------------------------------------
                if (itemVal.equals("Quezon City")) {
                    Intent intArdina = new Intent(view.getContext(), QuezonCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For San Juan City------------------------------------------------------------------
                if (itemVal.equals("San Juan City")) {
                    Intent intArdina = new Intent(view.getContext(), SanJuan.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Taguig City------------------------------------------------------------------
                if (itemVal.equals("Taguig City")) {
                    Intent intArdina = new Intent(view.getContext(), TaguigCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
            }
        });

        // The sticky list must be found before getDataFromFile runs, because that method attaches
        // the list's adapter.
        listView = (StickyListHeadersListView) findViewById(R.id.list);

        // The list must exist before getDataFromFile appends lines to it.
        friends = new ArrayList<String>();

        getDataFromFile("agency_locations.txt");

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Applies the same dispatch to the sorted file rows. A file row opens a city
                // screen only when its text equals one of the names below.
                String itemVal = (String) listView.getItemAtPosition(position);

                //For Cavite City-------------------------------------------
                if (itemVal.equals("Cavite City")) {
                    Intent intArdina = new Intent(view.getContext(), CaviteCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Cebu City-------------------------------------------
                if (itemVal.equals("Cebu City")) {
                    Intent intArdina = new Intent(view.getContext(), CebuCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Davao City-------------------------------------------
                if (itemVal.equals("Davao City")) {
                    Intent intArdina = new Intent(view.getContext(), DavaoCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Las Pinas City-------------------------------------------
                if (itemVal.equals("Las Piñas City")) {
                    Intent intArdina = new Intent(view.getContext(), LasPinasCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Makati City-------------------------------------------
                if (itemVal.equals("Makati City")) {
                    Intent intArdina = new Intent(view.getContext(), MakatiCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Mandaluyong City-------------------------------------------
                if (itemVal.equals("Mandaluyong City")) {
                    Intent intArdina = new Intent(view.getContext(), MandaluyongCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Metro Manila------------------------------------------------------------------
                if (itemVal.equals("Metro Manila")) {
                    Intent intArdina = new Intent(view.getContext(), MetroManila.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Muntinlupa City------------------------------------------------------------------
                if (itemVal.equals("Muntinlupa City")) {
                    Intent intArdina = new Intent(view.getContext(), MuntinlupaCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Paranaque City------------------------------------------------------------------
                if (itemVal.equals("Parañaque City")) {
                    Intent intArdina = new Intent(view.getContext(), Paranaque.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Pasay City------------------------------------------------------------------
                if (itemVal.equals("Pasay City")) {
                    Intent intArdina = new Intent(view.getContext(), PasayCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Pasig City------------------------------------------------------------------
                if (itemVal.equals("Pasig City")) {
                    Intent intArdina = new Intent(view.getContext(), PasigCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Quezon City------------------------------------------------------------------
                if (itemVal.equals("Quezon City")) {
                    Intent intArdina = new Intent(view.getContext(), QuezonCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For San Juan City------------------------------------------------------------------
                if (itemVal.equals("San Juan City")) {
                    Intent intArdina = new Intent(view.getContext(), SanJuan.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
                //For Taguig City------------------------------------------------------------------
                if (itemVal.equals("Taguig City")) {
                    Intent intArdina = new Intent(view.getContext(), TaguigCity.class);
                    intArdina.putExtra("ItemLoc", itemVal);
                    startActivityForResult(intArdina, 0);
                }
            }
        });

        btncir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The round back button closes this screen just as the Back key does.
                finish();

            }
        });
    }


    @Override
    public boolean onQueryTextChange(String s) {
        // The filter runs on every change, including an empty query, so clearing the box brings
        // back all of data for the next search.
        adapter.getFilter().filter(s);
        // An empty query shows the full sticky list and its sidebar and hides the search list. Any
        // other text hides them and shows only the filtered search list.
        if(s.isEmpty() || s.equals("")){
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }else {
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        // Returning false leaves the SearchView free to apply its default handling too.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {

        // Submitting adds nothing, because filtering already happens on each change.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back simply closes this activity.
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    private void setListViewAdapter() {
        // The sort is natural String order, which compares char values, so uppercase sorts before
        // lowercase and a space sorts before any letter. Because the sort is in place, the order
        // of friends is the order the adapter receives.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    /**
     * Appends each asset line, without its line terminator, to friends, then sorts the rows and
     * shows them. The reader uses the platform default charset. If opening or reading fails, the
     * stack trace is printed and setListViewAdapter is skipped, so the sticky list stays without
     * an adapter. Any lines read before the failure remain in friends.
     */
    private void getDataFromFile(String filePath) {

        AssetManager assetManager = getAssets();
        // try-with-resources closes the reader and the stream even when reading throws.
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
     * Maps each sidebar letter to the first position where that letter starts. LinkedHashMap keeps
     * the letters in first-seen order, which is the order the sidebar shows them.
     */
    Map<String, Integer> mapIndex;
    /**
     * Uses the first char of each entry as the key and keeps only its first index, so later
     * entries with the same letter are skipped. Keys are case-sensitive. Each entry must be
     * non-empty, because substring(0, 1) throws on an empty string. An empty array gives an empty
     * map and no sidebar letters.
     */
    private void getIndexList(String [] data) {

        // Each call replaces any earlier map.
        mapIndex = new LinkedHashMap<String, Integer>();

        for(int i=0; i < data.length; i++) {

            String item = data[i];
            String key = item.substring(0, 1);

            if(mapIndex.get(key)==null)
                mapIndex.put(key, i);
        }
    }

    /**
     * Adds one inflated side_index_item view per letter, in map order, and each view uses this
     * activity as its click listener. Views are only ever added, so a second call would append a
     * second set of letters.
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
        // Only sidebar letters register this listener, so the cast holds. The stored position is
        // unboxed, so a letter missing from mapIndex would throw.
        TextView selectedIndex = (TextView) view;
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }
}
