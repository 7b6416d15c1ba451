/*
 * Shows the lines of the app asset int_agencies.txt as a browsable, searchable list. The lines are
 * read into one shared list, sorted once, and shown in two lists. The first is a sticky-header
 * list with a sidebar of first characters. The second is a plain list that is visible only while
 * the search text is non-empty, and its adapter's filter narrows it. Tapping a row in either list
 * opens Agency with the row's text as the ItemVal extra. Tapping a sidebar character scrolls the
 * sticky list to the first row starting with that character.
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
 * Serves as its own query listener for the search box and its own click listener for the sidebar
 * labels; the back button, the header and the rows of both lists use separate anonymous listeners.
 */
public class AllAgencies extends AppCompatActivity implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Returning false hands submission to the SearchView's default handling; all narrowing of the
     * list happens in onQueryTextChange as the text is edited.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Runs on every edit and switches between two modes: non-empty text shows the filtered plain
     * list and hides the sticky list with its sidebar, while empty text brings them back.
     * Returning false keeps the SearchView's default behaviour.
     */
    @Override
    public boolean onQueryTextChange(String query) {

        // Both tests check for zero length, so any non-empty text, even a single space, enters
        // search mode.
        if(!query.isEmpty() && !query.equals("")){
            lv.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            sidebar.setVisibility(View.GONE);

            // ArrayAdapter's filter runs in the background and publishes its results on the UI
            // thread. It keeps, case-insensitively, entries whose whole text or any
            // space-separated word starts with the query; for example "mar" would keep both
            // "MARSUN SHIPPING CORPORATION" and "ALL OCEANS MARITIME AGENCY INC".
            adapter.getFilter().filter(query);
        }
        else{
            // Clearing the text does not reset the filter: the plain list just stays hidden with
            // its last results, and the next non-empty query filters again from the full set of
            // entries.
            listView.setVisibility(View.VISIBLE);
            sidebar.setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }


        return false;
    }

    /**
     * Search-result list, visible only while the query is non-empty; its rows come from adapter,
     * so they reflect the latest filter.
     */
    ListView lv;
    /**
     * Wraps the same friends list that backs the sticky list, so before any filtering both show
     * the same sorted entries.
     */
    ArrayAdapter<String> adapter;
    SearchView searchView;
    /**
     * The side_index container, hidden while searching; displayIndex fills it with one label per
     * first character.
     */
    LinearLayout sidebar;
    TextView sidetext;
    TextView header;
    CircleButton btncir;

    /**
     * Main browsing list, fed by CustomListViewAdapter over the sorted entries; sidebar taps
     * scroll it by position.
     */
    private StickyListHeadersListView listView;
    private CustomListViewAdapter jadapter;
    /**
     * Holds every line read from the asset file and is sorted in place once reading ends; both
     * adapters and the index are built from it.
     */
    private ArrayList<String> friends;
    /**
     * First character to row position of its first entry in the sorted list; built by getIndexList
     * and read by displayIndex for the labels and by onClick for scroll targets.
     */
    Map<String, Integer> mapIndex;

    String[] data = {"2QUEENS MARITIME SERVICES INC", "88 ACES MARITIME SERVICES INC",
            "ABACAST SHIPPING AND MANAGEMENT COMPANY INC","ABOSTA SHIPMANAGEMENT CORP","ADAMSON (PHIL) INC",
            "ADFIL SHIPMANNING AND MANAGEMENT CORP","ADMIMAN MANNING INC","AEGEAN CREWING INC (FORMERLY AEGEAN MARINE PROVIDERS INC)",
            "AEGISCREW MANNING INC(FORMERLY GREAT MARITIME SHIPMANAGEMENT INC)","AGILE MARITIME RESOURCES INC (FOR PII MARITIME SVCS INC)",
            "ALBAR SHIPPING AND TRADING CORPORATION","ALL OCEANS MARITIME AGENCY INC","ALPHA SHIPMANAGEMENT CORP.",
            "ALPHERA MARINE SERVICES INC. (FORMERLY: POS-FIL SHIP MANAGEMENT CORPORATION","ALSTER INT`L SHIPPING SERVICES INC",
            "ALTAMAR INTERNATIONAL SHIPPING COMPANY INC","AMAYA SHIPPING INC","AND CREWMANAGEMENT SOLUTIONS PHILS INC (FORMERLY BIBBY SHIP MANAGEMENT",
            "ANGLO-EASTERN CREW MANAGEMENT PHILIPPINES INCORPORATED","ANGLO-EASTERN TANKER CREW MANAGEMENT PHILIPPINES INC. (FOR: UNIVAN MGNTSCVS",
            "ANSCOR SWIRE SHIP MANAGEMENT CORPORATION","APQ SHIPMANAGEMENT CO. INC.","AQUALINK MARITIME INC","ARAW SHIPPING AGENCY INC",
            "ARCTIC SHIPPING CORPORATION","ARL MARITIME SERVICES INC","ARPAPHIL SHIPPING CORPORATION","ASIA BULK TRANSPORT PHILS INC",
            "ASIA WORLD CREW MANAGEMENT INC (FORMERLY PHILHELLENIC MARITIME INC)","ASIAN MARINE TRANSPORT CORP Philippine Overseas Shipping Enterprise",
            "ASIANA SHIP MANAGEMENT INC","ASP CREW MANAGEMENT SERVICES INC (FORMERLY CMS CREW MANAGEMENT SERVICES INC","ASTRA MARINE INTERNATIONAL INC",
            "AUGUSTEA SHIP MANNING PHILIPPINES INC. (FOR: CREWTECH SHIPMGNT PHILS INC)","AVANTGARDE SHIPPING CORP (AVANTGARDE ENTERPRISES INTERNATIONAL)",
            "AVIOR MARINE INC (FORMERLY ELMIRA SHIPPING PHILS INC)","BAHIA SHIPPING SERVICES INC","BALIWAG NAVIGATION INC",
            "BALTIC ASIA CREWING INCORPORATED","BANDILA SHIPPING INC Philippine Registered Vessel","BAN-UDEN CREWING INC",
            "BARGONFIP SHIPMANAGEMENT INC","BARKO INTERNATIONAL INC (FORMERLY UNITRA BARKO INC)","BEAMKO SHIPMANAGEMENT CORPORATION (FORMERLY EMC ASIA SHIPMANAGEMENT INC)",
            "BELCHEM PHILIPPINES INC","BENHUR SHIPPING CORPORATION","BLUE MANILA INC","BLUE OCEAN MARINE AND OFFSHORE SOLUTIONS INC",
            "BLUEWAVE MARINE AND OFFSHORE INCORPORATED","BOURBON MARINE SERVICES MANILA INC (FORMERLY VSHIPS MARINE SERVICES INC)",
            "BOUVET SHIPPING MANAGEMENT CORPORATION","BP INTERNATIONAL SHIPPING CORP","BRIDGE MARINE CORPORATION",
            "BRIESE SCHIFFAHRT PHILIPPINES INC (FORMERLY HEAVYLIFT MANILA INC)","BRIGHT MARITIME CORPORATION","BRILLIANT SEAS SHIPPING CORPORATION",
            "BRITOIL OFFSHORE PHILS INC","BSM CREW SERVICE CENTRE PHILIPPINES INC (FORMERLY PHILIPPINE HAMMONIA SHIPA",
            "BW SHIPPING PHILIPPINES INC. (FOR BERGESEN D Y PHILIPPINES INC)","BZ ALPHA NAVIGATION INC.","C.S.C. MANILA, INC.",
            "CAPITAL SHIPMANNING PHILS INC","CARAVEL PHILIPPINES NAVIGATION INC","CARDIFF CREWING FILIPINAS INC (FORMERLY MORE MARITIME AGENCIES INC)",
            "CAREER PHILIPPINES SHIPMANAGEMENT INC","CARGO SAFEWAY INC","CASSIOPEIA MARINE SERVICES INC. (FOR. SOLID SHIPPING AND INDUSTRIAL)",
            "CASTANEDA SHIP MANNING COMPANY, INC.","CEBU ACE-MARITIME INTERNATIONAL INC (FORMERLY MARITIME FACTORS INC)","CENTENNIAL TRANSMARINE, INC.",
            "CENTURY MARITIME AGENCIES, INC.","CF SHARP CREW MANAGEMENT INC","CHELSEA MARINE MANPOWER RESOURCES INC",
            "CITADEL SHIPPING SERVICE INC (TRADE NAME : CITADEL LINES)","CLEENE MARITIME CORPORATION","C-MAN MARITIME INC",
            "CONAUTIC MARITIME INC (FORMERLY NIPPI CORPORATION)","CORDIAL SHIPPING INC","CREAM SHIP MANAGEMENT INC",
            "CREW AND SHIP MANAGEMENT INTERNATIONAL INC","CREW ASIA INC","CREWBENEFIT INC.","CREWCARE, INC.","CROSSWORLD MARINE SERVICES INC",
            "CRYSTAL SHIPPING INC","CTI GROUP PHILS., INC.","D`AMICO SHIP ISHIMA PHILIPPINES INC(FORMERLY INTERNATIONAL SHIP CREWMGT )",
            "DALISAY SHIPPING CORPORATION","DEITY MANPOWER SERVICES INC","DELTAMECO CREWING SERVICES INC.(FORMERLY MECO MANNING AND CREWING SERVICES)",
            "DIAMOND H MARINE SVCS.AND SHIPPING AGENCY INC. (FORMERLY DIAMOND H","DIVERSIFIED INTERNATIONAL SERVICES INC","DNR OFFSHORE AND CREWING SERVICES INC",
            "DOHLE SEAFRONT CREWING (MANILA) INC (FORMERLY SEAFRONT CREWING (MANILA) INC","DOUBLE M MARINE SERVICES INCORPORATED","EAGLE CLARC SHIPPING PHILIPPINES INC",
            "EAGLE STAR CREW MANAGEMENT CORPORATION","EASTERN MEDITERRANEAN  INC (FORMERLY AGEMAR  )","EASTERN OCEAN MARITIME CORPORATION",
            "EASTERN SHIPPING LINES INC Philippine Registered Vessel","EASTERNSTAR LINE INC","EASTGATE MARITIME CORP.(FORMERLY EASTGATE(INTL)MARITIME AGENCIES,INC",
            "ELBURG SHIPMANAGEMENT PHILS INC (FORMERLY RICA INTL  IN","ELITE MARITIME MANAGEMENT CORPORATION","ELWIN CREW MANAGEMENT INC",
            "EMMERS MARITIME AND ALLIED SERVICES INC","EPIC GAS CREWING INC (FORMERLY EZ MARITIME SERVICES CORPORATION)","EPSILON MARITIME SERVICES, INC. (FOR: ECSTACY MARITIME SVCS INC)",
            "EQUAL MARINE INTL INC.(FOR: EQUATORIAL SHPG AND SHIPMNGT CO INC)","ERIKA CREWMANNING SERVICES INC","EURASIAN MARITIME CORPORATION",
            "EURO-ASIATIC SHIPPING, INC.","EVIC HUMAN RESOURCE MANAGEMENT INC (FOR MOONRISE SHPG AGENCY CO LTD)","F A VINNEN PHILIPPINES INC",
            "FAIR SHIPPING CORPORATION","FAIRVIEW SHIPPING AGENCY CORP","FIL-CREW MARITIME AND OFFSHORE SERVICES INC.",
            "FILIPINAS KALAYAAN OVERSEAS SHIPPING INC","FIL-MARITIME TRAVELLERS INC (FORMERLY : ORIENT LINE PHILIPPINES INC)",
            "FILSCAN SHIPPING INCORPORATED  Philippine Registered Vessel","FIL-SMS CORPORATION","FIL-STAR MARITIME CORPORATION (FORMERLY SANKO FIL-STAR MARITIME CORPORATION",
            "FIRST VICTORY SHIPPING SERVICES","FIVE STAR MARINE SERVICES CORPORATION","FLEET MANAGEMENT SERVICES PHILIPPINES INC",
            "FOSCON SHIPMANAGEMENT INC (FORMERLY ATLANTIC MARINE SVCS)","FRIENDLY MARITIME SERVICES, INC.","G AND L SHIPMANAGEMENT INC (FORMERY LIGHTHAUS CREWING CORP (FOR FILNAVAL)",
            "GALANT MARITIME SERVICES INC.","GENERAL CHARTERER INC  Philippine Registered Vessel","GERMAN MARINE AGENCIES INC",
            "GERWIL CREWING PHILIPPINES INC","GLOBAL GATEWAY CREWING SERVICES INC (FORMERLY SEAWORLD MARINE SERVICES INC)","GLOBAL MARINE AND OFFSHORE RESOURCES INC (FOR SUNGLOW ORIENT ENT)",
            "GLOBAL OFFSHORE AND MARINE MANPOWER SOLUTION (GOMMS) INC","GLOBALMARITIME CREW INC","GLORIA MARITIME AND AGENCY INC",
            "GMM GLOBAL MARITIME MANILA INC","GOLDEN INFINITY MANAGEMENT CORP. (formerly B.B. SHIPPING MANAGEMENT CORP)","GOLDROUTE MARITIME INCORPORATED",
            "GRACE MARINE AND SHIPPING CORP","GREAT PACIFIC SHIP MANAGEMENT COMPANY, INC.","GREAT SOUTHERN MARITIME SERVICES CORPORATION",
            "GRIEG PHILIPPINES INCORPORATED (FORMERLY PRUDENTIAL SHIPPING AND MANAGEMENT","H. OCEAN MANILA CO. INC.","HANSEATIC SHIPPING PHILS INC",
            "HARTMANN CREW PHILIPPINES INC (FOR: ASSOCIATED SHIP MANAGEMENT SERVICES)","HELLENIC MANNING OVERSEAS INC (formerly NAVIS MARITIME SERVICES INC)",
            "HOEGH FLEET SERVICES PHILS INC (FORMERLY HFS PHILIPPINES INC)","IMPERIAL VICTORY SHIPPING AGENCY INC",
            "IMS PHILIPPINES MARITIME CORP. (FORMERLY POBAR MARINE SERVICES, INC.)","INC NAVIGATION COMPANY PHILIPPINES INC (FORMERLY INC SHIPMANAGEMENT INC)",
            "INFINITE MANNING SERVICES INC","INTERCREW PHILIPPINES AGENCY INC","INTERMARINE SHIPMANAGEMENT CORP",
            "INTERMODAL SHIPPING, INC.","INTERNATIONAL TANKERS CORPORATION  Philippine Registered Vessel",
            "INTER-ORIENT MARITIME ENTERPRISES INC","INTER-WORLD SHIPPING CORPORATION","IOLCOS MARITIME AGENCIES FAR EAST INC",
            "ISLAND OVERSEAS TRANSPORT CORP","JDA INTER-PHIL MARITIME SERVICES CORP.","JEBSENS MARITIME, INC",
            "JJ OFFSHORE SERVICES INC","JO TANKERS PHILS INC (FOR. JO MGT PHILS INC )","J-PHIL MARINE, INCORPORATED",
            "K LNG MARITIME SERVICES, INC (FORMERLY OSTE CREWING PHILIPPINES INC)","KESTREL SHIPPING INCORPORATED",
            "KGJS FLEET MANAGEMENT MANILA INC (FOR WESTFLEET PHILS INC)","KJCM MARITIME CORPORATION","KLAVENESS MARITIME AGENCY, INC.",
            "KNUTSEN PHILIPPINES INC (FORMERLY NORTHERN CONFLUENCE SHIP MANAGEMENT INC)","KORPIL SHIPMANAGEMENT AND MANNING CORPORATION (FOR INTER-PACIFIC",
            "LACERTA SHIPPING AGENCIES PHILS., INC.","LAUREL CARRIERS PHILIPPINES, INC.","LAURIN MARITIME PHILIPPINES INC (FORMERLY PHIL-WORLD SHIPPING SERVICES CORP",
            "LEEWARD MARINE SERVICES INC","LEONIS NAVIGATION COMPANY INC","LOADSTAR INTERNATIONAL SHIPPING INC Philippine Registered Vessel","LOTUS SHIPMANAGEMENT, INC.",
            "LT MARINE OFFSHORE SERVICES, INC.","LYDIA MAR (MANILA) INC","MAC CREWING AND SHIPPING CORP (FORMERLY SEAMASTER SHIPMANAGEMENT CORP)",
            "MAERSK-FILIPINAS CREWING INC (FOR MAERSK TABACALERA CREWING AGENCY","MAGSAYSAY MARITIME CORPORATION (FOR MAGSAYSAY MANPOWER INC)",
            "MAGSAYSAY MOL MARINE INC (FORMERLY MAGSAYSAY MITSUI O.S.K. MARINE INC)","MAINE MARINE PHILIPPINES, INC.","MANFLEET SHIPPING SERVICES INC (formerly DELFI SHIPPING AGENCY INC.)",
            "MANILA OCEAN CREW MANAGEMENT INC","MANILA SHIPMANAGEMENT AND MANNING INC","MARANAW LUZON SHIPPING COMPANY INC",
            "MARC-CCI SHIPPING MANAGEMENT INC (FOR MARC-CTI SHPG MNGT INC)","MARIMAR SHIPPING AGENCY CORPORATION","MARITIMA DE MANILA MGM.SYSTEMS INC.(FOR. FELMIL UNITED CORP.)",
            "MARITIME SERVICES AND MANAGEMENT INC","MARITUS MARITIME SERVICES INC","MARLOW NAVIGATION PHILS INC (FORMERLY CREWSERVE INC)",
            "MARSAMAN MANNING AGENCY INC","MARSUN SHIPPING CORPORATION","MARYVILLE MANILA, INC.","MATAGUMPAY MARITIME, INC.",
            "MAUNLAD TRANS INCORPORATED","MED LINE PHILIPPINES INC","MEDBULK MARITIME MANAGEMENT CORP.","MERCURY SHIPPING CORPORATION",
            "MERFOLK SHIPPING INC.","MICHAELMAR PHILS., INC.","MIDASIA SHIPMANAGEMENT INC.","MILMAR CREWING INC","MINERVA MARINE AGENCY INC",
            "MMSPHIL MARITIME SERVICES INC.(PHILASIA SHIPPING AGENCY CORP)","MOT-BARKO MANILA INC","MRA OFFSHORE CORPORATION",
            "MRM PHILIPPINES INC","MSC CREWING SERVICES PHILIPPINES INC","MULTINATIONAL MARITIME INC.","MULTINATIONAL SHIP MANAGEMENT INC",
            "NAESS SHIPPING PHILIPPINES INC","NATUNA SCEAN MANPOWER CORPORATION","NAVIA CREWING SERVICES INC (FORMERLY MEC GLOBAL SHIP MGT AND MANNING CORP)",
            "NET SHIP MANAGEMENT INC (FORMERLY ONBOARD MARINE EXPO)","NEW FILIPINO MARITIME AGENCIES INC","NEXT WAVE MARITIME MANAGEMENT INC",
            "NFD INTERNATIONAL MANNING AGENTS INC","NOAH GLOBAL MARITIME, INC.","NORBULK PACIFIC MARITIME INC",
            "NORLEN CREW MANAGEMENT INC (FORMERLY EXCEL MARITIME AGENCIES INC)","NORSEMAN COMPANY INC",
            "NORTEAM SHIPPING SERVICES, INC. FOR. HOMAN SHPNG. SVCS. PHILS. INC.",
            "NORTH SEA MARINE SERVICES CORP","NS UNITED MARINE PHILIPPINES INC (FORMERLY GENETICS MARITIME SERVICES INC)",
            "NYK-FILSHIP MANAGEMENT INC","OCEAN EAST AGENCY CORP","OCEAN WAVE CRUISERS INTERNATIONAL  INC","OCEANLINK MARITIME INC",
            "ODFJELL PHILIPPINES INC","OLYMPIC JEBSEN OFFSHORE INC","ONE SHIPPING CORPORATION","ORAE NAVIGATION CORPORATION (FORMERLY JJ CREWING CORPORATION)",
            "ORIENT HOPE AGENCIES INC. (FOR. SEA HORSE MANNING)","ORIENTAL SHIPMANAGEMENT COMPANY INC","ORIENTWISDOM SHIPPING CORPORATION(FOR;MOPAS CRUISE LINE PHILIPPINES INC )",
            "OROPHIL SHIPPING INT`L CO. INC. (TIPOLO SHIPPING INT`L AGENCY)","OSM MARITIME SERVICES, INC (FOR ORIENT SHIP MNGT)",
            "OSM SHIPPING PHILS. INC. (FORMERLY EL SHADDAI SHIPPING INC.)","OVERSEAS BULK TRANSPORT INC  Philippine Registered Vessel",
            "P AND F SHIP MANAGEMENT CORP (FORMERLY PLL SHIP MANAGEMENT CORP)","PACC SHIPPING PHILS INC. (FOR. PCL SHIPPING PHILS INC)",
            "PACIFIC ASIA OVERSEAS SHIPPING CORP","PACIFIC OCEAN MANNING INC (FORMERLY CANADIAN PACIFIC STEAMSHIP PHIL)",
            "PACIFIC SEAMEN SERVICES INC","PACIFIC VALIANT INC","PAL MARITIME CORPORATION","PANDISHIP CORPORATION (FORMERLY PAMINTUAN MARITIME SERVICES CO., INC.)",
            "PAROLA MARITIME AGENCY CORP.","PB MARITIME PERSONNEL INC (FORMERLY EPIC MARITIME PERSONNEL INC)","PEARL GRACE SHIPMANAGEMENT, INC.",
            "PENAREDONDO CREWING AGENCY","PESCADORES INTERNATIONAL, INC.","PHIL-CREWING MARITIME SERVICES INC","PHILIPPIANS INTERNATIONAL SHIPPING AGENCY, INC.",
            "PHILIPPINE MARINE CONSULTANTS INC","PHILIPPINE OCEAN MARINE AND MANNING CORPORATION","PHILIPPINE OVERSEAS EMPLOYMENT ADMINISTRATION",
            "PHILIPPINE TRANSMARINE CARRIERS INC","PHILIPPINE TRANSWORLD SHIPPING CORPORATION","PHIL-MAN MARINE AGENCY INC (FORMERLY DOHLE-PHILMAN  INC)",
            "PHILSAFE MARINE SERVICES INC.","PHILSUNRISE MARITIME, INC.","PHILSYNERGY MARITIME INC","PHOENIX MARITIME CORPORATION (FOR. FIL-HARVEST MARINE INC.)",
            "PILIPINAS CROWN MARITIME INC","PINAMUNGAHAN TOWAGE CORP.  Philippine Registered Vessel","POSEIDON INTERNATIONAL MARITIME SERVICES INC",
            "PRIME MARINE SERVICES INC","QUEEN OF THE OCEAN SHIPPING CORP","QUNCREW INC (FORMERLY GYRON CREW, INC.)","RADIAL GOLDEN MARINE SERVICES CORPORATION (FOR LIGHTHOUSE INTL SHPG CORP)",
            "RCCL CREW MANAGEMENT INC","REYNA SHIPPING SERVICES INC","RIELT MARITIME INC","RIGEL MARITIME INC.","ROYAL DYNASTY MARITIME SERVICES INC",
            "S.T. OCEAN PHILIPPINES, INC.","SAGANA SHIPPING INC  Philippine Registered Vessel","SAN SALVADOR SHIPMANAGEMENT INC",
            "SCANMAR MARITIME SERVICES, INC. (FOR.SCANMAR CRUISE SVCS.INC)","SCORPIO TRANSPORT AND MANNING SERVICES INC","SDV MARITIME CORPORATION","SEA CAP SHIPPING INC",
            "SEA GATE NAVIGATION CORPORATION","SEA GUARDIAN MARITIME CORP (FORMERLY Y.K. MARITIME AND AGENCY INC","SEA POWER SHIPPING ENTERPRISES INC.",
            "SEA QUEEN SHIPPING CORPORATION  Philippine Registered Vessel","SEA STAR SHIPPING CORP Philippine Registered Vessel","SEA SUNSHINE SHIPPING INC.",
            "SEA WORKFORCE MANILA CORPORATION","SEA WORLD MARITIME CORPORATION","SEABIRD SHIP MANAGEMENT, INC.","SEABREEZE CREWING (MANILA) INC",
            "SEABUOY CREWING (MANILA), INC.","SEACREST MARITIME MANAGEMENT INC (FORMERLY LAINE SHIPPING LINES INC)",
            "SEAFARERS SHIPPING, INC. (FORMERLY SEAFARERS SHIPPING AGENCY INC.)","SEAHOUSE FISHERY AND AQUATIC RESOURCES INC (FOR SEAHORSE FISHERY AND AQUATIC",
            "SEALANES MARINE SERVICES INC","SEANOVATE MARINE INC. (FORMERLY: ACHIEVERS OVERSEAS SHIP MANNING AGENCY )",
            "SEATEAM MANAGEMENT (PHILS) INC","SELANDIA CREW MANAGEMENT PHILIPPINES INC (FORMERLY EMS CREW MANAGEMENT PHIL",
            "SENATOR CREWING (MANILA) INC","SHIPLINK AGENCY INCORPORATED","SINBANALI SHIPPING INC  Philippine Registered Vessel",
            "SINGA SHIP MANAGEMENT PHILS INC","SOLARLINK MARINE RESOURCES (SMR) INC (FOR: SOLAR MANNING SERVICES PHILS)","SOLEX MARITIME, INC.",
            "SOLPIA MARINE AND SHIP MANAGEMENT INC","SOLSTAD OFFSHORE CREWING SERVICES PHILIPPINES INC","SOLVANG PHILIPPINES INC",
            "SOUTH OCEAN MANNING CORP","SOUTHEAST ASIA SHIPPING CORP","SOUTHFIELD AGENCIES INC","SPECTRUM MARINE AND SHIP MANAGEMENT INC (FOR: STRAHLMANN SHIPPING SVC PHILS",
            "SPLASH PHILIPPINES INCORPORATED","SPLIETHOFF GROUP MANILA INC","SSM MARITIME SERVICES, INC.","ST VINCENT SHIPPING INC",
            "STAROCEAN MANNING PHILIPPINES INC (FOR: STAR BULK ABOITIZJEBSEN CREW MGT)","STATUS MARITIME CORPORATION (FOR. NORTHLAND SHIPMANAGEMENT CORP",
            "STELLA MARRIS SHIPMANAGEMENT, INC.","STOLT-NIELSEN PHILIPPINES INC (FORMERLY STOLT-NIELSEN TRANSPORTATION GROUP",
            "SUN OCEAN MANNING AND SHIP MANAGEMENT INC (FORMERLY HERNZ MARITIME SERVICES I","SUNBRIGHT MARITIME SERVICES, INC.","SUNRISE, INC.",
            "SUPERSHIP MARINE SERVICES INC","SUPPLY OILFIELD AND MARINE PERSONNEL SERVICES, INC.",
            "SYCAMORE GLOBAL SHIPPING CORPORATION Philippine Registered Vessel",
            "SYCAMORE INTERNATIONAL SHIPPING CORPORATION Philippine Registered Vessel",
            "SYNERGYGROUP OPERATIONS INC (FORMERLY NEWPORT TRANSCARRIERS INC)","TARA TRADING SHIPMANAGEMENT, INC.",
            "TASK AGENCIES INC","TCM TSAKOS MARITIME PHILIPPINES INC","TDG CREW MANAGEMENT INC (FORMERLY DOLPHIN SHIPMANAGEMENT INC)",
            "TECHNOMAR CREW MANAGEMENT CORP.","TEEKAY SHIPPING PHILIPPINES, INC. FOR: MAYON MARINE MNGT INC.","THENAMARIS PHILIPPINES INCORPORATED (FORMERLY INTERMARE MARITIME AGENCIES I",
            "TIWALA HUMAN RESOURCES INC","TOP EVER MARINE MANAGEMENT PHILIPPINE CORP.","TORM SHIPPING PHILS., INC.",
            "TRADEPHIL SHIPPING AGENCIES INC","TRANS ORIENT MARITIME AGENCIES INC (TRANS ORIENT MARITIME AGENCY AND TRD","TRANS STAR SHIPPING AGENCY CORP",
            "TRANS-GLOBAL MARITIME AGENCY INC","TRANSMED (MANILA) CORP","TRANSOCEAN SHIPMANAGEMENT (PHILS) INC","TRI MARITIME CORP",
            "TRIOCEANIC MANNING AND SHIPPING INC","TRUE NORTH MARITIME CORPORATION","TSM MARITIME SERVICES (PHILS) INC. (formerly MST MARINE SERVICES (PHILS)",
            "TSM OFFSHORE (PHILS.) INC.","TSM SHIPPING (PHILS) INC (CAPELLA TSM SHIPPING INC)","TUTELA MARINE INC",
            "UCO MARITIME SERVICES CORP","ULTRASHIP CREWING PHILS INC FORMERLY OTHELLO-MICOMAR PHILIPPINES INC","UNICOL MANAGEMENT SERVICES INC","UNIQA MARITIME AGENCY PHILS INC",
            "UNISEA PHILIPPINES INC (FORMERLY SHIP MANNING SERVICES PHILS INC)","UNITED PHILIPPINE LINES INC","UNITRA MARITIME MANILA INC",
            "UNLAD SHIP MANNING AND MANAGEMENT CORPORATION","VAR-ORIENT SHIPPING COMPANY INC","VEGA MANILA CREWMANAGEMENT INC",
            "VENTIS MARITIME CORPORATION","VERITAS MARITIME CORP","VESTLAND MARITIME CORPORATION","VETYARD TERMINALS AND SHIPPING SERVICES INC",
            "VIKING INTERNATIONAL CARRIERS INC.  Philippine Registered Vessel","VINTEX SHIPPING PHILS CORPORATION (FORMERLY JUBAR SHIPPING CORPORATION)",
            "VIRJEN SHIPPING CORPORATION","VISION MARINE CREWING SRVCS CORP (FORMERLY IONIA MARITIME SERVICES CORPORAT",
            "VROON-FIL SHIP MANAGEMENT INC","WAGENBORG MANILA INC (FORMERLY OCEANWIDE CREW MANILA INC)","WALLEM MARITIME SERVICES INC",
            "WESTERN SHIPPING SOUTH EAST ASIA INC","WESTMINSTER SEAFARER MANAGEMENT PHILIPPINES, INC.","WIDESEA MARINE SERVICES AND SHIPPING LINES INC.",
            "WILHELMSEN-SMITH BELL MANNING INC (FORMERLY BARBER-SMITH BELL MANNING INC)","YE RISING STAR MARITIME CORP",
            "YIALOS MANNING SERVICES INC","ZEABORN MARINE SERVICES (PHILIPPINES) CORP (formerly E.R. CREW MANAGEMENT)",
            "ZUPHYR MANPOWER SERVICES INC (FORMERLY: AAVA CREW MANAGERS (PHILS)"};


    /**
     * Order matters here: getDataFromFile fills and sorts friends before the plain adapter, the
     * index and the sidebar are built, so every position stored in mapIndex matches a row in the
     * sticky list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allagencies);


        lv = (ListView)findViewById(R.id.idlistview);
        searchView = (SearchView) findViewById(R.id.idsearch);
        sidebar = (LinearLayout)findViewById(R.id.side_index);
        sidetext = (TextView)findViewById(R.id.side_list_item);
        header = (TextView) findViewById(R.id.locationheader);
        btncir = (CircleButton) findViewById(R.id.btn_back);
        searchView.setOnQueryTextListener(this);

        listView = (StickyListHeadersListView)findViewById(R.id.list);


        // Must exist before getDataFromFile runs, because reading appends into it.
        friends = new ArrayList<String>();

        //fill friends arrayList with data
        getDataFromFile("int_agencies.txt");
        // The adapter is given the already sorted list, so search results appear in the same order
        // as the sticky list.
        adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,friends);


        // If the asset could not be read, friends may be empty, and both the plain list and the
        // sidebar then come out empty.
        lv.setAdapter(adapter);

        //iterate through the sorted friends list to extract first letter
        getIndexList(friends.toArray(new String[0]));


        //dynamically add textview to linear layout
        displayIndex();

        //when back button is pressed, close this screen
        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes this screen, returning to whatever activity started it.
                finish();
            }
        });

        // Tapping the header closes this screen and starts MainActivity afresh; finish() only
        // schedules the close, so startActivity still runs from this context.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                Intent in = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(in);
            }
        });

        // Search-list rows: position counts within the filtered results, and getItemAtPosition
        // goes through the adapter, so it returns the entry actually shown at that row rather than
        // the one at the same index in the full list.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String value = (String)lv.getItemAtPosition(position);
                // Agency receives the tapped text under the ItemVal key; both lists start it with
                // request code 0.
                Intent in = new Intent(view.getContext(), Agency.class);
                in.putExtra("ItemVal", value);
                startActivityForResult(in,0);
            }
        });


        // Sticky-list rows send the same ItemVal extra; the String cast requires the items
        // CustomListViewAdapter returns to be the entry strings.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                String value = (String) listView.getItemAtPosition(position);
                Intent in = new Intent(view.getContext(), Agency.class);
                in.putExtra("ItemVal", value);
                startActivityForResult(in, 0);

            }
        });


    }

    /**
     * Back simply finishes this activity without calling the superclass handler, so the result is
     * the same as the on-screen back button.
     */
    @Override
    public void onBackPressed(){
        finish();
    }

    /**
     * Sorts friends in place by natural String order before handing it to CustomListViewAdapter,
     * so the ArrayAdapter and the index built later in onCreate see the same order. Natural order
     * compares UTF-16 values: digits come before uppercase, which comes before lowercase, so "2Q"
     * < "88" < "AB" because '2' (50) < '8' (56) < 'A' (65).
     */
    private void setListViewAdapter() {

        Collections.sort(friends);
        jadapter = new CustomListViewAdapter(this,friends);
        listView.setAdapter(jadapter);

    }

    /**
     * Reads the named asset one entry per line, appending each line as it is, blank or duplicate
     * lines included; the sticky list gets its adapter only after the whole file has been read.
     */
    private void getDataFromFile(String file) {

        // The try-with-resources below closes the reader and then the asset stream, even when
        // reading fails; the reader decodes with the platform default charset, which is UTF-8 on
        // Android.
        AssetManager am = getAssets();

        // Open file from the app assets
        try (InputStream is = am.open(file);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            // Holds the current line; readLine strips only the line terminator and returns null at
            // end of file, which ends the loop.
            String line;

            //until no data left, populate the arraylist
            while ((line = reader.readLine()) != null)
            {
                // Lines keep their original case and spacing; no trimming or de-duplication is
                // done.
                friends.add(line);
            }

            //set adapter of the listview to populate it in the layout
            setListViewAdapter();
        } catch (Exception e){
            // Failures are only logged. If the open fails, friends stays empty. If reading stops
            // midway, the lines read so far stay unsorted and the sticky list gets no adapter,
            // because setListViewAdapter is skipped.
            e.printStackTrace();
        }

    }


    //maps each first letter of the list to its first position
    private void getIndexList(String[] data)
    {
        // A LinkedHashMap keeps letters in first-seen order, so the sidebar follows the order of
        // the sorted list rather than hash order. The list opens with "2QUEENS" and "88 ACES", so
        // "2" and "8" come before "A".
        mapIndex = new LinkedHashMap<String, Integer>();
        // Example: for sorted entries ["ABC", "ACE", "BETA"] the loop records A at 0, skips ACE
        // because A is already present, and records B at 2.
        for (int i = 0; i < data.length; i++) {
            // Each entry needs at least one character, because substring(0, 1) throws on an empty
            // string.
            String country = data[i];

            //extracts first letter
            String index = country.substring(0, 1);

            //only the first position of each letter is recorded
            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);
        }
    }


    //dynamically add textview to layout
    private void displayIndex() {
        // This is the same container held in the sidebar field, so the labels added here are
        // hidden and shown with it during search.
        LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);

        //save keys to arraylist
        ArrayList<String> indexList = new ArrayList<String>(mapIndex.keySet());
        // Keys come out in first-seen order, so the labels stack in the sorted list's order, with
        // one label per distinct first character.
        for (String index : indexList) {
            // Each label is a fresh view inflated from side_index_item without a parent and then
            // appended to the container.
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(index);
            // The activity itself handles taps on the label, through onClick below.
            textView.setOnClickListener(this);

            //add to linear layout
            indexLayout.addView(textView);
        }
    }



    //onclick, jumps the listview to the position stored for the tapped letter
    public void onClick(View view) {
        // Only sidebar labels have this activity as their click listener, so the view is always
        // one of the TextViews added by displayIndex.
        TextView selectedIndex = (TextView) view;
        // The position handed to setSelection is the letter's first row in the sorted file-backed
        // list that the sticky list shows.
        listView.setSelection(mapIndex.get(selectedIndex.getText()));
    }

    /**
     * Required override left empty, so changes in pointer capture have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
