/*
 * Shows the favorite agencies saved in the local database, lets the user open or delete one, and
 * toggles an ad banner. onCreate reads every stored row through DataBaseHelper.getAllNotes into
 * listItems and builds CustomListViewValuesArr, a parallel list holding only agency names, which
 * feeds MySimpleArrayAdapter together with this activity. removeAgency and onItemClick take a row
 * position and use it as an index into these lists, so the two must keep the same order and
 * length. A confirmed delete removes that position from both lists and the row from the database,
 * then refreshes the adapter. Five seconds after creation the banner is shown or hidden based on
 * the current network state.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class FavoriteList extends AppCompatActivity {
    private AdView mAdView;

    /**
     * Holds the position awaiting confirmation; the Yes handler reads it from this field rather
     * than from the method argument.
     */
    public int deleteItem;
    public FavoriteList CustomListView = null;

    /**
     * One Fave per stored row with only the agency name set; list_id stays in listItems, which is
     * why deletes take the id from there.
     */
    public ArrayList<Fave> CustomListViewValuesArr = new ArrayList<Fave>();

    ArrayList<Fave> listItems;

    ArrayList<String> newData;
    DataBaseHelper myDb;

    private final Context context = null;
    private int mPosition;
    ImageButton info;
    ImageButton back;
    ImageButton btn_fave;
    MySimpleArrayAdapter adapter;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fave_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        info = (ImageButton) findViewById(R.id.btninfodelete);
        back = (ImageButton) findViewById(R.id.btnback);
        btn_fave = (ImageButton) findViewById(R.id.btnfave);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        ListView list = (ListView)findViewById(R.id.list);


        CustomListView = this;

        Resources res = getResources();

        myDb = new DataBaseHelper(this);
        listItems = myDb.getAllNotes();
        newData = new ArrayList<>();
        // Show or hide the ad banner after a delay, depending on connectivity
        Handler handler = new Handler();
        // Runs once on the main thread 5000 ms after onCreate, so the banner reflects the network
        // at that moment; later connectivity changes do not update it.
        handler.postDelayed(new Runnable() {
            public void run() {
                view_adsview();
            }
        }, 5000);

        for (Fave newData : listItems) {
            final Fave sched=new Fave();
            sched.setAgencyName(newData.list_agency);
            CustomListViewValuesArr.add(sched);
        }
        adapter=new MySimpleArrayAdapter( CustomListView, CustomListViewValuesArr,res);
        list.setAdapter( adapter );
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Calling finish() first removes this screen from the back stack, so Back from
                // MainActivity does not return to it.
                finish();
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intent);
            }
        });

        info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent(getApplicationContext(),AllAgencies.class);
                startActivity(intent);
            }
        });

    }


    // Asks for confirmation, then removes the favorite at the given position
    public void removeAgency(final int item) {
        deleteItem = item;
        new AlertDialog.Builder(this)
                .setTitle("Do you want to delete?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Delete from the database

                        Fave fave = listItems.get(deleteItem);
                        CustomListViewValuesArr.remove(deleteItem);
                        listItems.remove(deleteItem);
                        myDb.deleteNote(fave.list_id);

                        // The adapter was built from CustomListViewValuesArr, so notifying after
                        // its removal redraws the list one row shorter.
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }
    @Override
    public void onBackPressed() {
        // Closes this screen only, whereas the toolbar back button also starts MainActivity.
        finish();
    }
    public void onItemClick(int mPosition)
    {
        // mPosition indexes listItems, which matches the adapter rows only while both lists stay
        // aligned. The name goes as ItemVal with ItemVol 7, where the city lists send 8.
        String agencyname = listItems.get(mPosition).list_agency;
        Intent intent = new Intent(this,Agency.class);
        intent.putExtra("ItemVal",agencyname);
        intent.putExtra("ItemVol","7");
        startActivityForResult(intent, 0);
    }
    private void view_adsview(){
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Wi-Fi or mobile data shows the banner, any other connection type leaves its visibility
        // as it was, and no active network hides it.
        if(activeNetwork != null){
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI){
                mAdView.setVisibility(View.VISIBLE);
            }
            if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE){
                mAdView.setVisibility(View.VISIBLE);
            }
        }else{
            mAdView.setVisibility(View.GONE);
        }
    }
}
