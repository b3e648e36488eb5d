package com.velrenor.data.local.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Declares its own id, tmdbId, name and poster_path, which hide Media's private fields of the same
 * names. The overrides below read and write only these copies.
 */
public class Animes extends Media {

    @SerializedName("id")
    private String id;

    public Animes(String id,@NotNull String tmdbId,String poster_path,String name) {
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

    @SerializedName("tmdb_id")
    private String tmdbId;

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

    @SerializedName("name")
    private String name;

    @Override
    public void setPosterPath(String poster_path){
        this.poster_path = poster_path;
    }

    @SerializedName("poster_path")
    private String poster_path;

    @Override
    public String getPosterPath() {
        return poster_path;
    }
}
