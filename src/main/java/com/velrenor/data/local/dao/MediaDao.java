/*
 * Declares the favourite movies in the movies table plus two inserts into downloads: REPLACE saves
 * keyed on the text id, deletion by entity, two existence checks with the same query, a live list
 * and a bulk delete.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;

import java.util.List;

/**
 * The favourite movies (My List), and the downloads some callers store through it.
 */
@Dao
public interface MediaDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMedia(Media media);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFavoriteMedia(Media media);

    @Delete
    void deleteMedia(Media media);

    @Query("SELECT * FROM movies ORDER BY rowid DESC")
    LiveData<List<Media>> getFavoriteMovies();

    /**
     * hasMedia and isMovieFavorite run the same query, so either one answers whether this id is in
     * movies.
     */
    @Query("SELECT COUNT(*) > 0 FROM movies WHERE id = :id")
    boolean hasMedia(int id);

    @Query("SELECT COUNT(*) > 0 FROM movies WHERE id = :id")
    boolean isMovieFavorite(int id);

    /** Empties My List; the My List clear runs it. */
    @Query("DELETE FROM movies")
    void refresh();

    /**
     * These two write the downloads table, not movies, as REPLACE inserts of the Download entity,
     * just like DownloadDao.insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownload(Download download);
}
