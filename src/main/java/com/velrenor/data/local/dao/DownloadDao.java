/*
 * Room declaration for the downloads list: a REPLACE insert keyed on the text id, a delete by
 * entity and a live list.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrenor.data.local.entity.Download;

import java.util.List;

/**
 * The downloads list.
 */
@Dao
public interface DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Download download);

    @Delete
    void deleteDownload(Download download);

    /**
     * Under REPLACE a re-inserted download is deleted and inserted again, so it takes a new rowid
     * and moves to the front.
     */
    @Query("SELECT * FROM downloads ORDER BY rowid DESC")
    LiveData<List<Download>> getDownloads();
}
