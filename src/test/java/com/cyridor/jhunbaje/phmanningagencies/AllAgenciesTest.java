/*
 * Walks AllAgencies through its main uses. Searching swaps the sticky list and sidebar for a
 * results list in which every row holds the query, and clearing the query swaps them back. A
 * sidebar letter jumps to that letter's first row. A tap in either list opens Agency with the
 * row's name.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

@RunWith(RobolectricTestRunner.class)
public class AllAgenciesTest {
    @Test
    public void listsSearchesJumpsAndOpensAgencies() throws Exception {
        AllAgencies activity = Robolectric.setupActivity(AllAgencies.class);
        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.list);
        ListView results = (ListView) activity.findViewById(R.id.idlistview);
        LinearLayout sidebar = (LinearLayout) activity.findViewById(R.id.side_index);
        SearchView search = (SearchView) activity.findViewById(R.id.idsearch);

        // names holds the displayed rows by list position; the jump checks below index into it.
        List<String> names = Screens.assertListsFile(activity, "int_agencies.txt");

        Screens.type(search, results, "MAGSAYSAY");
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, sidebar.getVisibility());
        assertTrue(results.getAdapter().getCount() > 0);
        for (Object name : Screens.rows(results.getAdapter())) {
            assertTrue((String) name, ((String) name).contains("MAGSAYSAY"));
        }
        Screens.tap(results, 0);
        Intent opened = Screens.started(activity);
        assertEquals(Agency.class.getName(), opened.getComponent().getClassName());
        assertEquals(results.getItemAtPosition(0), opened.getStringExtra("ItemVal"));

        // Setting an empty query without submitting still fires the text change that restores the
        // sticky list and sidebar.
        search.setQuery("", false);
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.VISIBLE, sidebar.getVisibility());

        for (int i = 0; i < sidebar.getChildCount(); i++) {
            TextView letter = (TextView) sidebar.getChildAt(i);
            if (letter.getText().toString().equals("M")) {
                letter.performClick();
            }
        }
        // Idling the main looper lets pending layout and scroll work run before the first visible
        // row is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(names.get(list.getFirstVisiblePosition()).charAt(0), 'M');
        // The row before must start with another letter, which proves the jump landed on the first
        // M row and not a later one. This also needs at least one row before the first M.
        assertTrue(names.get(list.getFirstVisiblePosition() - 1).charAt(0) != 'M');

        Screens.tap(list.getWrappedList(), list.getFirstVisiblePosition());
        opened = Screens.started(activity);
        assertEquals(Agency.class.getName(), opened.getComponent().getClassName());
        assertEquals(names.get(list.getFirstVisiblePosition()), opened.getStringExtra("ItemVal"));
    }
}
