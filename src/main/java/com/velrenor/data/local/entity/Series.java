package com.velrenor.data.local.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Declares id, tmdbId, name and poster_path again, hiding Media's fields of the same names. The
 * overrides below read these copies, and Media's writeToParcel never writes them.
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
        this.id = id;
        this.tmdbId = tmdbId;
        this.poster_path = poster_path;
        this.name = name;
    }


    @Override
    public void setTmdbId(String tmdbId) {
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
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setPosterPath(String poster_path){
        this.poster_path = poster_path;
    }

    @Override
    public String getPosterPath() {
        return poster_path;
    }

}
