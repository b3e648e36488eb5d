/*
 * Wraps the JSON "search" array as Media items, and getResults returns null when that key is
 * missing.
 */
package app.search;

import com.google.gson.annotations.SerializedName;

import com.velrenor.data.local.entity.Media;

import java.util.List;

public class SearchResponse {

    @SerializedName("search")
    private List<Media> results = null;

    public List<Media> getResults() {
        return results;
    }

}
