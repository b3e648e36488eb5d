package com.velrenor.data.model.plans;

import com.google.gson.annotations.SerializedName;

/**
 * A subscription plan as the plans list shows it. The price is text, as the API sends it.
 */
public class Plan {

    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;
    @SerializedName("description")
    private String description;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
