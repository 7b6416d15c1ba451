/*
 * Checks the domestic list built from domestic.txt. A "SHIPPING" search hides the sticky list and
 * leaves a results list that is neither empty nor the whole file. Every result must contain the
 * word, and tapping the first result opens it as "ItemVal".
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class DomesticTest {
    @Test
    public void listsDomesticAgenciesAndFiltersThem() throws Exception {
        Domestic activity = Robolectric.setupActivity(Domestic.class);
        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.list);
        List<String> names = Screens.assertListsFile(activity, "domestic.txt");

        ListView results = (ListView) activity.findViewById(R.id.idlistview);
        Screens.type((SearchView) activity.findViewById(R.id.idsearch), results, "SHIPPING");
        assertEquals(View.GONE, list.getVisibility());
        // Both bounds matter: more than zero proves the filter found something, and fewer than all
        // proves it dropped rows.
        assertTrue(results.getAdapter().getCount() > 0 && results.getAdapter().getCount() < names.size());
        for (Object name : Screens.rows(results.getAdapter())) {
            assertTrue((String) name, ((String) name).contains("SHIPPING"));
        }
        Screens.tap(results, 0);
        assertEquals(results.getItemAtPosition(0), Screens.started(activity).getStringExtra("ItemVal"));
    }
}
