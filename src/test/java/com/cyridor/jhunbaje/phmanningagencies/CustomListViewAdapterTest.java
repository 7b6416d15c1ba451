/*
 * Checks that the sticky-header adapter groups rows by first letter. Rows sharing a letter share a
 * header id, and any change of letter gives a new id. The header view shows the letter, while the
 * row view shows the full name.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CustomListViewAdapterTest {
    @Test
    public void rowsSharingAFirstLetterShareOneHeader() {
        // MainActivity serves only as a themed context for inflating rows.
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        CustomListViewAdapter adapter = new CustomListViewAdapter(activity,
                Arrays.asList("2QUEENS", "ABOSTA", "ADFIL", "BAHIA"));
        // The digit-led 2QUEENS must get its own header, apart from the A rows.
        assertNotEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        assertEquals(adapter.getHeaderId(1), adapter.getHeaderId(2));
        assertNotEquals(adapter.getHeaderId(2), adapter.getHeaderId(3));

        FrameLayout parent = new FrameLayout(activity);
        TextView header = (TextView) adapter.getHeaderView(2, null, parent).findViewById(R.id.header_text);
        assertEquals("A", header.getText().toString());
        TextView row = (TextView) adapter.getView(3, null, parent).findViewById(R.id.element_text);
        assertEquals("BAHIA", row.getText().toString());
    }
}
