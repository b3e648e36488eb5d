/*
 * Backs each DownloadDao call with a Rows helper, reusing the insertion and deletion adapters
 * built for this database in the constructor; the list query is given the downloads table name
 * together with its SQL.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.velrenor.data.local.entity.Download;

import java.util.List;

/**
 * DownloadDao over the downloads table, written in the shape Room's processor gives it.
 */
public final class DownloadDao_Impl implements DownloadDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Download> __insertionAdapterOfDownload;
    private final EntityDeletionOrUpdateAdapter<Download> __deletionAdapterOfDownload;

    public DownloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // MediaDao_Impl builds its download inserter with the same Rows.DOWNLOAD_COLUMNS list, so
        // both DAOs write the same columns.
        this.__insertionAdapterOfDownload = Rows.inserter(__db, "downloads", Rows.DOWNLOAD_COLUMNS);
        this.__deletionAdapterOfDownload = Rows.deleter(__db, "downloads");
    }

    @Override
    public void insert(Download download) {
        Rows.insert(__db, __insertionAdapterOfDownload, download);
    }

    @Override
    public void deleteDownload(Download download) {
        Rows.delete(__db, __deletionAdapterOfDownload, download);
    }

    @Override
    public LiveData<List<Download>> getDownloads() {
        // Rows::readDownload maps each row; the query returns the highest rowid first.
        return Rows.observeAll(__db, "downloads", "SELECT * FROM downloads ORDER BY rowid DESC", Rows::readDownload);
    }
}
