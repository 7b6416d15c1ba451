package com.cyridor.jhunbaje.phmanningagencies;

/**
 * Lists the manning agencies for Parañaque City, as MandaluyongCity does.
 */
public class Paranaque extends MandaluyongCity {
    /**
     * Set before onCreate reads them, replacing the Mandaluyong defaults.
     */
    public Paranaque() {
        locate = "Parañaque City";
        listFile = "paranaque_city.txt";
    }
}
