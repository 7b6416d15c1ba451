/*
 * Exercises the favorites database helper directly. Rows come back in insertion order, and three
 * delete methods remove by id or all at once. Both search methods match a fragment anywhere in the
 * title.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own helper. The first
     * assertion needs the database to start empty.
     */
    private final DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Fave fave : db.getAllNotes()) {
            titles.add(fave.list_agency);
        }
        return titles;
    }

    @Test
    public void insertsListsAndDeletes() {
        assertTrue(db.getAllNotes().isEmpty());
        assertTrue(db.insertData("ALPHA"));
        // addRecord returns the new row id as a long, which deleteData takes below as a string.
        long beta = db.addRecord("BETA");
        assertTrue(db.insertData("GAMMA"));
        assertEquals(Arrays.asList("ALPHA", "BETA", "GAMMA"), titles());
        Fave alpha = db.getAllNotes().get(0);

        db.deleteNote(alpha.list_id);
        assertEquals(Arrays.asList("BETA", "GAMMA"), titles());
        // deleteData reports the rows it removed: 1 the first time, and 0 once the id is gone.
        assertEquals(Integer.valueOf(1), db.deleteData(String.valueOf(beta)));
        assertEquals(Integer.valueOf(0), db.deleteData(String.valueOf(beta)));
        assertEquals(Arrays.asList("GAMMA"), titles());
        // Only GAMMA is left, so deleteAll reports 1.
        assertEquals(1, db.deleteAll());
        assertTrue(db.getAllNotes().isEmpty());
    }

    @Test
    public void searchesMatchAnywhereInTheTitle() {
        db.insertData("MAGSAYSAY MARITIME CORPORATION");
        db.insertData("ABOSTA SHIPMANAGEMENT CORP");

        Cursor found = db.search("MARITIME");
        assertEquals(1, found.getCount());
        found.moveToFirst();
        assertEquals("MAGSAYSAY MARITIME CORPORATION", found.getString(found.getColumnIndex(DataBaseHelper.COLTITLE)));
        // CORP matches both the word CORP and the start of CORPORATION, so matching is on a
        // fragment, not a whole word.
        assertEquals(2, db.search("CORP").getCount());
        assertEquals(0, db.search("NOWHERE").getCount());
        db.insertData("MAGSAYSAY SHIPPING");
        assertEquals(2, db.search("MAGSAYSAY").getCount());

        // getString is read without moveToFirst, so getSearch must return its cursor already on
        // the first row.
        Cursor got = db.getSearch("SHIPMANAGE");
        assertEquals(1, got.getCount());
        assertEquals("ABOSTA SHIPMANAGEMENT CORP", got.getString(got.getColumnIndex(DataBaseHelper.COLTITLE)));
        assertEquals(0, db.getSearch("NOWHERE").getCount());
    }
}
