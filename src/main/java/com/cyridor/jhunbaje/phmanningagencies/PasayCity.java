package com.cyridor.jhunbaje.phmanningagencies;

/**
 * Lists the manning agencies for Pasay City, as MandaluyongCity does.
 */
public class PasayCity extends MandaluyongCity {
    /**
     * Set before onCreate reads them, replacing the Mandaluyong defaults.
     */
    public PasayCity() {
        locate = "Pasay City";
        listFile = "pasay_city.txt";
    }
}
