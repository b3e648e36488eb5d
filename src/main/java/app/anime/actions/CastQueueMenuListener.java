/*
 * Turns a cast popup-menu choice into a call on a session object for one episode. It wraps the
 * MediaInfo into a single queue item, picks which session call to make from the QueueManager state
 * and the menu item id, then opens ExpandedControlsActivity for play now and shows a toast for
 * play next or add to queue. EpisodeItemClickListener builds it with the episode's MediaInfo and
 * the object it got from session.k().
 */
package app.anime.actions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import app.anime.actions.SeasonsAdapter.EpisodeViewHolder;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.download.AppUtils;
import app.util.text.TextBuilders;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MediaInfo mediaInfo;
    public final EpisodeViewHolder owner;
    /**
     * Object from session.k() in EpisodeItemClickListener; every accepted choice ends in one of
     * its u, r, q or s calls.
     */
    public final c.q.b.e.c.c.n.d_2 session;


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeViewHolder holder = owner;
        MediaInfo mediaInfo2 = mediaInfo;
        c.q.b.e.c.c.n.d_2 remoteMediaClient = session;
        QueueManager queueManager = QueueManager.getInstance(holder.adapter.context);
        // Stays null for play now and for an empty queue, so the toast at the end only appears for
        // play next and add to queue.
        String str = null;
        MediaQueueItem buildQueueItem = TextBuilders.buildQueueItem(mediaInfo2, true, 2.0d);
        MediaQueueItem[] mediaQueueItemArr = {buildQueueItem};
        // An attached queue, or a detached one with no items, is handled here; a detached queue
        // with items falls to the else branch below.
        if (!queueManager.detached || queueManager.getCount() <= 0) {
            // With an empty queue every menu item is accepted and handed to u as a one-item array
            // starting at index 0; this path never returns false.
            if (queueManager.getCount() == 0) {
                remoteMediaClient.u(mediaQueueItemArr, 0, 0, null);
            } else {
                int currentItemId = queueManager.currentItem.b;
                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.r(buildQueueItem, currentItemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    // Play next inserts ahead of the item after the current one: with 3 items and
                    // the current at index 1, the id of the item at index 2 is passed to s; if the
                    // current is at index 2, the last, the item goes to q instead, as add to queue
                    // does.
                    int position = queueManager.indexOfItem(currentItemId);
                    if (position == queueManager.getCount() - 1) {
                        remoteMediaClient.q(buildQueueItem, null);
                    } else {
                        remoteMediaClient.s(mediaQueueItemArr, queueManager.getItem(position + 1).b, null);
                    }
                    str = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.q(buildQueueItem, null);
                    str = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
            // Detached queue with items: the current items plus the new one go through u, with
            // getCount() as the start index, the slot just past the existing items; with 4 items
            // it is 4. Play next is not accepted here and returns false.
            remoteMediaClient.u(AppUtils.appendQueueItem(queueManager.items, buildQueueItem), queueManager.getCount(), 0, null);
        } else {
            return false;
        }
        // Runs after any accepted choice, so play now also opens the expanded controls when the
        // queue was empty or detached.
        if (menuItem.getItemId() == R.id.action_play_now) {
            holder.adapter.context.startActivity(new Intent(holder.adapter.context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(holder.adapter.context, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    public CastQueueMenuListener(EpisodeViewHolder holder, MediaInfo mediaInfo2, c.q.b.e.c.c.n.d_2 remoteMediaClient) {
        this.owner = holder;
        this.mediaInfo = mediaInfo2;
        this.session = remoteMediaClient;
    }
}
