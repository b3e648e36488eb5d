/*
 * Handles the popup menu that sends a media item to a cast receiver. The item is wrapped once as a
 * queue entry. Depending on the queue manager's state, it either loads a new queue or inserts the
 * entry relative to the current item. Play now also opens the expanded controls screen. The
 * relative inserts for play next and add to queue each show a short toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.download.AppUtils;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class MediaCastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient castClient;

    public MediaCastMenuItemListener(StreamLoader.AnimeDetailsFragmentHolder owner, MediaInfo mediaInfo, RemoteMediaClient castClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.castClient = castClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StreamLoader.AnimeDetailsFragmentHolder holder = this.owner;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient castClient = this.castClient;
        QueueManager queueManager = QueueManager.getInstance(holder.outer.context);
        String notice = null;
        boolean result = false;
        // Built once and reused by every branch, either alone in queueItems or appended to the
        // existing queue.
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0d);
        MediaQueueItem[] queueItems = {queueItem};

        // Runs exactly once; every path ends in break or return, so the loop only serves as a
        // block that can be left early.
        while (true) {

            // Active queue with entries: play now and add to queue both reload the whole queue
            // with the new item appended, starting at index size(), which is the new item. For
            // example, with 3 queued items the loaded array has 4 and playback starts at index 3.
            if (queueManager.isActive && queueManager.size() > 0) {
                int itemId = item.getItemId();
                if (itemId == R.id.action_play_now || itemId == R.id.action_add_to_queue) {

                    result = true;
                    castClient.queueLoad(AppUtils.appendQueueItem(queueManager.queueItems, queueItem), queueManager.size(), 0, null);
                } else {
                    // Play next, or any other menu id, returns false here with no queue change and
                    // no toast.
                    return false;
                }
            } else {
                // Inactive but non-empty queue: leave with result false so the relative insert
                // logic below runs.
                if (queueManager.size() != 0) {
                    break;
                }
                // Empty queue: whatever action was chosen, the item becomes a one-entry queue
                // starting at index 0.
                castClient.queueLoad(queueItems, 0, 0, null);
                result = true;

            }
            break;
        }
        if (!result) {
            int lastItemId = queueManager.current.itemId;
            int action = item.getItemId();
            if (action == R.id.action_play_now) {
                castClient.queueInsertAndPlayItem(queueItem, lastItemId, null);
                result = true;
            } else {
                if (action == R.id.action_play_next) {
                    int index = queueManager.indexOf(lastItemId);
                    // If the current item is last, play next just appends. Otherwise the entry
                    // goes before the item after the current one. For example, with the current
                    // item at index 1 of 4, it is inserted before index 2.
                    if (index == queueManager.size() - 1) {
                        castClient.queueAppendItem(queueItem, null);
                    } else {
                        int next = queueManager.itemAt(index + 1).itemId;
                        castClient.queueInsertItems(queueItems, next, null);
                    }
                    result = true;
                    notice = holder.outer.context.getString(R.string.queue_item_added_to_play_next);
                } else {
                    if (action == R.id.action_add_to_queue) {
                        castClient.queueAppendItem(queueItem, null);
                        result = true;
                        notice = holder.outer.context.getString(R.string.queue_item_added_to_queue);
                    }

                }
            }
        }
        // Play now never returns early, so every play now path opens expanded controls.
        if (item.getItemId() == R.id.action_play_now) {
            holder.outer.context.startActivity(new Intent(holder.outer.context, ExpandedControlsActivity.class));
        }

        // Only the play next and add-to-queue inserts set a notice; all other paths show no toast.
        if (!TextUtils.isEmpty(notice)) {
            Toast.makeText(holder.outer.context, notice, Toast.LENGTH_SHORT).show();
        }

        return result;
    }
}
