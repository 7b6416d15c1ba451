/*
 * Taps each of MainActivity's four buttons and checks that the next started activity is the
 * matching screen.
 */
package com.cyridor.jhunbaje.phmanningagencies;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The two arrays are paired by index, so a button and its screen must sit at the same
        // position.
        int[] buttons = {R.id.btnallagencies, R.id.btnlocations, R.id.btndomestic, R.id.btnfavorites};
        Class<?>[] screens = {AllAgencies.class, AgencyLocations.class, Domestic.class, FavoriteList.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), Screens.started(activity).getComponent().getClassName());
        }
    }
}
