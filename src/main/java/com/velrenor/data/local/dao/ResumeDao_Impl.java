/*
 * Carries out the resume table's queries with the Rows helpers and keeps one insert adapter and
 * one DELETE statement for the life of the instance. Each write runs in its own transaction. The
 * read is LiveData that reruns whenever the resume table changes.
 */
package com.velrenor.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrenor.data.model.media.Resume;

/**
 * ResumeDao over the resume table, written in the shape Room's processor gives it.
 */
public final class ResumeDao_Impl implements ResumeDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Resume> __insertionAdapterOfResume;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ResumeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built here rather than by Rows.inserter, which only takes Media types; it binds the six
        // resume columns through bindResume.
        this.__insertionAdapterOfResume = new EntityInsertionAdapter<Resume>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `resume` (" + Rows.RESUME_COLUMNS + ") VALUES ("
                        + Rows.marks(Rows.RESUME_COLUMNS) + ")";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Resume value) {
                Rows.bindResume(stmt, value);
            }
        };
        this.__preparedStmtOfDeleteAll = Rows.statement(__db, "DELETE FROM resume");
    }

    @Override
    public void insert(Resume resume) {
        Rows.insert(__db, __insertionAdapterOfResume, resume);
    }

    @Override
    public void updateResume(Resume resume) {
        // Identical to insert: an update is an INSERT OR REPLACE, so a conflicting row is replaced
        // and a missing one is created.
        Rows.insert(__db, __insertionAdapterOfResume, resume);
    }

    @Override
    public LiveData<Resume> getResumeById(int id) {
        // The query is acquired and bound here, then owned by observeFirst, which releases it. The
        // LiveData holds null when no row matches.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM resume WHERE tmdb = ?", 1);
        statement.bindLong(1, id);
        return Rows.observeFirst(__db, "resume", statement, Rows::readResume);
    }

    @Override
    public void deleteAll() {
        Rows.execute(__db, __preparedStmtOfDeleteAll);
    }
}
