/*
 * Builds and opens the local SQLite store through RoomOpenHelper and hands out one lazily built
 * DAO per area. createOpenHelper supplies the table statements and the drop and open hooks. The
 * TABLES array is shared by dropAllTables, clearAllTables and the invalidation tracker, so a new
 * table has to be added both to createAllTables and to TABLES. Every DAO getter uses
 * double-checked locking on this object over a volatile field, so concurrent callers receive the
 * same instance. getHistoryDao and easyPlexDao share one HistoryDao_Impl.
 */
package com.velrenor.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.remote.local.dao.EasyPlexDao;

import com.velrenor.data.local.dao.AnimeDao;
import com.velrenor.data.local.dao.AnimeDao_Impl;
import com.velrenor.data.local.dao.DownloadDao;
import com.velrenor.data.local.dao.DownloadDao_Impl;
import com.velrenor.data.local.dao.GenreDao;
import com.velrenor.data.local.dao.GenreDao_Impl;
import com.velrenor.data.local.dao.HistoryDao;
import com.velrenor.data.local.dao.HistoryDao_Impl;
import com.velrenor.data.local.dao.MediaDao;
import com.velrenor.data.local.dao.MediaDao_Impl;
import com.velrenor.data.local.dao.ResumeDao;
import com.velrenor.data.local.dao.ResumeDao_Impl;
import com.velrenor.data.local.dao.SeriesDao;
import com.velrenor.data.local.dao.SeriesDao_Impl;
import com.velrenor.data.local.dao.StreamDao;
import com.velrenor.data.local.dao.StreamDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The database Room.databaseBuilder opens (it looks this class up by name), written in the shape
 * Room's processor gives it. Version 1: the favourite movies, series, animes and channels, the
 * history, the downloads and the offline resume points. The schema is checked only by its
 * identity hash; a changed schema needs a new version and hash.
 */
public final class EasyPlexDatabase_Impl extends EasyPlexDatabase {
    /**
     * createAllTables writes this value into the master table, and it is passed to RoomOpenHelper
     * as both the identity hash and the legacy hash; each open compares the stored value with it.
     */
    private static final String IDENTITY_HASH = "velrenor-v1-movies-series-animes-streaming-history-downloads-resume";

    /**
     * Each field stays null until its getter first runs; volatile so that a thread taking the
     * lock-free fast path sees a fully built DAO.
     */
    private volatile HistoryDao _historyDao;
    private volatile DownloadDao _downloadDao;
    private volatile StreamDao _streamDao;
    private volatile SeriesDao _seriesDao;
    private volatile AnimeDao _animeDao;
    private volatile GenreDao _genreDao;
    private volatile MediaDao _mediaDao;
    private volatile ResumeDao _resumeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. RoomOpenHelper calls createAllTables on a new file; on a
        // file with another version it looks for migrations and, where the configuration allows a
        // destructive one, calls dropAllTables and then createAllTables.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // movies, series, animes and streaming have the same twelve media columns with the
                // text id as primary key; the movies and animes DAOs insert into them with
                // Rows.MEDIA_COLUMNS.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`id` TEXT NOT NULL, `tmdbId` TEXT, `title` TEXT, "
                        + "`name` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, `type` TEXT, "
                        + "`link` TEXT, `voteAverage` REAL, `premium` INTEGER, `releaseDate` TEXT, "
                        + "PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` TEXT NOT NULL, `tmdbId` TEXT, `title` TEXT, "
                        + "`name` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, `type` TEXT, "
                        + "`link` TEXT, `voteAverage` REAL, `premium` INTEGER, `releaseDate` TEXT, "
                        + "PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `animes` (`id` TEXT NOT NULL, `tmdbId` TEXT, `title` TEXT, "
                        + "`name` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, `type` TEXT, "
                        + "`link` TEXT, `voteAverage` REAL, `premium` INTEGER, `releaseDate` TEXT, "
                        + "PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `streaming` (`id` TEXT NOT NULL, `tmdbId` TEXT, "
                        + "`title` TEXT, `name` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, "
                        + "`type` TEXT, `link` TEXT, `voteAverage` REAL, `premium` INTEGER, `releaseDate` TEXT, "
                        + "PRIMARY KEY(`id`))");
                // history repeats the twelve media columns and adds playback, episode and series
                // fields; most numeric values, such as lastPosition and durationSeconds, are
                // stored as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` TEXT NOT NULL, `tmdbId` TEXT, `title` TEXT, "
                        + "`name` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, `type` TEXT, "
                        + "`link` TEXT, `voteAverage` REAL, `premium` INTEGER, `releaseDate` TEXT, "
                        + "`createdTime` TEXT, `updatedTime` TEXT, `releaseYear` TEXT, `ratingCount` TEXT, "
                        + "`genreName` TEXT, `seasonNumber` TEXT, `sourceUrl` TEXT, `lastPosition` TEXT, "
                        + "`durationSeconds` TEXT, `watchedSeconds` TEXT, `lastWatched` TEXT, "
                        + "`completedCount` INTEGER, `mediaKind` TEXT, `episodeNumber` TEXT, `subtitle` TEXT, "
                        + "`position` INTEGER, `episodeId` TEXT, `episodeName` TEXT, `seasonId` TEXT, "
                        + "`seasonName` TEXT, `serieId` TEXT, `serieName` TEXT, "
                        + "PRIMARY KEY(`id`))");
                // downloads repeats the media columns and adds file, progress and state fields;
                // both DownloadDao_Impl and MediaDao_Impl write it with Rows.DOWNLOAD_COLUMNS.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `tmdbId` TEXT, "
                        + "`title` TEXT, `name` TEXT, `posterPath` TEXT, `backdropPath` TEXT, `overview` TEXT, "
                        + "`type` TEXT, `link` TEXT, `voteAverage` REAL, `premium` INTEGER, `releaseDate` TEXT, "
                        + "`localPath` TEXT, `downloadStatus` TEXT, `progress` TEXT, `totalBytes` TEXT, "
                        + "`downloadedBytes` TEXT, `downloadState` INTEGER, `errorMessage` TEXT, "
                        + "`isPaused` INTEGER, `isCompleted` INTEGER, `fileSize` TEXT, `createdTime` TEXT, "
                        + "`mimeType` TEXT, `quality` TEXT, `episodeCount` TEXT, `filePath` TEXT, "
                        + "`subtitlePath` TEXT, `audioPath` TEXT, `episodeId` TEXT, `serieId` TEXT, "
                        + "`hasRecap` INTEGER, `skipRecapStart` INTEGER, "
                        + "PRIMARY KEY(`id`))");
                // resume is keyed by tmdb rather than id, so it holds at most one resume point per
                // tmdb value and a new one for the same tmdb conflicts with the old row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `resume` (`tmdb` TEXT NOT NULL, `userResumeId` INTEGER, "
                        + "`resumeWindow` INTEGER, `resumePosition` INTEGER, `movieDuration` INTEGER, "
                        + "`deviceId` TEXT, PRIMARY KEY(`tmdb`))");
                // Creates room_master_table and writes IDENTITY_HASH into it, so the next open of
                // this file finds a hash to check.
                _db.execSQL(RoomMasterTable.CREATE_QUERY);
                _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Walks TABLES, so a table left out of that array survives a destructive rebuild;
                // room_master_table is not in the list.
                for (String table : TABLES) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks holds the RoomDatabase.Callback objects given to the builder and is
                // null when none were added.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up on it before the
                // builder callbacks run, so those callbacks already see change tracking in place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The name comes from the configuration; a null name gives an in-memory database under the
        // support SQLite helpers.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The builder's factory makes the helper; the file itself is opened lazily, on the first
        // getReadableDatabase or getWritableDatabase call.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Static, so it is already set when instance methods read it, even though it appears below
     * createOpenHelper.
     */
    private static final String[] TABLES = {"movies", "series", "animes", "streaming", "history", "downloads", "resume"};

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so observed queries are invalidated only by writes to
        // these seven tables.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes, the checkpoint and VACUUM can
        // take a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // All the deletes commit together or not at all: if one fails, endTransaction runs without
        // setTransactionSuccessful and the earlier deletes roll back.
        try {
            super.beginTransaction();
            for (String table : TABLES) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint moves the write-ahead log into the main file so that VACUUM can
            // shrink it; the cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call sits within
            // an outer transaction still open on the connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HistoryDao getHistoryDao() {
        // Returns the same object as easyPlexDao, so both names share one HistoryDao_Impl and its
        // adapters.
        return easyPlexDao();
    }

    @Override
    public EasyPlexDao easyPlexDao() {
        // Fast path without the lock once the DAO is built.
        if (_historyDao != null) {
            return (EasyPlexDao) _historyDao;
        }
        // The second null check inside the lock keeps two threads that both saw null from building
        // two instances: if A and B both see null, A enters and builds, then B enters, finds the
        // field set and returns A's object.
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryDao_Impl(this);
            }
            return (EasyPlexDao) _historyDao;
        }
    }

    @Override
    public DownloadDao getDownloadDao() {
        if (_downloadDao != null) {
            return _downloadDao;
        }
        synchronized (this) {
            if (_downloadDao == null) {
                // DownloadDao_Impl builds its adapters in its constructor, so this runs once per
                // database instance.
                _downloadDao = new DownloadDao_Impl(this);
            }
            return _downloadDao;
        }
    }

    @Override
    public StreamDao getStreamDao() {
        if (_streamDao != null) {
            return _streamDao;
        }
        synchronized (this) {
            if (_streamDao == null) {
                _streamDao = new StreamDao_Impl(this);
            }
            return _streamDao;
        }
    }

    @Override
    public SeriesDao getSeriesDao() {
        if (_seriesDao != null) {
            return _seriesDao;
        }
        synchronized (this) {
            if (_seriesDao == null) {
                _seriesDao = new SeriesDao_Impl(this);
            }
            return _seriesDao;
        }
    }

    @Override
    public AnimeDao getAnimeDao() {
        if (_animeDao != null) {
            return _animeDao;
        }
        synchronized (this) {
            if (_animeDao == null) {
                _animeDao = new AnimeDao_Impl(this);
            }
            return _animeDao;
        }
    }

    @Override
    public GenreDao getGenreDao() {
        if (_genreDao != null) {
            return _genreDao;
        }
        synchronized (this) {
            if (_genreDao == null) {
                // GenreDao_Impl keeps no state, yet it is built once and cached like the other
                // DAOs.
                _genreDao = new GenreDao_Impl(this);
            }
            return _genreDao;
        }
    }

    @Override
    public MediaDao getMediaDao() {
        if (_mediaDao != null) {
            return _mediaDao;
        }
        synchronized (this) {
            if (_mediaDao == null) {
                // MediaDao_Impl also inserts into downloads, so that table can be written both
                // through this DAO and through getDownloadDao.
                _mediaDao = new MediaDao_Impl(this);
            }
            return _mediaDao;
        }
    }

    @Override
    public ResumeDao getResumeDao() {
        if (_resumeDao != null) {
            return _resumeDao;
        }
        synchronized (this) {
            if (_resumeDao == null) {
                _resumeDao = new ResumeDao_Impl(this);
            }
            return _resumeDao;
        }
    }
}
