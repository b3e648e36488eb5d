/*
 * Declares access to two tables: series for saved favourites and history for watch entries. Each
 * table has two replacing inserts, the series delete works by entity, and the list reads return
 * LiveData that SeriesDao_Impl keeps up to date.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Series;

import java.util.List;

/**
 * The favourite series, and the series' watch history, which the series screens store and read
 * through it.
 */
@Dao
public interface SeriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Series series);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addFavoriteSerie(Series series);

    @Delete
    void deleteSeries(Series series);

    /**
     * isSaved and hasSeries run the same query; each answers whether any series row has this id.
     */
    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    boolean isSaved(int id);

    @Query("SELECT COUNT(*) > 0 FROM series WHERE id = :id")
    boolean hasSeries(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveHistory(History history);

    /**
     * A LiveData of the history row that has both this id and this type, or null when there is
     * none.
     */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> observeSeries(int id, String type);

    /** The series in My List, the one added last first. */
    @Query("SELECT * FROM series ORDER BY rowid DESC")
    LiveData<List<Series>> getFavoriteSeries();

    /** The watch history, the entry watched last first. */
    @Query("SELECT * FROM history ORDER BY rowid DESC")
    LiveData<List<History>> getWatchHistory();

    /** Empties the watch history; the history clear runs it. */
    @Query("DELETE FROM history")
    void deleteAll();
}
