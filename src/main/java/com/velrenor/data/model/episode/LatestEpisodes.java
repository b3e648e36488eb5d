/*
 * Holds one latest-episode record as Gson builds it from JSON and carries it between screens as a
 * Parcelable. Gson sets the private fields by their serialized keys, and the class exposes them
 * only through getters, so a parsed instance is read-only. writeToParcel and the Parcel
 * constructor form a matched pair: the 29 fields are written and read in one fixed order. A field
 * added to one must be added at the same position in the other.
 */
package com.velrenor.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.velrenor.data.model.genres.Genre;

import java.util.List;

/**
 * One entry of the latest-episodes lists: the episode, its season and its series, with the first
 * stream's server and link. Keys follow the app's other models ("premuim" as Media spells it).
 * Parcelable, as the episode screens receive it as the "movie" extra.
 */
public class LatestEpisodes implements Parcelable {

    /**
     * A boxed Integer field stays null when the JSON lacks its key. It is parcelled with
     * writeValue and readValue, so null survives the round trip.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("title")
    private String title;
    @SerializedName("episode_name")
    private String episodeName;
    @SerializedName("seasons_name")
    private String seasonsName;
    /**
     * Filled from the JSON key overview, not from a key named after the field.
     */
    @SerializedName("overview")
    private String epOverview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("still_path")
    private String stillPath;
    @SerializedName("type")
    private String type;
    @SerializedName("genres")
    private List<Genre> genres;
    /**
     * voteAverage and hls are primitives, so a missing key leaves them 0. They go through the
     * Parcel with writeFloat and writeInt, which carry no null.
     */
    @SerializedName("vote_average")
    private float voteAverage;
    @SerializedName("premuim")
    private Integer premium;
    @SerializedName("is_anime")
    private Integer isAnime;
    @SerializedName("imdb_external_id")
    private String imdbExternalId;
    @SerializedName("serie_tmdb")
    private Integer serieTmdb;
    @SerializedName("season_id")
    private Integer seasonId;
    @SerializedName("anime_season_id")
    private Integer animeSeasonId;
    @SerializedName("season_number")
    private Integer seasonNumber;
    @SerializedName("episode_id")
    private Integer episodeId;
    @SerializedName("anime_episode_id")
    private Integer animeEpisodeId;
    @SerializedName("episode_number")
    private Integer episodeNumber;
    @SerializedName("hasrecap")
    private Integer hasRecap;
    @SerializedName("skiprecap_start_in")
    private Integer skipRecapStartIn;
    @SerializedName("server")
    private String server;
    @SerializedName("link")
    private String link;
    @SerializedName("hls")
    private int hls;
    @SerializedName("embed")
    private String embed;
    @SerializedName("youtubelink")
    private Integer youtubeLink;
    @SerializedName("supported_hosts")
    private Integer supportedHosts;

    /**
     * Gson uses this no-argument constructor to create an instance, then sets the fields by
     * reflection; until then every field is null or 0.
     */
    public LatestEpisodes() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; any mismatch shifts
     * every later value into the wrong field. The Integer class loader lets readValue rebuild the
     * boxed numbers.
     */
    protected LatestEpisodes(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        title = in.readString();
        episodeName = in.readString();
        seasonsName = in.readString();
        epOverview = in.readString();
        posterPath = in.readString();
        stillPath = in.readString();
        type = in.readString();
        // Rebuilt with Genre.CREATOR to match writeTypedList; a null list written there reads back
        // as null.
        genres = in.createTypedArrayList(Genre.CREATOR);
        voteAverage = in.readFloat();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        isAnime = (Integer) in.readValue(Integer.class.getClassLoader());
        imdbExternalId = in.readString();
        serieTmdb = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonId = (Integer) in.readValue(Integer.class.getClassLoader());
        animeSeasonId = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeId = (Integer) in.readValue(Integer.class.getClassLoader());
        animeEpisodeId = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        hasRecap = (Integer) in.readValue(Integer.class.getClassLoader());
        skipRecapStartIn = (Integer) in.readValue(Integer.class.getClassLoader());
        server = in.readString();
        link = in.readString();
        hls = in.readInt();
        embed = in.readString();
        youtubeLink = (Integer) in.readValue(Integer.class.getClassLoader());
        supportedHosts = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling. newArray only allocates
     * and leaves the slots null.
     */
    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            return new LatestEpisodes(in);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            return new LatestEpisodes[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getSeasonsName() {
        return seasonsName;
    }

    public String getEpOverview() {
        return epOverview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getType() {
        return type;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getIsAnime() {
        return isAnime;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public Integer getSerieTmdb() {
        return serieTmdb;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getAnimeSeasonId() {
        return animeSeasonId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public Integer getAnimeEpisodeId() {
        return animeEpisodeId;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public String getServer() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public int getHls() {
        return hls;
    }

    public String getEmbed() {
        return embed;
    }

    public Integer getYoutubeLink() {
        return youtubeLink;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the Parcel layout that the protected constructor reads. genres goes
     * through writeTypedList, which writes each Genre with its own writeToParcel, and the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(episodeName);
        dest.writeString(seasonsName);
        dest.writeString(epOverview);
        dest.writeString(posterPath);
        dest.writeString(stillPath);
        dest.writeString(type);
        dest.writeTypedList(genres);
        dest.writeFloat(voteAverage);
        dest.writeValue(premium);
        dest.writeValue(isAnime);
        dest.writeString(imdbExternalId);
        dest.writeValue(serieTmdb);
        dest.writeValue(seasonId);
        dest.writeValue(animeSeasonId);
        dest.writeValue(seasonNumber);
        dest.writeValue(episodeId);
        dest.writeValue(animeEpisodeId);
        dest.writeValue(episodeNumber);
        dest.writeValue(hasRecap);
        dest.writeValue(skipRecapStartIn);
        dest.writeString(server);
        dest.writeString(link);
        dest.writeInt(hls);
        dest.writeString(embed);
        dest.writeValue(youtubeLink);
        dest.writeValue(supportedHosts);
    }
}
