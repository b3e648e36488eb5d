/*
 * Sends every history write through one insertion adapter built in the constructor, so the five
 * insert names behave identically. Deletes use the history deletion adapter, and the lookup
 * observes the first row of an id-and-type query. saveAnimes writes the animes table through its
 * own adapter over Rows.MEDIA_COLUMNS, the list AnimeDao_Impl also uses, so a row saved here has
 * the same shape as one saved there.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.core.remote.local.dao.EasyPlexDao;

import com.velrenor.data.local.entity.Animes;
import com.velrenor.data.local.entity.History;

/**
 * HistoryDao over the history table, written in the shape Room's processor gives it. It is also
 * the EasyPlexDao, which adds saving an anime to the favourites.
 */
public final class HistoryDao_Impl implements EasyPlexDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;
    private final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;
    private final EntityInsertionAdapter<Animes> __insertionAdapterOfAnimes;

    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistory = Rows.inserter(__db, "history", Rows.HISTORY_COLUMNS);
        this.__deletionAdapterOfHistory = Rows.deleter(__db, "history");
        this.__insertionAdapterOfAnimes = Rows.inserter(__db, "animes", Rows.MEDIA_COLUMNS);
    }

    @Override
    public void insert(History history) {
        // insert, save, insertHistory, addToHistory and saveWithoutSub all call this same adapter
        // with the whole entity.
        Rows.insert(__db, __insertionAdapterOfHistory, history);
    }

    @Override
    public void save(History history) {
        Rows.insert(__db, __insertionAdapterOfHistory, history);
    }

    @Override
    public void insertHistory(History history) {
        Rows.insert(__db, __insertionAdapterOfHistory, history);
    }

    @Override
    public void addToHistory(History history) {
        Rows.insert(__db, __insertionAdapterOfHistory, history);
    }

    @Override
    public void saveWithoutSub(History history) {
        Rows.insert(__db, __insertionAdapterOfHistory, history);
    }

    @Override
    public void deleteHistory(History history) {
        // Uses the history deletion adapter built in the constructor.
        Rows.delete(__db, __deletionAdapterOfHistory, history);
    }

    @Override
    public LiveData<History> getHistory(int id, String type) {
        // observeFirst follows the first row the query returns; because id is the primary key,
        // there is at most one.
        return Rows.observeFirst(__db, "history",
                Rows.idAndType("SELECT * FROM history WHERE id = ? AND type = ?", id, type), Rows::readHistory);
    }

    @Override
    public void saveAnimes(Animes animes) {
        // This writes to animes, not history, so observers of the animes table see the change and
        // observers of history do not.
        Rows.insert(__db, __insertionAdapterOfAnimes, animes);
    }
}
