/*
 * Carries out the series and history queries through the Rows helpers. The constructor builds one
 * insert adapter per table, a delete adapter for series and a shared DELETE statement for history,
 * and every method hands its work to Rows. Each write runs in its own transaction. Reads either
 * query once for a yes or no or return LiveData that reruns when its table changes. Two pairs of
 * methods are identical, so a change to one belongs in its twin.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.core.data.local.dao.EpisodeDao;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Series;

import java.util.List;

/**
 * SeriesDao over the series and history tables, written in the shape Room's processor gives it.
 * It is also the EpisodeDao.
 */
public final class SeriesDao_Impl implements EpisodeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Series> __insertionAdapterOfSeries;
    private final EntityDeletionOrUpdateAdapter<Series> __deletionAdapterOfSeries;
    private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SeriesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The series adapter writes only the media columns. The history adapter takes
        // HISTORY_COLUMNS, so its bind also writes History's extras.
        this.__insertionAdapterOfSeries = Rows.inserter(__db, "series", Rows.MEDIA_COLUMNS);
        this.__deletionAdapterOfSeries = Rows.deleter(__db, "series");
        this.__insertionAdapterOfHistory = Rows.inserter(__db, "history", Rows.HISTORY_COLUMNS);
        // Clears history only; deleteAll leaves the series table untouched.
        this.__preparedStmtOfDeleteAll = Rows.statement(__db, "DELETE FROM history");
    }

    @Override
    public void save(Series series) {
        // save and addFavoriteSerie share one adapter, so both replace any conflicting series row.
        Rows.insert(__db, __insertionAdapterOfSeries, series);
    }

    @Override
    public void addFavoriteSerie(Series series) {
        Rows.insert(__db, __insertionAdapterOfSeries, series);
    }

    @Override
    public void deleteSeries(Series series) {
        Rows.delete(__db, __deletionAdapterOfSeries, series);
    }

    @Override
    public boolean isSaved(int id) {
        return Rows.exists(__db, "SELECT COUNT(*) > 0 FROM series WHERE id = ?", id);
    }

    @Override
    public boolean hasSeries(int id) {
        return Rows.exists(__db, "SELECT COUNT(*) > 0 FROM series WHERE id = ?", id);
    }

    @Override
    public void insertHistory(History history) {
        Rows.insert(__db, __insertionAdapterOfHistory, history);
    }

    @Override
    public void saveHistory(History history) {
        Rows.insert(__db, __insertionAdapterOfHistory, history);
    }

    @Override
    public LiveData<History> observeSeries(int id, String type) {
        // The query built by idAndType is handed to observeFirst, which keeps and later releases
        // it. A null type makes the LiveData hold null.
        return Rows.observeFirst(__db, "history",
                Rows.idAndType("SELECT * FROM history WHERE id = ? AND type = ?", id, type), Rows::readHistory);
    }

    @Override
    public LiveData<List<Series>> getFavoriteSeries() {
        return Rows.observeAll(__db, "series", "SELECT * FROM series ORDER BY rowid DESC", Rows::readSeries);
    }

    @Override
    public LiveData<List<History>> getWatchHistory() {
        return Rows.observeAll(__db, "history", "SELECT * FROM history ORDER BY rowid DESC", Rows::readHistory);
    }

    @Override
    public void deleteAll() {
        Rows.execute(__db, __preparedStmtOfDeleteAll);
    }
}
