/*
 * Gson fills these fields from the JSON keys named in SerializedName; of the stored ids, only the
 * IMDb id can be read back.
 */
package app.data.media;

import com.google.gson.annotations.SerializedName;

public class ExternalIds {

    @SerializedName("facebook_id")
    private String facebookId;

    @SerializedName("id")
    private Integer id;

    @SerializedName("imdb_id")
    private String imdbId;

    @SerializedName("instagram_id")
    private String instagramId;

    @SerializedName("twitter_id")
    private String twitterId;

    public String getImdbId() {
        return this.imdbId;
    }
}
