/*
 * Implements the anime queries by handing each call to the Rows helpers, together with this
 * database and the adapters built once in the constructor. Writes go through the animes insertion
 * or deletion adapter. The existence check passes the id to a COUNT query, and the list query is
 * given the animes table name along with its SQL.
 */
package com.velrenor.data.local.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.core.data.local.dao.AnimesDao;

import com.velrenor.data.local.entity.Animes;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * AnimeDao over the animes table, written in the shape Room's processor gives it. It is also the
 * AnimesDao.
 */
public final class AnimeDao_Impl implements AnimesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Animes> __insertionAdapterOfAnimes;
    private final EntityDeletionOrUpdateAdapter<Animes> __deletionAdapterOfAnimes;

    public AnimeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAnimes = Rows.inserter(__db, "animes", Rows.MEDIA_COLUMNS);
        this.__deletionAdapterOfAnimes = Rows.deleter(__db, "animes");
    }

    @Override
    public void saveAnime(Animes animes) {
        Rows.insert(__db, __insertionAdapterOfAnimes, animes);
    }

    @Override
    public void delete(Animes animes) {
        Rows.delete(__db, __deletionAdapterOfAnimes, animes);
    }

    /**
     * Uses the same deletion adapter as delete, so the two names behave alike.
     */
    @Override
    public void deleteAnime(Animes animes) {
        Rows.delete(__db, __deletionAdapterOfAnimes, animes);
    }

    @Override
    public boolean hasAnime(int id) {
        // The id is passed as the single query argument; the answer is read at once, not observed.
        return Rows.exists(__db, "SELECT COUNT(*) > 0 FROM animes WHERE id = ?", id);
    }

    @Override
    public LiveData<List<Animes>> getFavoriteAnimes() {
        // Rows::readAnime maps each row; the query returns them by descending rowid.
        return Rows.observeAll(__db, "animes", "SELECT * FROM animes ORDER BY rowid DESC", Rows::readAnime);
    }
}
