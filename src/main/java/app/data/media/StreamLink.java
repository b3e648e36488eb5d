/*
 * Holds one stream entry parsed from JSON; its toString returns only the language, so any list or
 * adapter that prints these objects shows the lang value.
 */
package app.data.media;

import com.google.gson.annotations.SerializedName;

public class StreamLink {

    @SerializedName("lang")
    private String lang;

    @SerializedName("link")
    private String link;

    @SerializedName("name")
    private String name;

    @SerializedName("server")
    private String server;

    @SerializedName("type")
    private String type;

    public String getLang() {

        return this.lang;
    }

    public String getLink() {
        return this.link;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // Returns null when the JSON had no lang key.
        return this.lang;
    }

}
