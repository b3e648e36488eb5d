/*
 * Extends Media with its own id, tmdbId, backdrop_path, title, posterPath, type and link fields,
 * which the constructor and the overridden accessors use instead of Media's, plus public fields
 * with no logic attached here. Its setters never call Media's setters, so Media's matching fields
 * keep their defaults and Media's parcel code writes those defaults. None of the fields declared
 * here are in the parcel.
 */
package com.velrenor.data.local.entity;

import com.google.gson.annotations.SerializedName;

public class History extends Media {


    @SerializedName("id")
    private String id;
    /**
     * Public and also returned by getTmdbId, so direct field access and the getter give the same
     * value on a History reference.
     */
    @SerializedName("tmdb_id")
    public String tmdbId;
    @SerializedName("backdrop_path")
    private String backdrop_path;
    @SerializedName("title")
    private String title;
    /**
     * Hides Media's public posterPath: through a Media-typed reference the field reads Media's
     * copy, while the overridden getPosterPath still returns this one.
     */
    @SerializedName("poster_path")
    public String posterPath;
    public String previewPath;
    public String createdTime;
    public String updatedTime;
    public String releaseYear;
    public String ratingCount;
    public String genreName;
    public String type;
    public String seasonNumber;
    public String sourceUrl;
    public String lastPosition;
    public String durationSeconds;
    public String watchedSeconds;
    public String lastWatched;
    public int completedCount;
    public String mediaType;
    public String episodeNumber;
    public String subtitle;
    public String episodeId;
    public String episodeName;
    public String seasonId;
    public String seasonName;
    public String serieId;
    public String serieName;
    public int position;
    public String label;
    public String quality;
    public String language;
    public String referrer;
    public String userId;
    public String externalId;
    public String sourceName;


    /**
     * Argument order differs from field order: new History("7", "550", "/p.jpg", "T", "/b.jpg",
     * "u") sets posterPath "/p.jpg", title "T", backdrop_path "/b.jpg" and previewPath "u", which
     * getLink returns; Media's no-arg constructor runs first.
     */
    public History(String id, String tmdbId, String poster_path, String title, String backdrop_path, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = poster_path;
        this.backdrop_path = backdrop_path;
        this.previewPath = link;
        this.title = title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTmdbId() {
        return tmdbId;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getBackdropPath() {
        return backdrop_path;
    }

    @Override
    public void setBackdropPath(String backdrop_path) {
        this.backdrop_path = backdrop_path;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setLink(String previewPath) {
        this.previewPath = previewPath;
    }

    @Override
    public String getLink() {
        return previewPath;
    }

    @Override
    public void setPosterPath(String poster_path) {
        this.posterPath = poster_path;
    }

    @Override
    public String getPosterPath() {
        return posterPath;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the URL in the subtitle field; this class has no getter for it, so readers use the
     * field directly.
     */
    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitle = subtitleUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getPosition() {
        return position;
    }

    /**
     * position starts at 0 for a new entry until this runs.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The series' external id; a history entry keeps one external id, whether of a movie or a
     * series.
     */
    public void setSerieExternalId(String serieExternalId) {
        this.externalId = serieExternalId;
    }
}
