/*
 * Declares the resume table's operations. Both writes replace a conflicting row, and the read is a
 * LiveData of the row whose tmdb equals the given id.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.velrenor.data.model.media.Resume;

/**
 * The resume points kept on the device (offline resume), one per movie or episode id.
 */
@Dao
public interface ResumeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Resume resume);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateResume(Resume resume);

    @Query("SELECT * FROM resume WHERE tmdb = :id")
    LiveData<Resume> getResumeById(int id);

    @Query("DELETE FROM resume")
    void deleteAll();
}
