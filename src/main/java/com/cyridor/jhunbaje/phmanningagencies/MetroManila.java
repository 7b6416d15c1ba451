/*
 * Shows Metro Manila manning agencies in two lists and opens an Agency screen for the one tapped.
 * On creation, the lines of the asset metromanila.txt are read into friends, sorted, and shown in
 * a sticky-header list. A sidebar of first letters is built from them, and tapping a letter
 * scrolls that list to the letter's first entry. A second plain list shows the built-in data array
 * through an ArrayAdapter, and typing in the SearchView filters that adapter and swaps which list
 * is visible. Both lists pass the tapped name and the fixed value "8" to Agency, and the back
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

/**
 * Acts as click listener for the sidebar letter views and as query listener for the SearchView;
 * the back button and both lists use their own anonymous listeners.
 */
public class MetroManila extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener  {
    /**
     * Plain list backed by adapter over data; it is the one on screen while the search query is
     * non-empty.
     */
    ListView lv;
    SearchView searchView;
    /**
     * Adapter over the fixed data array; its filter, not the asset list, is what search narrows.
     */
    ArrayAdapter<String> adapter;
    CircleButton btncir;
    TextView txtlocheader;
    String locate;
    /**
     * The same side_index layout that displayIndex fills with letters; it is hidden together with
     * the sticky list during a search.
     */
    LinearLayout sidebar;
    /**
     * Built-in agency names used only by the searchable list. They are independent of
     * metromanila.txt, so search results come from this array even if the file's contents differ.
     */
    String [] data ={ "ABACAST SHIPPING AND MANAGEMENT COMPANY INC", "ABOSTA SHIPMANAGEMENT CORP",
            "ADFIL SHIPMANNING AND MANAGEMENT CORP", "ADMIMAN MANNING INC", "AEGEAN CREWING INC (FORMERLY AEGEAN MARINE PROVIDERS INC)",
            "ALL OCEANS MARITIME AGENCY INC", "ALPHA SHIPMANAGEMENT CORP.", "ALPHERA MARINE SERVICES INC. (FORMERLY: POS-FIL SHIP MANAGEMENT CORPORATION",
            "ALTAMAR INTERNATIONAL SHIPPING COMPANY INC", "APQ SHIPMANAGEMENT CO. INC.", "AQUALINK MARITIME INC",
            "ARAW SHIPPING AGENCY INC", "ASIA WORLD CREW MANAGEMENT INC (FORMERLY PHILHELLENIC MARITIME INC)",
            "ASP CREW MANAGEMENT SERVICES INC (FORMERLY CMS CREW MANAGEMENT SERVICES INC",
            "ASTRA MARINE INTERNATIONAL INC", "BAHIA SHIPPING SERVICES INC", "BALIWAG NAVIGATION INC",
            "BALTIC ASIA CREWING INCORPORATED", "BANDILA SHIPPING INC Philippine Registered Vessel",
            "BARGONFIP SHIPMANAGEMENT INC", "BARKO INTERNATIONAL INC (FORMERLY UNITRA BARKO INC)",
            "BEAMKO SHIPMANAGEMENT CORPORATION (FORMERLY EMC ASIA SHIPMANAGEMENT INC)", "BELCHEM PHILIPPINES INC",
            "BENHUR SHIPPING CORPORATION", "BP INTERNATIONAL SHIPPING CORP", "BRIDGE MARINE CORPORATION",
            "BRIGHT MARITIME CORPORATION", "BRILLIANT SEAS SHIPPING CORPORATION", "BRITOIL OFFSHORE PHILS INC",
            "BSM CREW SERVICE CENTRE PHILIPPINES INC (FORMERLY PHILIPPINE HAMMONIA SHIPA", "C.S.C. MANILA, INC.",
            "CAPITAL SHIPMANNING PHILS INC", "CARDIFF CREWING FILIPINAS INC (FORMERLY MORE MARITIME AGENCIES INC)",
            "CARGO SAFEWAY INC", "CASTANEDA SHIP MANNING COMPANY, INC.", "CENTENNIAL TRANSMARINE, INC.",
            "CF SHARP CREW MANAGEMENT INC", "CITADEL SHIPPING SERVICE INC (TRADE NAME : CITADEL LINES)",
            "CLEENE MARITIME CORPORATION", "COHEN GLOBAL MARITIME INC",
            "CONAUTIC MARITIME INC (FORMERLY NIPPI CORPORATION)", "CORDIAL SHIPPING INC", "CREAM SHIP MANAGEMENT INC",
            "CREW AND SHIP MANAGEMENT INTERNATIONAL INC", "CREWBENEFIT INC.", "CREWCARE, INC.", "CRYSTAL SHIPPING INC",
            "CTI GROUP PHILS., INC.", "DEITY MANPOWER SERVICES INC",
            "DELTAMECO CREWING SERVICES INC.(FORMERLY MECO MANNING AND CREWING SERVICES)",
            "DOUBLE M MARINE SERVICES INCORPORATED", "EAGLE CLARC SHIPPING PHILIPPINES INC",
            "EASTERN MEDITERRANEAN  INC (FORMERLY AGEMAR  )", "EASTERN SHIPPING LINES INC Philippine Registered Vessel",
            "ELWIN CREW MANAGEMENT INC", "EMMERS MARITIME AND ALLIED SERVICES INC",
            "EQUAL MARINE INTL INC.(FOR: EQUATORIAL SHPG AND SHIPMNGT CO INC)", "ERIKA CREWMANNING SERVICES INC",
            "EVIC HUMAN RESOURCE MANAGEMENT INC (FOR MOONRISE SHPG AGENCY CO LTD)", "FAIR SHIPPING CORPORATION",
            "FAIRVIEW SHIPPING AGENCY CORP", "FIL-MARITIME TRAVELLERS INC (FORMERLY : ORIENT LINE PHILIPPINES INC)",
            "FILSCAN SHIPPING INCORPORATED  Philippine Registered Vessel", "FIL-SMS CORPORATION",
            "FIL-STAR MARITIME CORPORATION (FORMERLY SANKO FIL-STAR MARITIME CORPORATION", "FIRST VICTORY SHIPPING SERVICES",
            "FIVE STAR MARINE SERVICES CORPORATION", "FLEET MANAGEMENT SERVICES PHILIPPINES INC",
            "FOSCON SHIPMANAGEMENT INC (FORMERLY ATLANTIC MARINE SVCS)",
            "G AND L SHIPMANAGEMENT INC (FORMERY LIGHTHAUS CREWING CORP (FOR FILNAVAL)",
            "GALANT MARITIME SERVICES INC.", "GENERAL CHARTERER INC  Philippine Registered Vessel",
            "GERWIL CREWING PHILIPPINES INC",
            "GLOBAL GATEWAY CREWING SERVICES INC (FORMERLY SEAWORLD MARINE SERVICES INC)",
            "GLOBAL MARINE AND OFFSHORE RESOURCES INC (FOR SUNGLOW ORIENT ENT)", "GLORIA MARITIME AND AGENCY INC",
            "GMM GLOBAL MARITIME MANILA INC",
            "GOLDEN INFINITY MANAGEMENT CORP. (formerly B.B. SHIPPING MANAGEMENT CORP)",
            "GOLDROUTE MARITIME INCORPORATED", "GRACE MARINE AND SHIPPING CORP",
            "GREAT PACIFIC SHIP MANAGEMENT COMPANY, INC.", "GREAT SOUTHERN MARITIME SERVICES CORPORATION",
            "H. OCEAN MANILA CO. INC.", "HANSEATIC SHIPPING PHILS INC",
            "HARTMANN CREW PHILIPPINES INC (FOR: ASSOCIATED SHIP MANAGEMENT SERVICES)",
            "HELLENIC MANNING OVERSEAS INC (formerly NAVIS MARITIME SERVICES INC)",
            "IMPERIAL VICTORY SHIPPING AGENCY INC",
            "IMS PHILIPPINES MARITIME CORP. (FORMERLY POBAR MARINE SERVICES, INC.)", "INFINITE MANNING SERVICES INC",
            "INTERCREW PHILIPPINES AGENCY INC", "INTERMARINE SHIPMANAGEMENT CORP", "INTERMODAL SHIPPING, INC.",
            "INTERNATIONAL TANKERS CORPORATION  Philippine Registered Vessel", "INTER-WORLD SHIPPING CORPORATION",
            "IOLCOS MARITIME AGENCIES FAR EAST INC", "JDA INTER-PHIL MARITIME SERVICES CORP.", "JEBSENS MARITIME, INC",
            "J-PHIL MARINE, INCORPORATED", "KNUTSEN PHILIPPINES INC (FORMERLY NORTHERN CONFLUENCE SHIP MANAGEMENT INC)",
            "KORPIL SHIPMANAGEMENT AND MANNING CORPORATION (FOR INTER-PACIFIC", "LAUREL CARRIERS PHILIPPINES, INC.",
            "LEONIS NAVIGATION COMPANY INC", "LOADSTAR INTERNATIONAL SHIPPING INC Philippine Registered Vessel",
            "LOTUS SHIPMANAGEMENT, INC.", "LT MARINE OFFSHORE SERVICES, INC.", "LYDIA MAR (MANILA) INC",
            "MAC CREWING AND SHIPPING CORP (FORMERLY SEAMASTER SHIPMANAGEMENT CORP)",
            "MAGSAYSAY MARITIME CORPORATION (FOR MAGSAYSAY MANPOWER INC)",
            "MAGSAYSAY MOL MARINE INC (FORMERLY MAGSAYSAY MITSUI O.S.K. MARINE INC)", "MAINE MARINE PHILIPPINES, INC.",
            "MANFLEET SHIPPING SERVICES INC (formerly DELFI SHIPPING AGENCY INC.)", "MANILA OCEAN CREW MANAGEMENT INC",
            "MARANAW LUZON SHIPPING COMPANY INC", "MARC-CCI SHIPPING MANAGEMENT INC (FOR MARC-CTI SHPG MNGT INC)",
            "MARITIME SERVICES AND MANAGEMENT INC", "MARITUS MARITIME SERVICES INC",
            "MARLOW NAVIGATION PHILS INC (FORMERLY CREWSERVE INC)", "MARSAMAN MANNING AGENCY INC",
            "MARYVILLE MANILA, INC.", "MATAGUMPAY MARITIME, INC.", "MEDBULK MARITIME MANAGEMENT CORP.",
            "MERCURY SHIPPING CORPORATION", "MERFOLK SHIPPING INC.", "MIDASIA SHIPMANAGEMENT INC.",
            "MILMAR CREWING INC", "MINERVA MARINE AGENCY INC", "MOT-BARKO MANILA INC", "MRM PHILIPPINES INC",
            "NAVIA CREWING SERVICES INC (FORMERLY MEC GLOBAL SHIP MGT AND MANNING CORP)",
            "NEXT WAVE MARITIME MANAGEMENT INC", "NORBULK PACIFIC MARITIME INC", "NORSEMAN COMPANY INC",
            "NYK-FILSHIP MANAGEMENT INC", "OCEAN EAST AGENCY CORP", "OCEAN WAVE CRUISERS INTERNATIONAL  INC",
            "OCEANLINK MARITIME INC", "ODFJELL PHILIPPINES INC", "OLYMPIC JEBSEN OFFSHORE INC",
            "ORAE NAVIGATION CORPORATION (FORMERLY JJ CREWING CORPORATION)",
            "ORIENT HOPE AGENCIES INC. (FOR. SEA HORSE MANNING)", "ORIENTAL SHIPMANAGEMENT COMPANY INC",
            "OROPHIL SHIPPING INT`L CO. INC. (TIPOLO SHIPPING INT`L AGENCY)",
            "OSM MARITIME SERVICES, INC (FOR ORIENT SHIP MNGT)", "OSM SHIPPING PHILS. INC. (FORMERLY EL SHADDAI SHIPPING INC.)",
            "OVERSEAS BULK TRANSPORT INC  Philippine Registered Vessel",
            "P AND F SHIP MANAGEMENT CORP (FORMERLY PLL SHIP MANAGEMENT CORP)",
            "PACC SHIPPING PHILS INC. (FOR. PCL SHIPPING PHILS INC)",
            "PB MARITIME PERSONNEL INC (FORMERLY EPIC MARITIME PERSONNEL INC)", "PEARL GRACE SHIPMANAGEMENT, INC.",
            "PENAREDONDO CREWING AGENCY", "PHILIPPINE OCEAN MARINE AND MANNING CORPORATION",
            "PHILIPPINE TRANSWORLD SHIPPING CORPORATION", "PHIL-MAN MARINE AGENCY INC (FORMERLY DOHLE-PHILMAN  INC)",
            "PHILSAFE MARINE SERVICES INC.", "PILIPINAS CROWN MARITIME INC",
            "POSEIDON INTERNATIONAL MARITIME SERVICES INC", "PRIME MARINE SERVICES INC",
            "QUNCREW INC (FORMERLY GYRON CREW, INC.)",
            "RADIAL GOLDEN MARINE SERVICES CORPORATION (FOR LIGHTHOUSE INTL SHPG CORP)", "REYNA SHIPPING SERVICES INC",
            "S.T. OCEAN PHILIPPINES, INC.", "SAGANA SHIPPING INC  Philippine Registered Vessel",
            "SDV MARITIME CORPORATION", "SEA CAP SHIPPING INC", "SEA GATE NAVIGATION CORPORATION",
            "SEA GUARDIAN MARITIME CORP (FORMERLY Y.K. MARITIME AND AGENCY INC",
            "SEA QUEEN SHIPPING CORPORATION  Philippine Registered Vessel",
            "SEA STAR SHIPPING CORP Philippine Registered Vessel", "SEA SUNSHINE SHIPPING INC.",
            "SEA WORKFORCE MANILA CORPORATION", "SEABREEZE CREWING (MANILA) INC",
            "SEAFARERS SHIPPING, INC. (FORMERLY SEAFARERS SHIPPING AGENCY INC.)", "SEATEAM MANAGEMENT (PHILS) INC",
            "SELANDIA CREW MANAGEMENT PHILIPPINES INC (FORMERLY EMS CREW MANAGEMENT PHIL",
            "SINBANALI SHIPPING INC  Philippine Registered Vessel",
            "SOLARLINK MARINE RESOURCES (SMR) INC (FOR: SOLAR MANNING SERVICES PHILS)", "SOLEX MARITIME, INC.",
            "SOLPIA MARINE AND SHIP MANAGEMENT INC", "SOUTHFIELD AGENCIES INC", "SSM MARITIME SERVICES, INC.",
            "ST VINCENT SHIPPING INC", "STATUS MARITIME CORPORATION (FOR. NORTHLAND SHIPMANAGEMENT CORP",
            "STELLA MARRIS SHIPMANAGEMENT, INC.", "SUNBRIGHT MARITIME SERVICES, INC.", "SUNRISE, INC.",
            "TARA TRADING SHIPMANAGEMENT, INC.", "TASK AGENCIES INC", "TDG CREW MANAGEMENT INC (FORMERLY DOLPHIN SHIPMANAGEMENT INC)",
            "TECHNOMAR CREW MANAGEMENT CORP.", "THENAMARIS PHILIPPINES INCORPORATED (FORMERLY INTERMARE MARITIME AGENCIES I",
            "TIWALA HUMAN RESOURCES INC", "TRANS ORIENT MARITIME AGENCIES INC (TRANS ORIENT MARITIME AGENCY AND TRD",
            "TRANS STAR SHIPPING AGENCY CORP", "TRANSMED (MANILA) CORP", "TRUE NORTH MARITIME CORPORATION",
            "TUTELA MARINE INC", "UCO MARITIME SERVICES CORP", "ULTRASHIP CREWING PHILS INC FORMERLY OTHELLO-MICOMAR PHILIPPINES INC",
            "UNICOL MANAGEMENT SERVICES INC", "UNITED PHILIPPINE LINES INC", "UNITRA MARITIME MANILA INC",
            "UNLAD SHIP MANNING AND MANAGEMENT CORPORATION", "VERITAS MARITIME CORP",
            "VIKING INTERNATIONAL CARRIERS INC.  Philippine Registered Vessel", "VINTEX SHIPPING PHILS CORPORATION (FORMERLY JUBAR SHIPPING CORPORATION)",
            "VIRJEN SHIPPING CORPORATION", "VISION MARINE CREWING SRVCS CORP (FORMERLY IONIA MARITIME SERVICES CORPORAT",
            "VROON-FIL SHIP MANAGEMENT INC", "WALLEM MARITIME SERVICES INC",
            "WESTMINSTER SEAFARER MANAGEMENT PHILIPPINES, INC.", "WIDESEA MARINE SERVICES AND SHIPPING LINES INC.",
            "YE RISING STAR MARITIME CORP", "YIALOS MANNING SERVICES INC",
            "ZEABORN MARINE SERVICES (PHILIPPINES) CORP (formerly E.R. CREW MANAGEMENT)",
            "ZUPHYR MANPOWER SERVICES INC (FORMERLY: AAVA CREW MANAGERS (PHILS)" };

    /**
     * Holds first letter to list position, built from the sorted file list by getIndexList.
     */
    Map<String, Integer> mapIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since every findViewById below returns views from it.
        setContentView(R.layout.activity_allagencies);

        lv = (ListView) findViewById(R.id.idlistview);
        searchView = (SearchView) findViewById(R.id.idsearch);

        // Each string of data becomes one row of the stock single-line layout; row positions
        // follow the adapter's current, possibly filtered, contents.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data);
        lv.setAdapter(adapter);
        btncir = (CircleButton) findViewById(R.id.btn_back);

        // Registers this activity so every keystroke reaches onQueryTextChange, which drives both
        // the filtering and the list swap.
        searchView.setOnQueryTextListener(this);


        txtlocheader = (TextView) findViewById(R.id.locationheader);

        sidebar = (LinearLayout) findViewById(R.id.side_index);

        txtlocheader.setText("Metro Manila");


        listView = (StickyListHeadersListView) findViewById(R.id.list);

        // friends must exist before getDataFromFile appends to it, and listView must already be
        // found, because reading the file ends by attaching the adapter.
        friends = new ArrayList<String>();

        // Reading also sorts friends in place through setListViewAdapter, so after this call
        // friends holds the file's lines in natural String order. If reading fails, friends keeps
        // only the lines read so far, unsorted, and listView gets no adapter.
        getDataFromFile("metromanila.txt");

        // The sidebar letters and their positions come from the sorted asset file list, so the
        // index must be built before displayIndex reads mapIndex.
        getIndexList(friends.toArray(new String[0]));
        displayIndex();
        // The clicked name is read back through getItemAtPosition, so the cast requires
        // CustomListViewAdapter's items to be Strings.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener () {
            public void onItemClick (AdapterView < ? > parent, View view,int position, long id) {
                String itemvalue = (String) listView.getItemAtPosition(position);
                Intent agency = new Intent(view.getContext(), Agency.class);
                agency.putExtra("ItemVal", itemvalue);
                // Both lists send the same fixed "8" under ItemVol alongside the name, with
                // request code 0.
                agency.putExtra("ItemVol","8");
                startActivityForResult(agency, 0);

            }

        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener () {
            public void onItemClick (AdapterView < ? > parent, View view,int position, long id) {
                // Reading from lv rather than from data matters, because after filtering the
                // position refers to the filtered rows. With query "sea", position 0 is the first
                // matching name, not data[0].
                String itemvalue = (String) lv.getItemAtPosition(position);
                Intent agency = new Intent(view.getContext(), Agency.class);
                agency.putExtra("ItemVal", itemvalue);
                agency.putExtra("ItemVol","8");
                startActivityForResult(agency, 0);

            }

        });


        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() ends this activity, so the screen that started it comes back.
                finish();
            }
        });
    }


    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView perform its default submit action; filtering already
        // happens on each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // ArrayAdapter filters asynchronously. It keeps entries whose text, or any space-separated
        // word in it, starts with the query, ignoring case. An empty query restores the full data
        // array.
        adapter.getFilter().filter(s);

        // Empty query shows the sectioned list with its index; otherwise the filtered list
        if (s.isEmpty()||s.equals("")){
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }else{
            // Showing lv while hiding the sticky list and the sidebar keeps the letter index from
            // pointing at positions in a list that is not on screen.
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);
        }
        // Returning false leaves any default suggestion handling to the SearchView.
        return false;
    }
    /**
     * Adapter for the sticky-header list, created by setListViewAdapter over the sorted friends.
     */
    private CustomListViewAdapter jadapter;
    private StickyListHeadersListView listView;
    /**
     * Lines of metromanila.txt. The same list object is handed to CustomListViewAdapter and later
     * copied to an array for getIndexList.
     */
    private ArrayList<String> friends;

    private void setListViewAdapter() {
        // Sorting before the adapter is created and before getIndexList runs keeps each letter's
        // recorded position in step with the rows. Uppercase sorts before lowercase, so "Zeta"
        // precedes "alpha".
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }
    private void getDataFromFile(String filename){
        AssetManager assetManager = getAssets();

        // try-with-resources closes the reader and the asset stream even when reading throws.
        try (InputStream inputStream = assetManager.open(filename);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {

            String line;
            // readLine strips line terminators and returns null at end of file; blank lines are
            // kept as empty strings.
            while((line = reader.readLine()) != null) {

                friends.add(line);
            }
            // The adapter is attached only after the whole file is read, so a failure mid-read
            // leaves listView without one.
            setListViewAdapter();
        } catch(Exception e) {
            // Any failure, including a missing asset, is only printed; onCreate carries on with
            // whatever friends holds.
            e.printStackTrace();

        }

    }

    // Maps each first letter to the position of its first entry
    private void getIndexList(String[] data2) {
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i=0; i < data2.length; i++) {

            // Each entry must have at least one character, because substring(0, 1) on an empty
            // line throws. The key is the exact first character, so case and punctuation each form
            // their own letter.
            String index = data2[i].substring(0, 1);
            // Only the first occurrence of each letter is stored, so sorted entries ["ABA", "ALL",
            // "BAH"] give A=0, B=2.
            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);


        }
    }

    private void displayIndex() {
        // This is the same view held in sidebar, looked up again by id. Letters are appended to
        // it, so calling this twice would list each letter twice.
        LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);
        // LinkedHashMap keeps insertion order, so sidebar letters appear in the order they were
        // first seen in the sorted list.
        ArrayList<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList) {
            // Each letter gets its own TextView, inflated from side_index_item with no parent and
            // then added to the sidebar; the inflated root must be a TextView for the cast to
            // hold.
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(index);
            // With this as the click target, onClick receives these letter views, which is why it
            // can cast its argument to TextView.
            textView.setOnClickListener(this);
            indexLayout.addView(textView);

        }
    }

    @Override
    public void onClick(View v) {
        TextView selectedIndex = (TextView) v;
        // The letter's text is the map key, so tapping B with A=0, B=2 scrolls the sticky list to
        // position 2, the first entry starting with B.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

    /**
     * Empty override; pointer capture changes need no handling here.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
