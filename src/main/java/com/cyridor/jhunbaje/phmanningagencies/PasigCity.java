package com.cyridor.jhunbaje.phmanningagencies;

/**
 * Lists the manning agencies for Pasig City, as MandaluyongCity does.
 */
public class PasigCity extends MandaluyongCity {
    /**
     * Set before onCreate reads them, replacing the Mandaluyong defaults.
     */
    public PasigCity() {
        locate = "Pasig City";
        listFile = "pasig_city.txt";
    }
}
