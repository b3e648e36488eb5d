/*
 * Describes one playable source: server name, link, language, quality and integer flags for embed,
 * HLS, YouTube and supported hosts, plus nested episode stream links. Gson fills it from the JSON
 * keys. The getters expose the link, server, flags and nested streams.
 */
package episodes;

import com.google.gson.annotations.SerializedName;

import app.data.media.StreamLink;

import java.util.List;

public class StreamSource extends e.l.a {

    @SerializedName("episode_stream")
    private List<StreamLink> episodeStreams;

    @SerializedName("name")
    private String name;

    @SerializedName("overview")
    private String overview;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("id")
    private Integer itemId;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("server")
    private String server;

    @SerializedName("link")
    private String link;

    /**
     * These int flags stay 0 when the key is missing or null, since Gson never assigns null to a
     * primitive field.
     */
    @SerializedName("youtubelink")
    private int youtubeLink;

    @SerializedName("supported_hosts")
    private int supportedHosts;

    @SerializedName("embed")
    private int embed;

    @SerializedName("lang")
    private String language;

    @SerializedName("hd")
    private String hd;

    @SerializedName("status")
    private String status;

    public int getEmbed() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public String getLink() {
        return link;
    }

    public String getServer() {
        return server;
    }

    public List<StreamLink> getEpisodeStreams() {
        return episodeStreams;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getYoutubeLink() {
        return youtubeLink;
    }

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("hls")
    private int hls;

    /**
     * Converting a source to text yields its server name. This is null when the JSON had no
     * "server" key, which string concatenation renders as "null".
     */
    @Override
    public String toString() {
        return server;
    }

}
