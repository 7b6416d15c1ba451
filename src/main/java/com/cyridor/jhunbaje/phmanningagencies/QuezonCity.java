package com.cyridor.jhunbaje.phmanningagencies;

/**
 * Lists the manning agencies for Quezon City, as MandaluyongCity does.
 */
public class QuezonCity extends MandaluyongCity {
    /**
     * Set before onCreate reads them, replacing the Mandaluyong defaults.
     */
    public QuezonCity() {
        locate = "Quezon City";
        listFile = "quezon_city.txt";
    }
}
