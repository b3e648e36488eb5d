/*
 * Empty GenreDao; the constructor ignores the database it is given and keeps no state.
 */
package com.velrenor.data.local.dao;

import androidx.room.RoomDatabase;

/**
 * GenreDao, which declares no queries.
 */
public final class GenreDao_Impl implements GenreDao {

    public GenreDao_Impl(RoomDatabase __db) {
    }
}
