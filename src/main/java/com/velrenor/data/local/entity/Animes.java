package com.velrenor.data.local.entity;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Declares its own id, tmdbId, name and poster_path, which hide Media's private fields of the same
 * names. The overrides below read these copies, and the setters also pass the values to Media's
 * setters, so Media's parcel code writes them.
 */
public class Animes extends Media {

    @SerializedName("id")
    private String id;

    public Animes(String id,@NotNull String tmdbId,String poster_path,String name) {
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

    @SerializedName("tmdb_id")
    private String tmdbId;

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

    @SerializedName("name")
    private String name;

    @Override
    public void setPosterPath(String poster_path){
        super.setPosterPath(poster_path);
        this.poster_path = poster_path;
    }

    @SerializedName("poster_path")
    private String poster_path;

    @Override
    public String getPosterPath() {
        return poster_path;
    }
}
