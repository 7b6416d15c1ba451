/*
 * Lists domestic agencies from the asset domestic.txt in an alphabetic sticky-header list with a
 * letter sidebar, and switches to a plain filtered list while the search box holds text. Unlike
 * DavaoCity, both lists show the same friends list, read and sorted once, so search results come
 * from the file rows. Tapping a row in either list starts Agency with only the row text as
 * "ItemVal". The back button and the system back key finish the activity, while tapping the
 * heading finishes it and starts MainActivity.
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

public class Domestic extends AppCompatActivity implements SearchView.OnQueryTextListener,View.OnClickListener {
    private CustomListViewAdapter jadapter;
    private StickyListHeadersListView listView;
    private ArrayList<String> friends;
    /**
     * The rows, the search and the sidebar index all come from domestic.txt, not from this array.
     */
    String[] data = {
            "2GO GROUP, INC.",
            "ALESON SHIPPING LINES INC.",
            "ARCHIPELAGO PHILS., FERRIES CORP.",
            "ASIAN SHIPPING CORP.",
            "BELLPORT SHIPPING CORPORATION",
            "CANDANO SHIPPING LINES, INC.",
            "CARGO MARINE CORPORATION",
            "CHELSEA SHIP MANAGEMENT & MARINE SERVICES CORP.",
            "COKALIONG SHIPPING LINES, INC.",
            "DFC TUNA VENTURES CORP.",
            "EB AZNAR SHIPPING",
            "EVER LINES INC.",
            "FAIR SHIPPING CORPORATION",
            "FLAGSHIP PETROLEUM CARRIERS CORPORATION",
            "FRABELLE FISHING CORPORATION",
            "GEORGE & PETER LINES, INC.",
            "GLOBALISTICS PHILIPPINES INC.",
            "GOKAN FUNE INC.",
            "GOLDEN STAR MANNING AND SHIP MANAGEMENT CORP.",
            "GOTHONG SOUTHERN SHIPPING LINES, INC.",
            "GRAND ASIAN SHIPPING LINES, INC.",
            "HARBOR STAR SHIPPING SERVICES, INC.",
            "HERMA SHIPPING AND TRANSPORT CORPORATION",
            "ISLANDS INTEGRATED OFFSHORE SERVICES, INC.",
            "JOMALIA SHIPPING CORPORATION",
            "LEIGHTON CONTRACTORS (PHILIPPINES) INC.",
            "LITE SHIPPING CORPORATION",
            "LOADSTAR SHIPPING CO., INC.",
            "LORENZO SHIPPING CORP.",
            "MAAYO  SHIPPING, INC.",
            "MAJESTIC SHIPPING CORPORATION",
            "MALAYAN TOWAGE AND SALVAGE CORPORATION",
            "MATSYA SHIPPING LINES CORPORATION",
            "MBRS LINES INC.",
            "MEDALLION TRANSPORT INC.",
            "MERIDIAN SHIPPING & CONTAINER CARRIER INC.",
            "METROPOLITAN SHIPPING COMPANY INC.",
            "MONTENEGRO SHIPPING LINES INC.",
            "MORETA SHIPPING LINES, INC.",
            "NATIONAL POWER CORPORATION",
            "NEGROS NAVIGATION CO., INC.",
            "NORTH FRONT SHIPPING SERVICES INC.",
            "NORTHERN MINDANAO TRANSPORT CO., INC.",
            "OCEAN FAST FERRIES INC.",
            "OCEAN TANKERS CORPORATION",
            "OCEAN TRANSPORT GROUP OF COMPANIES, INC.",
            "OCEANIC CONTAINER LINES, INC.",
            "PHILIPPINE SPAN ASIA CARRIER CORPORATION",
            "PREMIER SHIPPING LINES INC.",
            "RBL FISHING CORPORATION",
            "RD TUNA VENTURES INC.",
            "ROBLE SHIPPING INC.",
            "SANTIAGO SHIPYARD AND SHIPBUILDING CORPORATION",
            "SEABORNE FERRIES, INC.",
            "SEABORNE SHIPPING LINES,INC.",
            "SHOGUN SHIPS CO., INC.",
            "SMC SHIPPING AND LIGHTERAGE CORP.",
            "SOLID SHIPPING LINES CORPORATION",
            "SRN FAST SEACRAFTS INC.",
            "STARHORSE SHIPPING LINES",
            "STARLITE FERRIES, INC.",
            "SULPICIO LINES INC.",
            "SUN WARM FISHING SERVICES INC.",
            "TERBAN MARINE CORPORATION",
            "THE SUPERCAT FAST FERRY CORP.",
            "TRANS-ASIA SHIPPING LINES",
            "TRANS-PACIFIC JOURNEY FISHING CORPORATION",
            "UNI_SHIP INC.",
            "VIVA SHIPPING LINES",
            "WEST OCEAN LINES & TRANSPORT, INC."
    };
    ArrayAdapter<String> adapter;
    CircleButton btncir;
    ListView lv;
    SearchView searchView;
    LinearLayout sidebar;
    Map<String,Integer> mapIndex;
    TextView sidetext;
    TextView txtlocheader, header;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);

        lv = (ListView)findViewById(R.id.idlistview);
        searchView=(SearchView) findViewById(R.id.idsearch);
        sidebar = (LinearLayout)findViewById(R.id.side_index);
        sidetext = (TextView)findViewById(R.id.side_list_item);
        // header and txtlocheader come from the same id, so both point to one TextView: one gets
        // the title, the other the click listener.
        header = (TextView)findViewById(R.id.locationheader);

        btncir = (CircleButton)findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);
        txtlocheader = (TextView)findViewById(R.id.locationheader);
        txtlocheader.setText("List of Domestic Agencies");

        listView = (StickyListHeadersListView) findViewById(R.id.list);

        friends = new ArrayList<String>();

        // Fills friends, sorts it in place and attaches the sticky adapter; on a read failure the
        // error is printed and friends keeps the lines read so far.
        getDataFromFile(  "domestic.txt");

        // The search adapter wraps the same friends list, already sorted, so results keep the
        // sticky list's order.
        adapter = new ArrayAdapter<String>(Domestic.this,
                android.R.layout.simple_list_item_1,friends);

        lv.setAdapter(adapter);

        // Built after the sort, so each stored position is a row of the sticky list.
        getIndexList(friends.toArray(new String[0]));
        displayIndex();

        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // No intent flags are set, so this starts a new MainActivity on top of whatever is
                // left in the task.
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intent);
            }
        });


        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final String item = (String) lv.getItemAtPosition(position);
                Intent intent = new Intent(view.getContext(), Agency.class);
                intent.putExtra("ItemVal", item);
                // Request code 0 is the same for both lists, so a result cannot tell which list
                // was tapped.
                startActivityForResult(intent, 0);


            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                final String item = (String) listView.getItemAtPosition(position);
                Intent intent = new Intent(view.getContext(), Agency.class);
                intent.putExtra("ItemVal", item);
                startActivityForResult(intent, 0);


            }
        });


    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }


    @Override
    public boolean onQueryTextChange(String newText) {

        // The filter only runs for non-empty text; clearing the box keeps the last filter on the
        // hidden list, and the next query filters from the full list again, as ArrayAdapter
        // filters against its original values.
        if(!newText.isEmpty() && !newText.equals(""))
        {
           adapter.getFilter().filter(newText);
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);

        }
        else
        {
            // An empty query brings back the sticky list and sidebar and hides the search list.
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }
        // Returning false leaves SearchView to its default handling, showing suggestions if any.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Ends this screen directly, the same as the back button.
        finish();
    }



    private void setListViewAdapter()
    {
        // Sorts in place by String order, which compares UTF-16 codes, so a row starting with a
        // digit comes before one starting with A; the header runs, the sidebar positions and the
        // search list all rely on this one order.
        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this, friends);
        listView.setAdapter(jadapter);
    }

    private void getDataFromFile(String filename)
    {
        AssetManager assetManager = getAssets();

        try (InputStream inputStream = assetManager.open(filename);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while((line = reader.readLine())!=null){
                // Every line becomes a row, a blank one too; a blank row would throw in
                // getIndexList and in the header code, so the file needs a name on each line.
                friends.add(line);
            }

            // Runs only after the whole file is read; if opening or reading throws, the sticky
            // list gets no adapter.
            setListViewAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getIndexList(String[] agencies){

        mapIndex = new LinkedHashMap<String, Integer>();
        // Keeps the first position of each first character, in the sorted order the LinkedHashMap
        // preserves; for example ["ABC","ACE","BOX"] gives {A=0, B=2}, and since case counts, "a"
        // and "A" would get two sidebar letters.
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
        // The map keys give one sidebar letter per first character, in list order.
        ArrayList<String> indexList = new ArrayList<String>(mapIndex.keySet());

        TextView textView;
        for(String index:indexList){
            // Inflating with a null parent drops the item's own layout parameters, so the
            // LinearLayout applies its defaults.
            textView=(TextView)getLayoutInflater().inflate(R.layout.side_index_item,null);
            textView.setText(index);
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only the sidebar letters from displayIndex register this activity
        // as listener.
        TextView selectedIndex = (TextView)v;
        // The position is the letter's first row in the sorted list from domestic.txt.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
