/*
 * Declares history access for Room: five REPLACE inserts, each writing the single row of the
 * entity's id, a delete by entity, and a live lookup by id and type.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrenor.data.local.entity.History;

/**
 * The watch history. The callers store an entry under several names; each writes the one row of
 * the entry's id, replacing an earlier one.
 */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addToHistory(History history);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWithoutSub(History history);

    @Delete
    void deleteHistory(History history);

    /**
     * id is the primary key, so at most one row matches; if that row has another type, the lookup
     * gives no row and the LiveData holds null.
     */
    @Query("SELECT * FROM history WHERE id = :id AND type = :type")
    LiveData<History> getHistory(int id, String type);
}
