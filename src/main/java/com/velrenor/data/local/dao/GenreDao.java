package com.velrenor.data.local.dao;

import androidx.room.Dao;

/**
 * The database hands it out; no caller queries through it.
 */
@Dao
public interface GenreDao {
}
