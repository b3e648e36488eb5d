/*
 * Holds the column lists, parameter binders, cursor readers and transaction helpers that each DAO
 * implementation in this package calls. A DAO builds its adapters once with inserter, deleter or
 * statement. Each write then goes through insert, delete or execute, which wrap the adapter call
 * in a transaction. Reads either run once through exists or become LiveData through observeFirst
 * and observeAll, which rerun the query and map each row with a read method. A column string, its
 * binder indexes and its reader's column names must agree, so a new column needs all three.
 */
package com.velrenor.data.local.dao;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Animes;
import com.velrenor.data.local.entity.Series;
import com.velrenor.data.local.entity.Stream;
import com.velrenor.data.model.media.Resume;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The rows of the database's tables, shared by the hand-written DAO implementations. Room's
 * processor (room-compiler 2.2.5) runs here but has nothing to generate from: the database and
 * entity classes carry no Room annotations, and StreamDao returns the RxJava 3 Flowable that
 * Room 2.2.5 does not know. Every media table holds the same media columns, read and
 * written through the entity's accessors, since the entity classes hide Media's fields with their
 * own; history and downloads add their entity's public fields. The statements take every value as
 * a bound parameter.
 */
final class Rows {

    /**
     * The twelve columns shared by the series, streaming, history and downloads tables, in the
     * order bindMedia fills indexes 1 to 12. The longer lists append after them, so their binders
     * start at 13.
     */
    static final String MEDIA_COLUMNS = "`id`,`tmdbId`,`title`,`name`,`posterPath`,`backdropPath`,`overview`,"
            + "`type`,`link`,`voteAverage`,`premium`,`releaseDate`";
    /**
     * History's 34 columns: the twelve media columns, then 22 more bound at 13 to 34 by
     * bindHistory. The entity field mediaType is stored in the column mediaKind.
     */
    static final String HISTORY_COLUMNS = MEDIA_COLUMNS + ",`createdTime`,`updatedTime`,`releaseYear`,"
            + "`ratingCount`,`genreName`,`seasonNumber`,`sourceUrl`,`lastPosition`,`durationSeconds`,"
            + "`watchedSeconds`,`lastWatched`,`completedCount`,`mediaKind`,`episodeNumber`,`subtitle`,"
            + "`position`,`episodeId`,`episodeName`,`seasonId`,`seasonName`,`serieId`,`serieName`";
    /**
     * The 33 columns of downloads: the media twelve, then 21 that bindDownload binds at 13 to 33
     * in exactly this order.
     */
    static final String DOWNLOAD_COLUMNS = MEDIA_COLUMNS + ",`localPath`,`downloadStatus`,`progress`,"
            + "`totalBytes`,`downloadedBytes`,`downloadState`,`errorMessage`,`isPaused`,`isCompleted`,"
            + "`fileSize`,`createdTime`,`mimeType`,`quality`,`episodeCount`,`filePath`,`subtitlePath`,`audioPath`,"
            + "`episodeId`,`serieId`,`hasRecap`,`skipRecapStart`";
    /**
     * The resume table's six columns, bound at 1 to 6 by bindResume; they share nothing with the
     * media columns.
     */
    static final String RESUME_COLUMNS = "`tmdb`,`userResumeId`,`resumeWindow`,`resumePosition`,"
            + "`movieDuration`,`deviceId`";

    private Rows() {
    }

    /**
     * Builds an INSERT OR REPLACE adapter for a media table. The columns string sets the
     * statement's width. bind always fills the twelve media indexes, then adds the History or
     * Download extras chosen by the value's runtime class. So a History must be paired with
     * HISTORY_COLUMNS, a Download with DOWNLOAD_COLUMNS, and any other Media such as Series or
     * Stream with MEDIA_COLUMNS.
     */
    static <T extends Media> EntityInsertionAdapter<T> inserter(RoomDatabase db, String table, String columns) {
        return new EntityInsertionAdapter<T>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `" + table + "` (" + columns + ") VALUES (" + marks(columns) + ")";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, T value) {
                bindMedia(stmt, value);
                if (value instanceof History) {
                    bindHistory(stmt, (History) value);
                } else if (value instanceof Download) {
                    bindDownload(stmt, (Download) value);
                }
            }
        };
    }

    /**
     * Builds a delete adapter that matches on the text id column only. A value whose getId() is
     * null binds NULL, and since `id = NULL` is never true in SQL, no row is deleted.
     */
    static <T extends Media> EntityDeletionOrUpdateAdapter<T> deleter(RoomDatabase db, String table) {
        return new EntityDeletionOrUpdateAdapter<T>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `" + table + "` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, T value) {
                text(stmt, 1, value.getId());
            }
        };
    }

    /**
     * Counts the comma-separated names and returns that many question marks. Example:
     * MEDIA_COLUMNS splits into 12 names, so the loop appends ",?" 11 times after the first "?",
     * giving 12 marks. This relies on no column name containing a comma.
     */
    static String marks(String columns) {
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < columns.split(",").length; i++) {
            marks.append(",?");
        }
        return marks.toString();
    }

    /**
     * Binds a string or SQL NULL, so a null field is stored as NULL instead of being passed to
     * bindString.
     */
    static void text(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * The Integer counterpart of text: null becomes NULL, and any other value is widened to a
     * long.
     */
    static void number(SupportSQLiteStatement stmt, int index, Integer value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    /**
     * Binds indexes 1 to 12 in MEDIA_COLUMNS order through the accessors, not the fields.
     * voteAverage and premium are bound directly, so this method never stores them as NULL.
     */
    static void bindMedia(SupportSQLiteStatement stmt, Media media) {
        text(stmt, 1, media.getId());
        text(stmt, 2, media.getTmdbId());
        text(stmt, 3, media.getTitle());
        text(stmt, 4, media.getName());
        text(stmt, 5, media.getPosterPath());
        text(stmt, 6, media.getBackdropPath());
        text(stmt, 7, media.getOverview());
        text(stmt, 8, media.getType());
        text(stmt, 9, media.getLink());
        stmt.bindDouble(10, media.getVoteAverage());
        stmt.bindLong(11, media.getPremium());
        text(stmt, 12, media.getReleaseDate());
    }

    /**
     * Fills indexes 13 to 34 from History's public fields. completedCount and position are bound
     * as plain numbers and the other extras as text or NULL. It must follow bindMedia on a
     * statement built from HISTORY_COLUMNS.
     */
    static void bindHistory(SupportSQLiteStatement stmt, History history) {
        text(stmt, 13, history.createdTime);
        text(stmt, 14, history.updatedTime);
        text(stmt, 15, history.releaseYear);
        text(stmt, 16, history.ratingCount);
        text(stmt, 17, history.genreName);
        text(stmt, 18, history.seasonNumber);
        text(stmt, 19, history.sourceUrl);
        text(stmt, 20, history.lastPosition);
        text(stmt, 21, history.durationSeconds);
        text(stmt, 22, history.watchedSeconds);
        text(stmt, 23, history.lastWatched);
        stmt.bindLong(24, history.completedCount);
        text(stmt, 25, history.mediaType);
        text(stmt, 26, history.episodeNumber);
        text(stmt, 27, history.subtitle);
        stmt.bindLong(28, history.position);
        text(stmt, 29, history.episodeId);
        text(stmt, 30, history.episodeName);
        text(stmt, 31, history.seasonId);
        text(stmt, 32, history.seasonName);
        text(stmt, 33, history.serieId);
        text(stmt, 34, history.serieName);
    }

    /**
     * Fills indexes 13 to 33 from Download's fields. The two booleans are stored as 1 or 0, and
     * readDownload turns any non-zero value back into true. hasRecap and skipRecapStart stay NULL
     * when their getters return null.
     */
    static void bindDownload(SupportSQLiteStatement stmt, Download download) {
        text(stmt, 13, download.localPath);
        text(stmt, 14, download.downloadStatus);
        text(stmt, 15, download.progress);
        text(stmt, 16, download.totalBytes);
        text(stmt, 17, download.downloadedBytes);
        stmt.bindLong(18, download.downloadState);
        text(stmt, 19, download.errorMessage);
        stmt.bindLong(20, download.isPaused ? 1 : 0);
        stmt.bindLong(21, download.isCompleted ? 1 : 0);
        text(stmt, 22, download.fileSize);
        text(stmt, 23, download.createdTime);
        text(stmt, 24, download.mimeType);
        text(stmt, 25, download.quality);
        text(stmt, 26, download.episodeCount);
        text(stmt, 27, download.filePath);
        text(stmt, 28, download.subtitlePath);
        text(stmt, 29, download.audioPath);
        text(stmt, 30, download.episodeId);
        text(stmt, 31, download.serieId);
        number(stmt, 32, download.getHasRecap());
        number(stmt, 33, download.getSkipRecapStart());
    }

    /**
     * Binds all six resume columns from index 1: tmdb and deviceId as text, and the four numbers
     * as Integer, so a missing value is stored as NULL.
     */
    static void bindResume(SupportSQLiteStatement stmt, Resume resume) {
        text(stmt, 1, resume.getTmdb());
        number(stmt, 2, resume.getUserResumeId());
        number(stmt, 3, resume.getResumeWindow());
        number(stmt, 4, resume.getResumePosition());
        number(stmt, 5, resume.getMovieDuration());
        text(stmt, 6, resume.getDeviceId());
    }

    /**
     * Runs one adapter insert in its own transaction. If insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls the write back before the exception propagates. The
     * assertion first rejects a call made from inside a suspending Room transaction.
     */
    static <T> void insert(RoomDatabase db, EntityInsertionAdapter<T> adapter, T value) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.insert(value);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same transaction shape as insert, for a delete adapter. The row count that handle returns is
     * dropped.
     */
    static <T> void delete(RoomDatabase db, EntityDeletionOrUpdateAdapter<T> adapter, T value) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            adapter.handle(value);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Runs a statement that takes no values, such as a DELETE of every row. */
    static void execute(RoomDatabase db, SharedSQLiteStatement statement) {
        // The shared statement is acquired before the transaction and released in the finally
        // after it ends, so it returns to the pool even when the update throws. A failed update is
        // rolled back.
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = statement.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(stmt);
        }
    }

    /**
     * Wraps fixed SQL so that one compiled statement is reused by every execute call on it. The
     * SQL must take no parameters, because execute binds none.
     */
    static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
        return new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /** Runs a one-value query whose only parameter is id, for a yes or no. */
    static boolean exists(RoomDatabase db, String sql, int id) {
        // The SQL must have exactly one parameter; the id is bound to it as a long.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        statement.bindLong(1, id);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // An empty result reads as false. A COUNT(*) > 0 query yields one row of 0 or 1, so 1
            // gives true. The cursor and the pooled query are released either way.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /** The first row of a query on one table, as LiveData that reruns the query when the table changes. */
    static <T> LiveData<T> observeFirst(RoomDatabase db, String table, RoomSQLiteQuery statement,
                                        Function<Cursor, T> reader) {
        // Takes ownership of statement. The caller binds it once, and it is rerun on each change
        // to table while the LiveData is observed, so the caller must not release it. It goes back
        // to the pool only when this Callable is finalized.
        return db.getInvalidationTracker().createLiveData(new String[]{table}, false, new Callable<T>() {
            @Override
            public T call() {
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    // No matching row makes the value null. Only the first row is read, even if
                    // the query returns more.
                    return cursor.moveToFirst() ? reader.apply(cursor) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /** Every row of a query on one table, as LiveData that reruns the query when the table changes. */
    static <T> LiveData<List<T>> observeAll(RoomDatabase db, String table, String sql, Function<Cursor, T> reader) {
        // Acquired here with no parameters and kept for the LiveData's lifetime, then released
        // only in finalize, so sql must take no bound values.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{table}, false, new Callable<List<T>>() {
            @Override
            public List<T> call() {
                Cursor cursor = DBUtil.query(db, statement, false, null);
                try {
                    // An empty table yields an empty list, never null, and rows keep the query's
                    // ORDER BY.
                    List<T> rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        rows.add(reader.apply(cursor));
                    }
                    return rows;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Builds a two-parameter query: id at 1 as a long, type at 2 as text. A null type binds NULL,
     * and because `type = NULL` is never true, such a query matches no row. The caller owns the
     * result.
     */
    static RoomSQLiteQuery idAndType(String sql, int id, String type) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        statement.bindLong(1, id);
        if (type == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, type);
        }
        return statement;
    }

    /**
     * Finds the column by name, throwing if the result lacks it, and maps SQL NULL to null.
     */
    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Integer integer(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    /**
     * Maps NULL to 0 for primitive fields. Example: a downloads row whose isPaused is NULL reads
     * as 0, so isPaused becomes false.
     */
    private static int intOrZero(Cursor cursor, String column) {
        Integer value = integer(cursor, column);
        return value == null ? 0 : value;
    }

    /** Fills the media columns of the current row into media, whose constructor set the rest. */
    private static <T extends Media> T fill(Cursor cursor, T media) {
        // Sets the twelve media columns through setters after construction. voteAverage is read
        // straight with getFloat, and premium goes through intOrZero, so NULL becomes 0.
        media.setId(string(cursor, "id"));
        media.setTmdbId(string(cursor, "tmdbId"));
        media.setTitle(string(cursor, "title"));
        media.setName(string(cursor, "name"));
        media.setPosterPath(string(cursor, "posterPath"));
        media.setBackdropPath(string(cursor, "backdropPath"));
        media.setOverview(string(cursor, "overview"));
        media.setType(string(cursor, "type"));
        media.setLink(string(cursor, "link"));
        media.setVoteAverage(cursor.getFloat(cursor.getColumnIndexOrThrow("voteAverage")));
        media.setPremium(intOrZero(cursor, "premium"));
        media.setReleaseDate(string(cursor, "releaseDate"));
        return media;
    }

    static Media readMedia(Cursor cursor) {
        return fill(cursor, new Media());
    }

    static Series readSeries(Cursor cursor) {
        return fill(cursor, new Series(null, "", null, null));
    }

    static Animes readAnime(Cursor cursor) {
        return fill(cursor, new Animes(null, "", null, null));
    }

    /**
     * Reads id, tmdbId, backdropPath, title and link once for the constructor and again in fill,
     * then reads each downloads column by name. hasRecap and skipRecapStart keep null, while the
     * other numeric extras read NULL as 0.
     */
    static Download readDownload(Cursor cursor) {
        Download download = fill(cursor, new Download(string(cursor, "id"), string(cursor, "tmdbId"),
                string(cursor, "backdropPath"), string(cursor, "title"), string(cursor, "link")));
        download.localPath = string(cursor, "localPath");
        download.downloadStatus = string(cursor, "downloadStatus");
        download.progress = string(cursor, "progress");
        download.totalBytes = string(cursor, "totalBytes");
        download.downloadedBytes = string(cursor, "downloadedBytes");
        download.downloadState = intOrZero(cursor, "downloadState");
        download.errorMessage = string(cursor, "errorMessage");
        download.isPaused = intOrZero(cursor, "isPaused") != 0;
        download.isCompleted = intOrZero(cursor, "isCompleted") != 0;
        download.fileSize = string(cursor, "fileSize");
        download.createdTime = string(cursor, "createdTime");
        download.mimeType = string(cursor, "mimeType");
        download.quality = string(cursor, "quality");
        download.episodeCount = string(cursor, "episodeCount");
        download.filePath = string(cursor, "filePath");
        download.subtitlePath = string(cursor, "subtitlePath");
        download.audioPath = string(cursor, "audioPath");
        download.episodeId = string(cursor, "episodeId");
        download.serieId = string(cursor, "serieId");
        download.setHasRecap(integer(cursor, "hasRecap"));
        download.setSkipRecapStart(integer(cursor, "skipRecapStart"));
        return download;
    }

    static Stream readStream(Cursor cursor) {
        return fill(cursor, new Stream(string(cursor, "id"), string(cursor, "tmdbId"), string(cursor, "posterPath"),
                string(cursor, "title"), string(cursor, "backdropPath"), string(cursor, "link")));
    }

    /**
     * Mirrors bindHistory column for column. The mediaKind column comes back into mediaType, and
     * completedCount and position read NULL as 0.
     */
    static History readHistory(Cursor cursor) {
        History history = fill(cursor, new History(string(cursor, "id"), string(cursor, "tmdbId"),
                string(cursor, "posterPath"), string(cursor, "title"), string(cursor, "backdropPath"),
                string(cursor, "link")));
        history.createdTime = string(cursor, "createdTime");
        history.updatedTime = string(cursor, "updatedTime");
        history.releaseYear = string(cursor, "releaseYear");
        history.ratingCount = string(cursor, "ratingCount");
        history.genreName = string(cursor, "genreName");
        history.seasonNumber = string(cursor, "seasonNumber");
        history.sourceUrl = string(cursor, "sourceUrl");
        history.lastPosition = string(cursor, "lastPosition");
        history.durationSeconds = string(cursor, "durationSeconds");
        history.watchedSeconds = string(cursor, "watchedSeconds");
        history.lastWatched = string(cursor, "lastWatched");
        history.completedCount = intOrZero(cursor, "completedCount");
        history.mediaType = string(cursor, "mediaKind");
        history.episodeNumber = string(cursor, "episodeNumber");
        history.subtitle = string(cursor, "subtitle");
        history.position = intOrZero(cursor, "position");
        history.episodeId = string(cursor, "episodeId");
        history.episodeName = string(cursor, "episodeName");
        history.seasonId = string(cursor, "seasonId");
        history.seasonName = string(cursor, "seasonName");
        history.serieId = string(cursor, "serieId");
        history.serieName = string(cursor, "serieName");
        return history;
    }

    /**
     * Builds a Resume from the tmdb text and reads the four numbers as Integer, so NULL stays
     * null. userResumeId is passed to setUserId.
     */
    static Resume readResume(Cursor cursor) {
        Resume resume = new Resume(string(cursor, "tmdb"));
        resume.setUserId(integer(cursor, "userResumeId"));
        resume.setResumeWindow(integer(cursor, "resumeWindow"));
        resume.setResumePosition(integer(cursor, "resumePosition"));
        resume.setMovieDuration(integer(cursor, "movieDuration"));
        resume.setDeviceId(string(cursor, "deviceId"));
        return resume;
    }
}
