/*
 * Shows one agency's name as a header and lets the user save it to the favorites database. The
 * name comes from the "ItemVal" extra. It is kept in a field so the save handler can store it
 * later. The "ItemVol" extra is read only once, to decide whether the save button shows.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import at.markushi.ui.CircleButton;

/**
 * Shows one agency, named by the "ItemVal" extra, and saves it as a favorite. FavoriteList opens
 * it with "ItemVol" "7" for an agency that is saved already, so the save button is hidden then.
 */
public class Agency extends AppCompatActivity {
    TextView txtlocheader;
    CircleButton btncir;
    Button btnfave;
    DataBaseHelper myDb;
    String itemVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency);

        itemVal = getIntent().getStringExtra("ItemVal");
        String itemVol = getIntent().getStringExtra("ItemVol");
        myDb = new DataBaseHelper(this);

        txtlocheader = (TextView) findViewById(R.id.locationheader);
        txtlocheader.setText(itemVal);
        btncir = (CircleButton) findViewById(R.id.btn_back);
        btnfave = (Button) findViewById(R.id.btnfave);

        // Comparing from the constant side lets a missing "ItemVol" extra, which is null, leave
        // the button visible. Only the exact string "7" hides it; the city screens send "8".
        if ("7".equals(itemVol)) {
            btnfave.setVisibility(View.GONE);
        }

        btncir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnfave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean from insertData picks which toast is shown. The stored value is the
                // name read into the field in onCreate.
                if (myDb.insertData(itemVal))
                    Toast.makeText(Agency.this, "Added to Favorites", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(Agency.this, "Not added to Favorites", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
