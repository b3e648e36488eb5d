package com.velrenor.data.local.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Redeclares id, posterPath, title, backdrop_path and tmdbId, hiding Media's fields of the same
 * names. All overrides act on these copies and also pass the values to Media's setters, so
 * Media's parcel code writes them.
 */
public class Stream extends Media{

    @SerializedName("id")
    private String id;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("title")
    private String title;
    @SerializedName("backdrop_path")
    private String backdrop_path;
    @SerializedName("tmdb_id")
    private String tmdbId;
    /**
     * Public and hides Media's private previewPath. getLink and setLink use this copy, and also
     * pass the link to Media's setLink so Media's own field holds the same value.
     */
    public String previewPath;

    public Stream(String
                          id,@NotNull String tmdbId,
                  String poster_path,
                  String title,
                  String backdrop_path,
                  String link) {
        this.id = id;
        this.posterPath = poster_path;
        this.title = title;
        this.backdrop_path = backdrop_path;
        this.previewPath = link;
        this.tmdbId = tmdbId;
        super.setId(id);
        super.setPosterPath(poster_path);
        super.setTitle(title);
        super.setBackdropPath(backdrop_path);
        super.setLink(link);
        super.setTmdbId(tmdbId);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        super.setTitle(title);
    }


    @Override
    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
        super.setTmdbId(tmdbId);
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
    public String getBackdropPath() {
        return backdrop_path;
    }

    @Override
    public void setBackdropPath(String backdrop_path) {
        this.backdrop_path = backdrop_path;
        super.setBackdropPath(backdrop_path);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
        super.setId(id);
    }

    @Override
    public void setLink(String previewPath) {
        this.previewPath = previewPath;
        super.setLink(previewPath);
    }

    @Override
    public String getLink() {
        return previewPath;
    }

    @Override
    public void setPosterPath(String poster_path) {
        this.posterPath = poster_path;
        super.setPosterPath(poster_path);
    }

    @Override
    public String getPosterPath() {
        return posterPath;
    }
}
