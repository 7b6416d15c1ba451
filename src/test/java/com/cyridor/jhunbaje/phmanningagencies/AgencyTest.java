/*
 * Drives Agency through an intent. The header shows "ItemVal", the save button stores that name
 * and shows a toast, and the back button finishes the activity. "ItemVol" decides whether saving
 * is offered.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AgencyTest {
    /**
     * Builds and resumes Agency with a fixed agency name, so each test varies only "ItemVol".
     */
    private Agency open(String itemVol) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Agency.class)
                .putExtra("ItemVal", "CREW ASIA INC").putExtra("ItemVol", itemVol);
        return Robolectric.buildActivity(Agency.class, intent).setup().get();
    }

    @Test
    public void showsTheAgencyAndSavesItAsAFavourite() {
        Agency activity = open("8");
        assertEquals("CREW ASIA INC", ((TextView) activity.findViewById(R.id.locationheader)).getText().toString());

        activity.findViewById(R.id.btnfave).performClick();
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());
        ArrayList<Fave> saved = new DataBaseHelper(activity).getAllNotes();
        // Exactly one row is expected, so the test relies on starting with an empty favorites
        // database.
        assertEquals(1, saved.size());
        assertEquals("CREW ASIA INC", saved.get(0).list_agency);

        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hidesSavingWhenOpenedFromTheFavourites() {
        // A null "ItemVol" and "7" bracket the rule: only "7", as FavoriteList sends it, hides the
        // button.
        assertEquals(View.VISIBLE, open(null).findViewById(R.id.btnfave).getVisibility());
        assertEquals(View.GONE, open("7").findViewById(R.id.btnfave).getVisibility());
    }
}
