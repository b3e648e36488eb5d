/*
 * Handles a popup menu choice that sends one media item to a cast session's queue. It builds one
 * queue item from the media info and then takes one of three paths based on the shared
 * QueueManager state: a detached queue that holds items, an empty queue, or a live queue where
 * play now, play next and add to queue each make a different call on the remote client. After the
 * queue call it may open the expanded controls screen and show a toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback host;

    public final MediaInfo mediaInfo;

    public final c.q.b.e.c.c.n.d_2 remoteMediaClient;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        QueueManager queueManager = QueueManager.getInstance(host.outer.context);
        // Every path below uses this same item object, either alone in the one-element array or on
        // its own.
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem[] items = {queueItem};
        // message stays null unless a branch sets it, so a toast appears only for play next and
        // add to queue on a live, non-empty queue.
        String message = null;
        // Detached queue with items: only play now and add to queue are accepted. The new item is
        // appended to the local queue items, and the count taken before the append is passed with
        // the combined array.
        if (queueManager.detachedQueue && queueManager.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.u(app.download.AppUtils.appendQueueItem(queueManager.queueItems, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            remoteMediaClient.u(items, 0, 0, null);
        } else {
            // Field b of the current item serves as an item id. It goes straight to the client for
            // play now and is looked up as a position for play next.
            int currentItemId = queueManager.currentItem.b;
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.r(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = queueManager.getPositionByItemId(currentItemId);
                // When the current item is last, for example position 4 in a 5-item queue, no item
                // follows it, so q is used. Otherwise the id of the item at position + 1 is passed
                // along with the array.
                if (position == queueManager.getCount() - 1) {
                    remoteMediaClient.q(queueItem, null);
                } else {
                    remoteMediaClient.s(items, queueManager.getItem(position + 1).b, null);
                }
                message = host.outer.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Any other menu id returns false, reporting the click as unhandled, with no queue
                // call, activity or toast.
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.q(queueItem, null);
                message = host.outer.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play now opens the expanded controls on every path that reaches this point, including
        // the empty-queue path.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(host.outer.context, ExpandedControlsActivity.class);
            host.outer.context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(host.outer.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    public CastMenuItemListener(LatestEpisodesAdapter.EpisodeListCallback host, MediaInfo mediaInfo, c.q.b.e.c.c.n.d_2 remoteMediaClient) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }
}
