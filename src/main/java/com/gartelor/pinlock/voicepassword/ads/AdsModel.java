/*
 * Carries one ad unit record whose Java field names differ from its JSON keys: Gson fills id from
 * unit_order, name from unit_name and ads_id from unit_id, and each field has a plain getter and
 * setter.
 */
package com.gartelor.pinlock.voicepassword.ads;

import com.google.gson.annotations.SerializedName;

public class AdsModel {
    /**
     * Gson reads and writes this int under the key unit_order, not id.
     */
    @SerializedName("unit_order")
    int id;
    @SerializedName("unit_name")
    String name;
    @SerializedName("unit_id")
    String ads_id;

    public AdsModel(int id, String name, String ads_id) {
        this.id = id;
        this.name = name;
        this.ads_id = ads_id;
    }

    public String getAds_id() {
        return this.ads_id;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public void setAds_id(String ads_id) {
        this.ads_id = ads_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
