package com.cyridor.jhunbaje.phmanningagencies;

/**
 * Lists the manning agencies for Muntinlupa City, as MandaluyongCity does.
 */
public class MuntinlupaCity extends MandaluyongCity {
    /**
     * Set before onCreate reads them, replacing the Mandaluyong defaults.
     */
    public MuntinlupaCity() {
        locate = "Muntinlupa City";
        listFile = "muntinlupa_city.txt";
    }
}
