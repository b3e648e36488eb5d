package com.velrenor.data.local.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Declares id, tmdbId, name and poster_path again, hiding Media's fields of the same names. The
 * overrides below read these copies, and the setters also pass the values to Media's setters, so
 * Media's parcel code writes them.
 */
public class Series extends Media {

    @SerializedName("id")
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("name")
    private String name;

    @SerializedName("poster_path")
    private String poster_path;

    /**
     * Only these four values are set; every other Media field keeps its default.
     */
    public Series(String id,@NotNull String tmdbId,String poster_path,String name) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(poster_path);
        setName(name);
    }


    @Override
    public void setTmdbId(String tmdbId) {
        super.setTmdbId(tmdbId);
        this.tmdbId = tmdbId;
    }


    @Override
    public String getTmdbId() {
        return tmdbId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        super.setId(id);
        this.id = id;
    }

    @Override
    public void setName(String name) {
        super.setName(name);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setPosterPath(String poster_path){
        super.setPosterPath(poster_path);
        this.poster_path = poster_path;
    }

    @Override
    public String getPosterPath() {
        return poster_path;
    }

}
