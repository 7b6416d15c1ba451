package com.cyridor.jhunbaje.phmanningagencies;

/**
 * Lists the manning agencies for Taguig City, as MandaluyongCity does.
 */
public class TaguigCity extends MandaluyongCity {
    /**
     * Set before onCreate reads them, replacing the Mandaluyong defaults.
     */
    public TaguigCity() {
        locate = "Taguig City";
        listFile = "taguig_city.txt";
    }
}
