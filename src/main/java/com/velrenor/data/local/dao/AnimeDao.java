package com.velrenor.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrenor.data.local.entity.Animes;

/**
 * The favourite animes.
 */
@Dao
public interface AnimeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAnime(Animes animes);

    @Delete
    void delete(Animes animes);

    @Delete
    void deleteAnime(Animes animes);

    @Query("SELECT COUNT(*) > 0 FROM animes WHERE id = :id")
    boolean hasAnime(int id);
}
