/*
 * Home screen that routes the user to the other screens. Each of its four buttons starts one
 * activity: one of the agency lists or the saved favorites. The buttons are looked up once in
 * onCreate and hold no state. This activity stays under whatever it starts, so a back press
 * returns here.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The home screen: one button for each list and one for the saved favorites.
 */
public class MainActivity extends AppCompatActivity {
    Button btnallagencies;
    Button btnlocations;
    Button btndomestic;
    Button btnfavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Each lookup must find its view in activity_main, or the setOnClickListener call below it
        // fails with a NullPointerException.
        btnallagencies = (Button) findViewById(R.id.btnallagencies);
        btnlocations = (Button) findViewById(R.id.btnlocations);
        btndomestic = (Button) findViewById(R.id.btndomestic);
        btnfavorites = (Button) findViewById(R.id.btnfavorites);

        btnallagencies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context only names the package for the explicit intent. The call
                // itself goes through this activity, so the new screen opens in the same task.
                startActivity(new Intent(getApplicationContext(), AllAgencies.class));
            }
        });

        btnlocations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AgencyLocations.class));
            }
        });

        btndomestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Domestic.class));
            }
        });

        btnfavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FavoriteList.class));
            }
        });
    }
}
