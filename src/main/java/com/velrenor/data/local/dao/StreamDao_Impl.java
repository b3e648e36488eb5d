/*
 * Saves, deletes and checks channels through the Rows helpers and turns the full-table read into a
 * Flowable. Each subscription registers its own invalidation observer on the streaming table and
 * emits the current rows at once. It then re-queries the whole table after every change until the
 * subscriber cancels, which unregisters the observer.
 */
package com.velrenor.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.velrenor.data.local.entity.Stream;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * StreamDao over the streaming table, written in the shape Room's processor gives it. The Flowable
 * watches the table through Room's invalidation tracker, as Room's Rx support does.
 */
public final class StreamDao_Impl implements StreamDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Stream> __insertionAdapterOfStream;
    private final EntityDeletionOrUpdateAdapter<Stream> __deletionAdapterOfStream;

    public StreamDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Plain media columns: a Stream row is bound and read with the twelve shared fields only.
        this.__insertionAdapterOfStream = Rows.inserter(__db, "streaming", Rows.MEDIA_COLUMNS);
        this.__deletionAdapterOfStream = Rows.deleter(__db, "streaming");
    }

    @Override
    public void insert(Stream stream) {
        Rows.insert(__db, __insertionAdapterOfStream, stream);
    }

    @Override
    public void deleteStream(Stream stream) {
        Rows.delete(__db, __deletionAdapterOfStream, stream);
    }

    @Override
    public boolean isSaved(int id) {
        return Rows.exists(__db, "SELECT COUNT(*) > 0 FROM streaming WHERE id = ?", id);
    }

    @Override
    public k.d.o.b.c_2<List<Stream>> getAllStreams() {
        // Flowable.create makes the stream cold, so each subscriber runs this block and gets its
        // own observer. With BackpressureStrategy.LATEST, a slow subscriber receives only the
        // newest list and misses earlier ones.
        return new k.d.o.b.c_2<>(Flowable.create(emitter -> {
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer("streaming") {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(queryAll());
                    }
                }
            };
            // The observer is registered before the first query, so a change made just after that
            // query still triggers a fresh emission. setCancellable removes the observer on
            // cancel, so the tracker stops querying for a subscriber that has gone.
            __db.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(observer));
            if (!emitter.isCancelled()) {
                emitter.onNext(queryAll());
            }
        }, BackpressureStrategy.LATEST));
    }

    /**
     * Runs the unordered full-table select on the calling thread with a fresh pooled query,
     * released in finally each time. An empty table gives an empty list.
     */
    private List<Stream> queryAll() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM streaming", 0);
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            List<Stream> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(Rows.readStream(cursor));
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
