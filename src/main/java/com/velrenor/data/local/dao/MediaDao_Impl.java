/*
 * Serves MediaDao calls through Rows, using adapters and one prepared statement built once per
 * database in the constructor. The movies adapters handle the favourites, and a separate downloads
 * adapter built with Rows.DOWNLOAD_COLUMNS serves the two download inserts. The DELETE FROM movies
 * statement is kept as a SharedSQLiteStatement, so refresh reuses it instead of compiling it on
 * every call.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.core.data.local.dao.MoviesDao;

import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.Media;

import java.util.List;

/**
 * MediaDao over the movies table (and the downloads table for its download inserts), written in
 * the shape Room's processor gives it. It is also the MoviesDao.
 */
public final class MediaDao_Impl implements MoviesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;
    private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;
    private final EntityInsertionAdapter<Download> __insertionAdapterOfDownload;
    private final SharedSQLiteStatement __preparedStmtOfRefresh;

    public MediaDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMedia = Rows.inserter(__db, "movies", Rows.MEDIA_COLUMNS);
        this.__deletionAdapterOfMedia = Rows.deleter(__db, "movies");
        this.__insertionAdapterOfDownload = Rows.inserter(__db, "downloads", Rows.DOWNLOAD_COLUMNS);
        // SharedSQLiteStatement lends its compiled statement to one user at a time and compiles a
        // fresh one when it is already in use.
        this.__preparedStmtOfRefresh = Rows.statement(__db, "DELETE FROM movies");
    }

    @Override
    public void saveMedia(Media media) {
        Rows.insert(__db, __insertionAdapterOfMedia, media);
    }

    @Override
    public void addFavoriteMedia(Media media) {
        // Uses the same adapter as saveMedia, so adding a favourite and saving a movie write the
        // same row.
        Rows.insert(__db, __insertionAdapterOfMedia, media);
    }

    @Override
    public void deleteMedia(Media media) {
        Rows.delete(__db, __deletionAdapterOfMedia, media);
    }

    @Override
    public LiveData<List<Media>> getFavoriteMovies() {
        return Rows.observeAll(__db, "movies", "SELECT * FROM movies ORDER BY rowid DESC", Rows::readMedia);
    }

    @Override
    public boolean hasMedia(int id) {
        // The id is passed as the single argument of the COUNT query, and the answer is read at
        // once.
        return Rows.exists(__db, "SELECT COUNT(*) > 0 FROM movies WHERE id = ?", id);
    }

    @Override
    public boolean isMovieFavorite(int id) {
        // Same query and argument as hasMedia.
        return Rows.exists(__db, "SELECT COUNT(*) > 0 FROM movies WHERE id = ?", id);
    }

    @Override
    public void refresh() {
        // Removes every movie row in one statement, leaving the other tables untouched.
        Rows.execute(__db, __preparedStmtOfRefresh);
    }

    @Override
    public void insert(Download download) {
        // Both download inserts share the downloads adapter, built from the column list
        // DownloadDao_Impl also uses.
        Rows.insert(__db, __insertionAdapterOfDownload, download);
    }

    @Override
    public void insertDownload(Download download) {
        Rows.insert(__db, __insertionAdapterOfDownload, download);
    }
}
