/*
 * Holds one catalogue item as Gson fills it from the JSON keys named in @SerializedName, and moves
 * it between Android components as a Parcelable. writeToParcel and the Parcel constructor form one
 * pair that walks the same fields in the same order, with a flag byte before each nullable
 * Integer, and CREATOR sends unparceling through that constructor. The subclasses in this package
 * override many getters and setters, but the parcel code reads Media's own fields directly, so
 * only values stored in those fields travel in a parcel. A static helper loads an image URL into
 * an ImageView through Glide.
 */
package com.velrenor.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velrenor.data.model.genres.Genre;
import app.data.media.StreamLink;
import app.season.EpisodeGroup;
import app.data.stream.EpisodeStream;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Media implements Parcelable {


    /**
     * Subtitles, videos and seasons are filled only by Gson or by their setters; they are left out
     * of the parcel, so a Media rebuilt from a Parcel has them null.
     */
    @SerializedName("substitles")
    private List<StreamLink> subtitles = null;
    @SerializedName("videos")
    private List<EpisodeStream> videos;
    @SerializedName("seasons")
    private List<EpisodeGroup> seasons = null;
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Media's own id; Animes, Series and Stream also write it through super.setId, while the setId
     * of Download and History stores only into their own field.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("tmdb_id")
    private String tmdbId;
    /**
     * Boxed so that an absent value can be told apart from 0; null travels in a parcel as a single
     * 0 flag byte with no int after it.
     */
    @SerializedName("skiprecap_start_in")
    private Integer skipRecapStart;
    @SerializedName("hasrecap")
    private Integer hasRecap;
    @SerializedName("imdb_external_id")
    private String imdbExternalId;
    @SerializedName("title")
    private String title;
    /**
     * Public, so it can be written directly; Animes and Series keep their own name field but copy
     * the value here through super.setName.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("substype")
    private String subsType;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    public String posterPath;
    @SerializedName("minicover")
    private String miniCover;
    @SerializedName("backdrop_path")
    public String backdropPath;
    /**
     * Distinct from link: getPreviewPath returns this field and getLink returns link, and each is
     * parceled as its own string.
     */
    @SerializedName("preview_path")
    private String previewPath;
    /**
     * A float that defaults to 0, so a missing vote_average in JSON and a real 0 look the same.
     */
    @SerializedName("vote_average")
    public float voteAverage;
    @SerializedName("vote_count")
    private String voteCount;
    @SerializedName("live")
    private int live;
    @SerializedName("premuim")
    private int premium;
    @SerializedName("user_history_id")
    private int userHistoryId;
    @SerializedName("vip")
    private int vip;
    @SerializedName("type")
    private String type;
    @SerializedName("link")
    public String link;
    @SerializedName("linkpreview")
    private String linkPreview;
    @SerializedName("embed")
    private int embed;
    @SerializedName("youtubelink")
    private int youtubeLink;
    public int extra;
    @SerializedName("newEpisodes")
    private int newEpisodes;
    @SerializedName("hls")
    private int hls;
    public long timestamp;
    public int progress;
    @SerializedName("is_anime")
    private int anime;
    @SerializedName("is_streaming")
    private int streaming;
    @SerializedName("popularity")
    private String popularity;
    @SerializedName("views")
    private String views;
    @SerializedName("status")
    public String status;
    @SerializedName("runtime")
    private String runtime;
    @SerializedName("release_date")
    private String releaseDate;
    @SerializedName("genre")
    public String genre;
    @SerializedName("first_air_date")
    private String firstAirDate;
    @SerializedName("trailer_id")
    private String trailerId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    public long lastSeen;
    @SerializedName("hd")
    private Integer hd;
    @SerializedName("featured")
    private int featured;
    /**
     * Genre must be Parcelable with a CREATOR, because this list is written with writeTypedList
     * and read back with Genre.CREATOR.
     */
    @SerializedName("genres")
    private List<Genre> genres;

    /**
     * Reads must mirror writeToParcel field for field, in the same order and with the same types.
     * Inserting or moving one read shifts every later value. Not carried: subtitles, videos,
     * seasons, type, streaming, linkPreview, youtubeLink, newEpisodes, hls, progress and
     * lastSeen, which keep their defaults after unparceling.
     */
    public Media(Parcel in) {
        deviceId = in.readString();
        id = in.readString();
        tmdbId = in.readString();
        // A flag byte of 0 means the Integer was null and no int follows; any other value means
        // the next int is the value.
        if (in.readByte() == 0) {
            skipRecapStart = null;
        } else {
            skipRecapStart = in.readInt();
        }
        if (in.readByte() == 0) {
            hasRecap = null;
        } else {
            hasRecap = in.readInt();
        }
        imdbExternalId = in.readString();
        title = in.readString();
        name = in.readString();
        subsType = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        miniCover = in.readString();
        backdropPath = in.readString();
        previewPath = in.readString();
        voteAverage = in.readFloat();
        voteCount = in.readString();
        live = in.readInt();
        premium = in.readInt();
        userHistoryId = in.readInt();
        vip = in.readInt();
        link = in.readString();
        embed = in.readInt();
        extra = in.readInt();
        timestamp = in.readLong();
        anime = in.readInt();
        popularity = in.readString();
        views = in.readString();
        status = in.readString();
        runtime = in.readString();
        releaseDate = in.readString();
        genre = in.readString();
        firstAirDate = in.readString();
        trailerId = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        if (in.readByte() == 0) {
            hd = null;
        } else {
            hd = in.readInt();
        }
        // Reads the list written by writeTypedList; a null list on the writing side comes back as
        // null here.
        genres = in.createTypedArrayList(Genre.CREATOR);
    }

    /**
     * createFromParcel always returns a plain Media built by the Parcel constructor, and newArray
     * gives a Media array of the requested size.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    public int getPremium() {
        return premium;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    /**
     * Stream and Download do not override this, so on those objects it returns Media's
     * previewPath, not the field their getLink returns.
     */
    public String getPreviewPath() {
        return previewPath;
    }

    public void setRuntime(String runTime) {
        this.runtime = runTime;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setSeasons(List<EpisodeGroup> seasons) {
        this.seasons = seasons;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setSkipRecapStart(Integer skipRecapStart) {
        this.skipRecapStart = skipRecapStart;
    }

    public List<EpisodeGroup> getSeasons() {
        return seasons;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitles(List<StreamLink> subtitles) {
        this.subtitles = subtitles;
    }

    public void setSubsType(String subsType) {
        this.subsType = subsType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns null when the JSON lacked skiprecap_start_in or the parcel carried a 0 flag byte for
     * it.
     */
    public Integer getSkipRecapStart() {
        return skipRecapStart;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public String getStatus() {
        return status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getSubsType() {
        return subsType;
    }

    public void setUserHistoryId(int userHistoryId) {
        this.userHistoryId = userHistoryId;
    }

    public List<StreamLink> getSubtitles() {
        return subtitles;
    }

    public void setVideos(List<EpisodeStream> videos) {
        this.videos = videos;
    }

    public String getTitle() {
        return title;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getType() {
        return type;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public void setYoutubeLink(int youtubeLink) {
        this.youtubeLink = youtubeLink;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserHistoryId() {
        return userHistoryId;
    }

    public List<EpisodeStream> getVideos() {
        return videos;
    }


    public String getViews() {
        return views;
    }

    public int getVip() {
        return vip;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public int getYoutubeLink() {
        return youtubeLink;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmbed(int embed) {
        this.embed = embed;
    }

    public void setFirstAirDate(String firstAirDate) {
        this.firstAirDate = firstAirDate;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public int getEmbed() {
        return embed;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public void setHasRecap(Integer hasRecap) {
        this.hasRecap = hasRecap;
    }

    public String getGenre() {
        return genre;
    }

    public void setHd(Integer hd) {
        this.hd = hd;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setHls(int hls) {
        this.hls = hls;
    }

    /**
     * Static and tied to no instance; Glide takes its lifecycle from the ImageView's context and
     * loads url into that view.
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide
                .with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    /**
     * Overridden by Animes, Series, Stream, Download and History; of these, only Animes, Series
     * and Stream call it through super, so only for them does this field also hold the id.
     */
    public void setId(@NotNull String id) {
        this.id = id;
    }

    public Integer getHd() {
        return hd;
    }

    public int getFeatured() {
        return featured;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public int getHls() {
        return hls;
    }

    public void setAnime(int anime) {
        this.anime = anime;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    /**
     * Writes link, not previewPath; Stream and Download override it to use their own previewPath
     * field, and only Stream passes the value on to here.
     */
    public void setLink(String link) {
        this.link = link;
    }

    public int getAnime() {
        return anime;
    }

    public void setLinkPreview(String linkPreview) {
        this.linkPreview = linkPreview;
    }

    public String getLink() {
        return link;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public String getLinkPreview() {
        return linkPreview;
    }

    public void setMiniCover(String minicover) {
        this.miniCover = minicover;
    }

    public int getLive() {
        return live;
    }

    public int getStreaming() {
        return streaming;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMiniCover() {
        return miniCover;
    }

    public void setNewEpisodes(int newEpisodes) {
        this.newEpisodes = newEpisodes;
    }

    public String getName() {
        return name;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public String getOverview() {
        return overview;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    /**
     * Subclasses override this getter, so on a subclass object it can return a different value
     * from the posterPath field that writeToParcel writes.
     */
    public String getPosterPath() {
        return posterPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    /**
     * Leaves every field at its declared default, with subtitles and seasons null; each subclass
     * constructor here runs it implicitly before setting its own fields.
     */
    public Media() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes Media's fields directly rather than through getters, so subclass overrides have no
     * effect here. For example, History.setTitle stores only into History's title, so this method
     * writes Media's title field instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(id);
        dest.writeString(tmdbId);
        // For example, skipRecapStart = 90 writes byte 1 then int 90, while null writes byte 0
        // alone, which the constructor turns back into null.
        if (skipRecapStart == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(skipRecapStart);
        }
        if (hasRecap == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hasRecap);
        }
        dest.writeString(imdbExternalId);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(subsType);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(miniCover);
        dest.writeString(backdropPath);
        dest.writeString(previewPath);
        // Written as a float and read back with readFloat; changing the type of voteAverage means
        // changing both sides.
        dest.writeFloat(voteAverage);
        dest.writeString(voteCount);
        dest.writeInt(live);
        dest.writeInt(premium);
        dest.writeInt(userHistoryId);
        dest.writeInt(vip);
        dest.writeString(link);
        dest.writeInt(embed);
        dest.writeInt(extra);
        dest.writeLong(timestamp);
        dest.writeInt(anime);
        dest.writeString(popularity);
        dest.writeString(views);
        dest.writeString(status);
        dest.writeString(runtime);
        dest.writeString(releaseDate);
        dest.writeString(genre);
        dest.writeString(firstAirDate);
        dest.writeString(trailerId);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        // hd uses the same flag-byte scheme as skipRecapStart and hasRecap.
        if (hd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hd);
        }
        // Written last and read last: writeTypedList records the list size first, or -1 for a null
        // list, then flattens each element through the element's own writeToParcel.
        dest.writeTypedList(genres);
    }
}
