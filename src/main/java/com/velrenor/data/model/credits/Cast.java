/*
 * Gson model of one credit entry, with its name and profile path mapped from JSON keys and read
 * through getters.
 */
package com.velrenor.data.model.credits;

import com.google.gson.annotations.SerializedName;

/**
 * One cast member of a credits list.
 */
public class Cast {

    @SerializedName("name")
    private String name;
    @SerializedName("profile_path")
    private String profilePath;

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
