/*
 * Holds one note row: getAllNotes fills list_id and list_agency directly, while AgencyName starts
 * empty and changes only through setAgencyName.
 */
package com.cyridor.jhunbaje.phmanningagencies;

public class Fave {
    int list_id; // The id
    String list_agency;  // The text
    private String AgencyName = "";


    public void setAgencyName(String fav) {
        this.AgencyName = fav;
    }

    public int getId() {
        return list_id;
    }

    public String getAgency() {
        return list_agency;
    }

    public String getAgencyName() {
        return AgencyName;
    }
}
