/*
 * Gson model for one episode that can also act as a container, because its "episodes" and "data"
 * keys parse into lists of Episode. A response can therefore nest episodes inside an Episode
 * object. Each instance carries identifiers, display text, recap timing, playback flags, its video
 * sources and subtitle links.
 */
package episodes;

import com.google.gson.annotations.SerializedName;

import app.data.media.StreamLink;

import java.util.List;

public class Episode{
    /**
     * Gson recurses into each element with this same mapping, so one class parses both a single
     * episode and a wrapper around many.
     */
    @SerializedName("episodes")
    private List<Episode> episodes;

    @SerializedName("data")
    private List<Episode> data;

    public List<Episode> getData() {
        return data;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public int getHls() {
        return hls;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }


    public String getOverview() {
        return overview;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public String getStillPath() {
        return stillPath;
    }

    public List<StreamLink> getSubtitles() {
        return subtitles;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getAnimeSeasonId() {
        return animeSeasonId;
    }

    @SerializedName("anime_season_id")
    private String animeSeasonId;
    @SerializedName("id")
    private Integer recordId;
    @SerializedName("tmdb_id")
    private Integer tmdbId;
    @SerializedName("season_id")
    private String seasonId;
    @SerializedName("season_number")
    private Integer seasonNumber;
    /**
     * Stored as a String. Gson accepts a JSON number or string here, but numeric comparison needs
     * parsing first; the same holds for vote average and count.
     */
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("overview")
    private String overview;
    @SerializedName("still_path")
    private String stillPath;
    @SerializedName("vote_average")
    private String voteAverage;
    @SerializedName("vote_count")
    private String voteCount;
    @SerializedName("views")
    private String views;
    @SerializedName("air_date")
    private String airDate;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Boxed Integers, so a missing key gives null, and unboxing into an int then throws
     * NullPointerException.
     */
    @SerializedName("skiprecap_start_in")
    private Integer skipRecapStartIn;
    @SerializedName("hasrecap")
    private Integer hasRecap;
    /**
     * Primitive ints: Gson leaves them 0 when the key is missing or null, so callers cannot tell
     * an absent flag from an explicit 0.
     */
    @SerializedName("hls")
    private int hls;
    @SerializedName("embed")
    private int embed;
    @SerializedName("imdb_external_id")
    private String externalId;
    @SerializedName("link")
    private String link;
    @SerializedName("videos")
    private List<StreamSource> videos;

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Gson matches only the annotation string, which differs from the field name.
     */
    @SerializedName("substitles")
    private List<StreamLink> subtitles;

    /**
     * Returns the row id from "id", which is distinct from tmdbId and seasonId.
     */
    public Integer getId() {
        return recordId;
    }

    public int getEmbed() {
        return embed;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getAirDate() {
        return airDate;
    }
}
