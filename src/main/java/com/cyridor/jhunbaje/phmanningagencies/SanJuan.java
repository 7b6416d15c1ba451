package com.cyridor.jhunbaje.phmanningagencies;

/**
 * Lists the manning agencies for San Juan City, as MandaluyongCity does.
 */
public class SanJuan extends MandaluyongCity {
    /**
     * Set before onCreate reads them, replacing the Mandaluyong defaults.
     */
    public SanJuan() {
        locate = "San Juan City";
        listFile = "sanjuan_city.txt";
    }
}
