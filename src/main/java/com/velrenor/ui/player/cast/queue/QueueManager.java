/*
 * Mirrors the cast receiver's queue in one shared instance. getInstance creates it on first use
 * and re-reads the current session's media status on every call. With a status, it replaces the
 * items and picks the current one. Without a status, it keeps the old items and marks them
 * detached. The alias flags and the two current fields are written only through setDetached and
 * setCurrent, so they never disagree, and the three list fields are the same ArrayList.
 */
package com.velrenor.ui.player.cast.queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's copy of the cast queue: the items the receiver of the current cast session reports, the item it
 * plays, and whether the queue is detached (no receiver reports a queue, so the items held are the last ones
 * known, not the device's). The queue menus read it to choose between loading a new queue, appending, playing
 * next and playing now. Its callers name the same members several ways, so each name is kept: the flags
 * detached, detachedQueue, queueDetached, isActive, active, enabled and isItems hold one value; items,
 * queueItems and queue are one list; currentItem and current one item.
 */
public class QueueManager {
    /**
     * Created lazily in getInstance, which is synchronized, so two threads asking at the same
     * moment get one instance.
     */
    private static QueueManager instance;

    /**
     * Starts true: until a status has been read, no receiver's queue has been seen.
     */
    public boolean detached = true;
    public boolean detachedQueue = true;
    public boolean queueDetached = true;
    public boolean isActive = true;
    public boolean active = true;
    public boolean enabled = true;
    public boolean isItems = true;

    public final List<MediaQueueItem> items = new ArrayList<>();
    /**
     * The same object as items, not a copy, so clearing or filling items changes queueItems and
     * queue as well.
     */
    public final List<MediaQueueItem> queueItems = items;
    public final List<MediaQueueItem> queue = items;

    public MediaQueueItem currentItem;
    public MediaQueueItem current;

    private QueueManager() {
    }

    /** The shared queue, brought up to date with the current cast session's receiver. */
    public static synchronized QueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new QueueManager();
        }
        // Refreshes on every call, not only the first, so each caller sees the receiver's state as
        // of its own call.
        instance.update(context);
        return instance;
    }

    private void update(Context context) {
        c.q.b.e.c.c.c_2 session = c.q.b.e.c.c.b.d(context).c().c();
        // Any missing link yields a null status and takes the detached branch: no session, a
        // failing c() check on the session, or a null k().
        MediaStatus status = session != null && session.c() && session.k() != null ? session.k().getMediaStatus() : null;
        if (status == null) {
            // no receiver reports a queue: the items held stay, detached from the device
            setDetached(true);
            return;
        }
        // Replaced wholesale with the receiver's list at this moment, in the receiver's order.
        items.clear();
        MediaQueueItem playing = null;
        for (int i = 0; i < status.getQueueItemCount(); i++) {
            MediaQueueItem item = status.getQueueItem(i);
            items.add(item);
            // An item whose b equals the status's current item id becomes current. If several
            // items match, the last one wins.
            if (item.b == status.getCurrentItemId()) {
                playing = item;
            }
        }
        // For example, with three items and none matching the current id, the first item becomes
        // current. An empty queue leaves current null.
        setCurrent(playing != null || items.isEmpty() ? playing : items.get(0));
        setDetached(false);
    }

    /**
     * Writes every alias flag, so readers of any name see the same value.
     */
    private void setDetached(boolean value) {
        detached = value;
        detachedQueue = value;
        queueDetached = value;
        isActive = value;
        active = value;
        enabled = value;
        isItems = value;
    }

    private void setCurrent(MediaQueueItem item) {
        currentItem = item;
        current = item;
    }

    /**
     * In the detached state this counts the last known queue, not the device's.
     */
    public int getCount() {
        return items.size();
    }

    public int size() {
        return getCount();
    }

    public int getSize() {
        return getCount();
    }

    public int getQueueSize() {
        return getCount();
    }

    /** The item at a position of the queue. */
    public MediaQueueItem getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() minus 1, as
        // List.get does.
        return items.get(position);
    }

    public MediaQueueItem itemAt(int position) {
        return getItem(position);
    }

    public MediaQueueItem getItemAt(int position) {
        return getItem(position);
    }

    /** The position of the item with this id, or -1 when the queue does not hold it. */
    public int getPositionByItemId(int itemId) {
        // Scans the items in order and compares each item's b. With b values 5, 7 and 9, id 7
        // gives 1 and id 4 gives -1. With duplicates, the first position wins.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).b == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int getPosition(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOfItem(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOfItemId(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int findItemIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getNextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexAfter(int itemId) {
        return getPositionByItemId(itemId);
    }
}
