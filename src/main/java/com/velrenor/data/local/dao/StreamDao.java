/*
 * Declares access to the streaming table, carried out by StreamDao_Impl. The list read is a stream
 * that emits again after each change, not LiveData.
 */
package com.velrenor.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrenor.data.local.entity.Stream;


import java.util.List;

/**
 * The favourite live channels.
 */
@Dao
public interface StreamDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stream stream);

    @Delete
    void deleteStream(Stream stream);

    /**
     * True when at least one row has this id; the query always yields one row of 0 or 1.
     */
    @Query("SELECT COUNT(*) > 0 FROM streaming WHERE id = :id")
    boolean isSaved(int id);

    /** Emits the list now and again after every change to the table. */
    @Query("SELECT * FROM streaming")
    k.d.o.b.c_2<List<Stream>> getAllStreams();
}
