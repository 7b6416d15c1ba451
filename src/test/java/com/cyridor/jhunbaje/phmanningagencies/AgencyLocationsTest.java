/*
 * Checks that the city list routes each row to its own screen. The screens list follows the row
 * order of agency_locations.txt, and its size must equal the file's row count. For each row, the
 * test taps it and checks the started activity and its "ItemLoc" extra. It then builds that screen
 * from the same intent and checks that the header shows the city. Finally, a search for Parañaque
 * must open Paranaque from the first result.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class AgencyLocationsTest {
    @Test
    public void eachCityOpensItsOwnScreen() throws Exception {
        AgencyLocations activity = Robolectric.setupActivity(AgencyLocations.class);
        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.list);
        List<Class<? extends Activity>> screens = Arrays.asList(CaviteCity.class, CebuCity.class,
                DavaoCity.class, LasPinasCity.class, MakatiCity.class, MandaluyongCity.class,
                MetroManila.class, MuntinlupaCity.class, Paranaque.class, PasayCity.class,
                PasigCity.class, QuezonCity.class, SanJuan.class, TaguigCity.class);
        assertEquals(screens.size(), Screens.assertListsFile(activity, "agency_locations.txt").size());

        for (int i = 0; i < screens.size(); i++) {
            String city = (String) list.getAdapter().getItem(i);
            Screens.tap(list.getWrappedList(), i);
            Intent opened = Screens.started(activity);
            assertEquals(screens.get(i).getName(), opened.getComponent().getClassName());
            assertEquals(city, opened.getStringExtra("ItemLoc"));

            // Building the screen from the captured intent runs its onCreate as the app would, so
            // a wrong locate value in a subclass fails here.
            Activity screen = Robolectric.buildActivity(screens.get(i), opened).setup().get();
            TextView header = (TextView) screen.findViewById(R.id.locationheader);
            // trim lets the header carry surrounding spaces that the row text lacks.
            assertEquals(city, header.getText().toString().trim());
        }

        ListView results = (ListView) activity.findViewById(R.id.idlistview);
        Screens.type((SearchView) activity.findViewById(R.id.idsearch), results, "Parañaque");
        Screens.tap(results, 0);
        assertEquals(Paranaque.class.getName(), Screens.started(activity).getComponent().getClassName());
    }
}
