/*
 * Declares access to the favourite animes for Room: REPLACE inserts keyed on the text id, deletes
 * by entity, an existence check and a live list.
 */
package com.velrenor.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrenor.data.local.entity.Animes;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The favourite animes.
 */
@Dao
public interface AnimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAnime(Animes animes);

    /**
     * delete and deleteAnime are declared alike; each removes the row whose primary key matches
     * the entity's id.
     */
    @Delete
    void delete(Animes animes);

    @Delete
    void deleteAnime(Animes animes);

    /**
     * COUNT(*) > 0 yields 1 or 0, read as true when at least one row has this id.
     */
    @Query("SELECT COUNT(*) > 0 FROM animes WHERE id = :id")
    boolean hasAnime(int id);

    /** The animes in My List, the one added last first. */
    @Query("SELECT * FROM animes ORDER BY rowid DESC")
    LiveData<List<Animes>> getFavoriteAnimes();
}
