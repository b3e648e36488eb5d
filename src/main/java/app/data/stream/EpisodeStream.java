/*
 * Holds one stream entry parsed by Gson, including a nested list of further entries of the same
 * type. Flags such as hls, embed and youtubelink are ints, so a key missing from the JSON leaves
 * them at 0, while a missing episode_stream leaves the list null. toString returns only the
 * language.
 */
package app.data.stream;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpisodeStream {
    @SerializedName("lang")
    private String lang;

    @SerializedName("link")
    private String link;

    /**
     * Read from the JSON key spelled linkpremuim, exactly as written here.
     */
    @SerializedName("linkpremuim")
    private int linkPremium;

    @SerializedName("name")
    private String name;

    @SerializedName("server")
    private String server;


    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("type")
    private String type;

    @SerializedName("youtubelink")
    private int youtubeLink;

    @SerializedName("episode_stream")
    private List<EpisodeStream> episodeStreams;

    @SerializedName("hls")
    private int hls;

    @SerializedName("embed")
    private int embed;

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public int getLinkPremium() {
        return linkPremium;
    }

    public List<EpisodeStream> getEpisodeStreams() {
        // Null when the JSON has no episode_stream key; callers must check before iterating.
        return episodeStreams;
    }

    public int getHls() {
        return hls;
    }

    public int getEmbed() {
        return embed;
    }

    public String getServer() {
        return server;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getYoutubeLink() {
        return youtubeLink;
    }

    @Override
    public String toString() {
        return lang;
    }

}
