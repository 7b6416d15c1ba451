/*
 * Static helpers for Robolectric tests that keep no state between calls. The list check reads an
 * asset one line per name, sorts the names and compares them in order with every item the adapter
 * holds. The input helpers run the main looper's queued work so that filtering and layout finish
 * before the test reads the screen.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.SearchView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** Test helper: reads list files and drives the list screens as a user would. */
final class Screens {
    private Screens() {
    }

    /** Asserts that the screen's sticky list shows its list file's names, sorted, and returns them. */
    static List<String> assertListsFile(Activity activity, String file) throws Exception {
        List<String> names = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(activity.getAssets().open(file), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                names.add(line);
            }
        }
        Collections.sort(names);
        StickyListHeadersListView list = (StickyListHeadersListView) activity.findViewById(R.id.list);
        // Widening to List<Object> lets equals compare against the rows list element by element,
        // so order and count must both match.
        assertEquals(new ArrayList<Object>(names), rows(list.getAdapter()));
        return names;
    }

    /**
     * Copies items 0 through getCount() minus one in adapter order; an empty adapter gives an
     * empty list.
     */
    static List<Object> rows(Adapter adapter) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getItem(i));
        }
        return rows;
    }

    /** Types a query; the list filter runs on its own thread, so this waits for its result. */
    static void type(SearchView searchView, ListView results, String query) throws Exception {
        int before = results.getAdapter().getCount();
        searchView.setQuery(query, false);
        // A change in row count is the only signal that filtering finished; if it never changes,
        // this returns after about 200 × 10 ms with no error.
        for (int i = 0; i < 200 && results.getAdapter().getCount() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void tap(ListView list, int position) {
        // Only visible rows have child views, so an off-screen position is scrolled to first;
        // idling runs the layout.
        if (position < list.getFirstVisiblePosition() || position > list.getLastVisiblePosition()) {
            list.setSelection(position);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Child index is position minus first visible, e.g. position 5 with first visible 3 gives
        // child 2.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getItemIdAtPosition(position));
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
