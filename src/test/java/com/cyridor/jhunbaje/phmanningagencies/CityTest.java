/*
 * Checks a city screen, CebuCity with cebu_city.txt. A tap on row 2 and a tap on the only search
 * hit for "EURO" both open Agency with that row's name and "ItemVol" "8".
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class CityTest {
    @Test
    public void cityListsItsFileAndOpensAgencies() throws Exception {
        CebuCity activity = Robolectric.setupActivity(CebuCity.class);
        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.list);
        List<String> names = Screens.assertListsFile(activity, "cebu_city.txt");

        Screens.tap(list.getWrappedList(), 2);
        Intent opened = Screens.started(activity);
        assertEquals(Agency.class.getName(), opened.getComponent().getClassName());
        assertEquals(names.get(2), opened.getStringExtra("ItemVal"));
        // "ItemVol" must be "8", not "7", so the opened Agency still offers saving.
        assertEquals("8", opened.getStringExtra("ItemVol"));

        ListView results = (ListView) activity.findViewById(R.id.idlistview);
        Screens.type((SearchView) activity.findViewById(R.id.idsearch), results, "EURO");
        // The search must narrow to exactly this one name, so the file may hold no other row
        // containing "EURO".
        assertEquals(Arrays.<Object>asList("EURO-ASIATIC SHIPPING, INC."), Screens.rows(results.getAdapter()));
        Screens.tap(results, 0);
        opened = Screens.started(activity);
        assertEquals("EURO-ASIATIC SHIPPING, INC.", opened.getStringExtra("ItemVal"));
        assertEquals("8", opened.getStringExtra("ItemVol"));
    }
}
