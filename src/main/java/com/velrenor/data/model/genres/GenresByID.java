/*
 * Gson fills both lists from one reply, and each holds Genre items, so a category has the same
 * id-and-name shape as a genre. Callers must check for null before iterating.
 */
package com.velrenor.data.model.genres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The genre and category lists; a key missing from the JSON leaves its list null.
 */
public class GenresByID {

    @SerializedName("genres")
    private List<Genre> genres = null;
    @SerializedName("categories")
    private List<Genre> categories = null;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Genre> getCategories() {
        return categories;
    }
}
