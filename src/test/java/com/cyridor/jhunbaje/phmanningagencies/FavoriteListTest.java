/*
 * Checks the favorites screen against the database. Rows saved before launch are listed in order,
 * and a tap opens Agency with the name and "ItemVol" "7". The delete button asks for confirmation:
 * cancel keeps the row, and confirm removes it from both the list and the database. A second test
 * checks that, without a network, the banner is hidden after five seconds.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListTest {
    /**
     * Reads the rows the adapter holds, which can differ from the database until the adapter is
     * refreshed.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (Object fave : Screens.rows(list.getAdapter())) {
            names.add(((Fave) fave).getAgencyName());
        }
        return names;
    }

    private static List<String> saved(DataBaseHelper db) {
        List<String> names = new ArrayList<>();
        for (Fave fave : db.getAllNotes()) {
            names.add(fave.list_agency);
        }
        return names;
    }

    /**
     * Taps the delete button of a visible row and answers the confirmation dialog with the given
     * button. It then idles the main looper so posted work finishes before the checks.
     */
    private static void delete(ListView list, int row, int button) {
        list.getChildAt(row).findViewById(R.id.btndelete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsOpensAndDeletesFavourites() {
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // These rows are saved before launch, so onCreate must load them from the database.
        db.insertData("ALPHA");
        db.insertData("BETA");
        FavoriteList activity = Robolectric.setupActivity(FavoriteList.class);
        ListView list = (ListView) activity.findViewById(R.id.list);
        // Idling here ensures that rows loaded through posted work are present before the adapter
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("ALPHA", "BETA"), names(list));

        list.getChildAt(1).performClick();
        Intent opened = Screens.started(activity);
        assertEquals(Agency.class.getName(), opened.getComponent().getClassName());
        assertEquals("BETA", opened.getStringExtra("ItemVal"));
        assertEquals("7", opened.getStringExtra("ItemVol"));

        delete(list, 0, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("ALPHA", "BETA"), names(list));
        assertEquals(Arrays.asList("ALPHA", "BETA"), saved(db));

        // Confirming on row 0 removes ALPHA and leaves BETA. The child count shows that the
        // ListView itself redrew, not only the adapter.
        delete(list, 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("BETA"), names(list));
        assertEquals(Arrays.asList("BETA"), saved(db));
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void hidesTheBannerAfterTheDelayWithoutNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        // setActiveNetworkInfo(null) makes the connectivity check see no network before the
        // activity is created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FavoriteList activity = Robolectric.setupActivity(FavoriteList.class);
        View banner = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
