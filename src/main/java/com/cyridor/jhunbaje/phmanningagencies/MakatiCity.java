/*
 * Shows the Makati City manning agencies in two views: an alphabetical sticky-header list read
 * from a bundled text asset with a side index of first letters, and a plain list that filters the
 * in-code data array as the user types. onCreate sets up the search list and listeners, then
 * listviewagencynewui reads the asset into friends, sorts it and attaches CustomListViewAdapter,
 * builds mapIndex from the sorted lines and adds a sidebar letter for each key. Typing swaps the
 * plain list in for the sticky list and sidebar, and an empty query swaps them back. A tapped row
 * in either list opens Agency with its text.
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
 * The data array feeds only the search list; its names are in alphabetical order, yet the sticky
 * list and side index come from the makati_city.txt asset, so search results are drawn from this
 * array alone. The class is both the search listener and the click listener for each side index
 * letter.
 */
public class MakatiCity extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {
    /**
     * Feeds the search list.
     */
    String[] data =
            {
                    "ADAMSON (PHIL) INC",
                    "AGILE MARITIME RESOURCES INC (FOR PII MARITIME SVCS INC)",
                    "ALSTER INT`L SHIPPING SERVICES INC",
                    "AMAYA SHIPPING INC",
                    "ANGLO-EASTERN CREW MANAGEMENT PHILIPPINES INCORPORATED",
                    "ANGLO-EASTERN TANKER CREW MANAGEMENT PHILIPPINES INC. (FOR: UNIVAN MGNTSCVS",
                    "ARCTIC SHIPPING CORPORATION",
                    "ARPAPHIL SHIPPING CORPORATION",
                    "AUGUSTEA SHIP MANNING PHILIPPINES INC. (FOR: CREWTECH SHIPMGNT PHILS INC)",
                    "AVANTGARDE SHIPPING CORP (AVANTGARDE ENTERPRISES INTERNATIONAL)",
                    "BLUE OCEAN MARINE AND OFFSHORE SOLUTIONS INC",
                    "BOURBON MARINE SERVICES MANILA INC (FORMERLY VSHIPS MARINE SERVICES INC)",
                    "BOUVET SHIPPING MANAGEMENT CORPORATION",
                    "BW SHIPPING PHILIPPINES INC. (FOR BERGESEN D Y PHILIPPINES INC)",
                    "BZ ALPHA NAVIGATION INC.",
                    "CAREER PHILIPPINES SHIPMANAGEMENT INC",
                    "CASSIOPEIA MARINE SERVICES INC. (FOR. SOLID SHIPPING AND INDUSTRIAL)",
                    "CROSSWORLD MARINE SERVICES INC",
                    "D`AMICO SHIP ISHIMA PHILIPPINES INC(FORMERLY INTERNATIONAL SHIP CREWMGT )",
                    "DALISAY SHIPPING CORPORATION",
                    "DIAMOND H MARINE SVCS.AND SHIPPING AGENCY INC. (FORMERLY DIAMOND H",
                    "DIVERSIFIED INTERNATIONAL SERVICES INC",
                    "DNR OFFSHORE AND CREWING SERVICES INC",
                    "DOHLE SEAFRONT CREWING (MANILA) INC (FORMERLY SEAFRONT CREWING (MANILA) INC",
                    "EAGLE STAR CREW MANAGEMENT CORPORATION",
                    "ELBURG SHIPMANAGEMENT PHILS INC (FORMERLY RICA INTL  IN",
                    "ELITE MARITIME MANAGEMENT CORPORATION",
                    "EPIC GAS CREWING INC (FORMERLY EZ MARITIME SERVICES CORPORATION)",
                    "EPSILON MARITIME SERVICES, INC. (FOR: ECSTACY MARITIME SVCS INC)",
                    "F A VINNEN PHILIPPINES INC",
                    "FILIPINAS KALAYAAN OVERSEAS SHIPPING INC",
                    "FRIENDLY MARITIME SERVICES, INC.",
                    "GERMAN MARINE AGENCIES INC",
                    "HOEGH FLEET SERVICES PHILS INC (FORMERLY HFS PHILIPPINES INC)",
                    "JO TANKERS PHILS INC (FOR. JO MGT PHILS INC )",
                    "KGJS FLEET MANAGEMENT MANILA INC (FOR WESTFLEET PHILS INC)",
                    "KJCM MARITIME CORPORATION",
                    "MANILA SHIPMANAGEMENT AND MANNING INC",
                    "MARIMAR SHIPPING AGENCY CORPORATION",
                    "MAUNLAD TRANS INCORPORATED",
                    "MED LINE PHILIPPINES INC",
                    "MICHAELMAR PHILS., INC.",
                    "MRA OFFSHORE CORPORATION",
                    "MSC CREWING SERVICES PHILIPPINES INC",
                    "MULTINATIONAL SHIP MANAGEMENT INC",
                    "NET SHIP MANAGEMENT INC (FORMERLY ONBOARD MARINE EXPO)",
                    "NEW FILIPINO MARITIME AGENCIES INC",
                    "NOAH GLOBAL MARITIME, INC.",
                    "NORLEN CREW MANAGEMENT INC (FORMERLY EXCEL MARITIME AGENCIES INC)",
                    "NORTEAM SHIPPING SERVICES, INC. FOR. HOMAN SHPNG. SVCS. PHILS. INC.",
                    "NS UNITED MARINE PHILIPPINES INC (FORMERLY GENETICS MARITIME SERVICES INC)",
                    "ONE SHIPPING CORPORATION",
                    "PACIFIC VALIANT INC",
                    "PANDISHIP CORPORATION (FORMERLY PAMINTUAN MARITIME SERVICES CO., INC.)",
                    "PAROLA MARITIME AGENCY CORP.",
                    "PHILIPPINE TRANSMARINE CARRIERS INC",
                    "PHOENIX MARITIME CORPORATION (FOR. FIL-HARVEST MARINE INC.)",
                    "QUEEN OF THE OCEAN SHIPPING CORP",
                    "RIGEL MARITIME INC.",
                    "ROYAL DYNASTY MARITIME SERVICES INC",
                    "SCANMAR MARITIME SERVICES, INC. (FOR.SCANMAR CRUISE SVCS.INC)",
                    "SEABUOY CREWING (MANILA), INC.",
                    "SEACREST MARITIME MANAGEMENT INC (FORMERLY LAINE SHIPPING LINES INC)",
                    "SEALANES MARINE SERVICES INC",
                    "SEANOVATE MARINE INC. (FORMERLY: ACHIEVERS OVERSEAS SHIP MANNING AGENCY )",
                    "SHIPLINK AGENCY INCORPORATED",
                    "SINGA SHIP MANAGEMENT PHILS INC",
                    "SOLVANG PHILIPPINES INC",
                    "SPECTRUM MARINE AND SHIP MANAGEMENT INC (FOR: STRAHLMANN SHIPPING SVC PHILS",
                    "SPLIETHOFF GROUP MANILA INC",
                    "STOLT-NIELSEN PHILIPPINES INC (FORMERLY STOLT-NIELSEN TRANSPORTATION GROUP",
                    "SUPERSHIP MARINE SERVICES INC",
                    "SUPPLY OILFIELD AND MARINE PERSONNEL SERVICES, INC.",
                    "SYCAMORE GLOBAL SHIPPING CORPORATION Philippine Registered Vessel",
                    "SYCAMORE INTERNATIONAL SHIPPING CORPORATION Philippine Registered Vessel",
                    "SYNERGYGROUP OPERATIONS INC (FORMERLY NEWPORT TRANSCARRIERS INC)",
                    "TCM TSAKOS MARITIME PHILIPPINES INC",
                    "TEEKAY SHIPPING PHILIPPINES, INC. FOR: MAYON MARINE MNGT INC.",
                    "TOP EVER MARINE MANAGEMENT PHILIPPINE CORP.",
                    "TORM SHIPPING PHILS., INC.",
                    "TRANS-GLOBAL MARITIME AGENCY INC",
                    "TRANSOCEAN SHIPMANAGEMENT (PHILS) INC",
                    "TSM MARITIME SERVICES (PHILS) INC. (formerly MST MARINE SERVICES (PHILS)",
                    "TSM OFFSHORE (PHILS.) INC.",
                    "TSM SHIPPING (PHILS) INC (CAPELLA TSM SHIPPING INC)",
                    "UNIQA MARITIME AGENCY PHILS INC",
                    "UNISEA PHILIPPINES INC (FORMERLY SHIP MANNING SERVICES PHILS INC)",
                    "VAR-ORIENT SHIPPING COMPANY INC",
                    "VESTLAND MARITIME CORPORATION",
                    "WILHELMSEN-SMITH BELL MANNING INC (FORMERLY BARBER-SMITH BELL MANNING INC)"
            };


    String locate;
    /**
     * Maps each letter to the first sorted row position in friends; rebuilt by getIndexList and
     * read by displayIndex for the sidebar and by onClick for scrolling.
     */
    Map<String, Integer> mapIndex;
    /**
     * Plain list of search results, visible only while the query is non-empty.
     */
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
        // ArrayAdapter's built-in filter keeps an entry when its lowercased text, or any
        // space-separated word in it, starts with the lowercased query; typing "mar" keeps names
        // whose first word or a later word begins with MAR.
        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,data);
        lv.setAdapter(adapter);
        btncir = (CircleButton) findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);
        txtlocheader = (TextView) findViewById(R.id.locationheader);
        // The layout is reused from LasPinasCity; this header text is the only city-specific label
        // in it.
        txtlocheader.setText("Makati City");

        // Sets listView, which onQueryTextChange uses, so it runs in onCreate before the user can
        // type.
        listviewagencynewui();
        btncir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever activity is below it on the back
                // stack.
                finish();
            }
        });

    }
    // While a query is typed, the filtered list replaces the sticky list and side index
    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering is asynchronous; the visibility swap below happens immediately, independent of
        // when results arrive.
        adapter.getFilter().filter(newText);
        // Deleting the last character passes an empty string, which restores the sticky list and
        // sidebar.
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
        // Returning false tells SearchView the listener did not fully handle the change.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String arg0) {
        // Submitting does nothing extra; results already follow each keystroke through
        // onQueryTextChange.
        return false;
    }

    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    private ArrayList<String> friends;
    private void listviewagencynewui()
    {
        listView = (StickyListHeadersListView) findViewById(R.id.list);

        friends = new ArrayList<String>();

        // The file name picks this city's agencies; reading also sorts and shows them, which
        // getIndexList depends on because its positions must match the displayed order.
        getDataFromFile("makati_city.txt");
        // The index is built from the sorted file lines shown in the sticky list, so a tapped
        // letter lands on its first row.
        getIndexList(friends.toArray(new String[0]));

        displayIndex();

        // The row text is sent as ItemVal with ItemVol 8 under request code 0; the search list
        // below does the same for its filtered rows.
        listView.setOnItemClickListener(new ListView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Get clicked item text
                String _clickedItem =(String) listView.getItemAtPosition(position);

                Intent intent = new Intent(view.getContext(),Agency.class);
                intent.putExtra("ItemVal",_clickedItem);
                intent.putExtra("ItemVol","8");
                startActivityForResult(intent, 0);
            }
        });

        // Positions here refer to the filtered results, so the adapter is asked for the item
        // rather than indexing data.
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
        // The lines are sorted alphabetically before display, so the file's own order does not
        // matter.
        Collections.sort(friends);
        // The adapter is built only after sorting, so its row order is the alphabetical order that
        // mapIndex positions refer to.
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    private void getDataFromFile(String str)
    {
        AssetManager assetManager = getAssets();

        String line;

        // The stream is opened from the app's assets; the reader decodes it with the platform
        // default charset, and both are closed when the block exits.
        try (InputStream inputStream = assetManager.open(str);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream)))
        {
            //store all data from file to arraylist
            while ((line = reader.readLine()) != null)
                friends.add(line);

            // Reached only when every line was read; setListViewAdapter sorts friends in place
            // before handing it to the adapter.
            setListViewAdapter();
        }
        catch(Exception e)
        {
            // Failures are only printed: friends keeps any lines read so far, no adapter is set,
            // and later steps run on that partial list.
            e.printStackTrace();
        }
    }
    private void getIndexList(String[] arrStr)
    {
        // LinkedHashMap keeps the letters in first-seen order, so the sidebar follows the list
        // order rather than hash order.
        mapIndex = new LinkedHashMap<String, Integer>();

        for (int i = 0; i < arrStr.length; i++)
        {
            // Takes the first character as the key, so every line must be non-empty; an empty line
            // makes substring throw. Letters are compared case-sensitively.
            String ch = arrStr[i].substring(0, 1);

            // Only the first index per letter is kept. In this list "A" maps to 0, and "B" maps
            // to 10, because ten A-names (indexes 0 to 9) come before "BLUE OCEAN".
            if (mapIndex.get(ch) == null)
                mapIndex.put(ch, i);
        }
    }
    private void displayIndex()
    {
        LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);
        // Copying the key set preserves the LinkedHashMap insertion order, which is alphabetical
        // because friends was sorted.
        ArrayList<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList)
        {
            // Each letter gets its own inflated TextView with no parent, added to the sidebar and
            // routed to onClick.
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

        // getText returns the letter set in displayIndex, which finds the first sorted row with
        // that initial; setSelection scrolls the sticky list to it, so tapping A goes to row 0.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
