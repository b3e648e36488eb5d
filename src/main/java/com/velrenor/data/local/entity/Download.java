/*
 * Extends Media with its own id, tmdbId, backdrop_path, title, type and link fields, which the
 * constructor and the overridden accessors use instead of Media's, plus public fields with no
 * logic attached here. None of these overrides call Media's setters, so Media's matching fields
 * keep their defaults and Media's parcel code writes those defaults. None of the fields declared
 * here are in the parcel.
 */
package com.velrenor.data.local.entity;

import com.google.gson.annotations.SerializedName;

public class Download extends Media{

    @SerializedName("id")
    private String id;
    @SerializedName("tmdb_id")
    private String tmdbId;
    @SerializedName("backdrop_path")
    private String backdrop_path;
    @SerializedName("title")
    private String title;
    /**
     * Separate from Media's previewPath and link: setLink and getLink use this field, so
     * Media.getPreviewPath, which is not overridden, does not see it.
     */
    public String previewPath;
    public String localPath;
    public String downloadStatus;
    public String progress;
    public String totalBytes;
    public String downloadedBytes;
    public int downloadState;
    public String errorMessage;
    /**
     * isPaused and isCompleted start false for every new Download; the int fields start at 0.
     */
    public boolean isPaused = false;
    public boolean isCompleted = false;
    public String fileSize;
    public String createdTime;
    public String type;
    public String mimeType;
    public String quality;
    public String episodeCount;
    public String filePath;
    public String subtitlePath;
    public String audioPath;
    public String episodeNumber;
    public String episodeId;
    public String episodeName;
    public String serieId;
    public String serieName;
    public String userId;
    public String language;
    public int position;
    /**
     * Boxed, so it can stay null until setSeasonNumber runs, and setSeasonNumber itself accepts
     * null.
     */
    public Integer seasonNumber;


    /**
     * Media's no-arg constructor runs first, so every Media field keeps its default; link lands in
     * previewPath, which getLink returns.
     */
    public Download(String id,String tmdbId, String backdrop_path, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdrop_path = backdrop_path;
        this.title = title;
        this.previewPath = link;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

}
