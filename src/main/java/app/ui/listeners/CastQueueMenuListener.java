/*
 * Handles a popup menu choice for casting one media item. It wraps the item as a queue entry and
 * then loads, inserts or appends it through the remote media client, based on the shared queue
 * manager's state. Play now then opens the expanded controls screen, and the play-next and
 * add-to-queue paths show a short toast. Menu ids that a branch does not handle return false;
 * every other path returns true.
 */
package app.ui.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback owner;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient castClient;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        LatestEpisodesAdapter.EpisodeListCallback detailsOwner = this.owner;
        MediaInfo info = this.mediaInfo;
        RemoteMediaClient client = this.castClient;
        QueueManager queueManager = QueueManager.getInstance(detailsOwner.outer.context);
        boolean handled = true;
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(info, true, 2.0);
        MediaQueueItem[] mediaQueueItems = { queueItem };
        boolean isActive = queueManager.isActive;
        String message = null;

        // With an active queue that has items, play now and add to queue both reload the queue
        // from appendQueueItem's array, with the start index set to the old size; for example, 3
        // items give start index 3.
        if (isActive && queueManager.getQueueSize() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            client.queueLoad(app.download.AppUtils.appendQueueItem(queueManager.queueItems, queueItem), queueManager.getQueueSize(), 0, null);
        } else if (queueManager.getQueueSize() == 0) {

            // An empty queue is replaced by a one-item queue starting at index 0, whatever menu
            // item was chosen.
            client.queueLoad(mediaQueueItems, 0, 0, null);
        } else {
            // Otherwise the id of the entry that is playing now anchors where the new entry goes.
            int currentItemId = queueManager.currentItem.itemId;
            if (item.getItemId() == R.id.action_play_now) {

                client.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {

                int currentPosition = queueManager.findItemIndex(currentItemId);
                // When the current entry is last, appending places the new one next. Otherwise it
                // is inserted before the entry after the current one; for example, with the
                // current entry at position 2 of 5, it goes before position 3.
                if (currentPosition == queueManager.getQueueSize() - 1) {

                    client.queueAppendItem(queueItem, null);
                } else {

                    client.queueInsertItems(mediaQueueItems, queueManager.getItem(currentPosition + 1).itemId, null);
                }

                message = detailsOwner.outer.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }

                client.queueAppendItem(queueItem, null);

                message = detailsOwner.outer.context.getString(R.string.queue_item_added_to_queue);
            }
        }

        // This is checked after every branch, so play now opens the expanded controls whichever
        // way the item was queued.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(detailsOwner.outer.context, ExpandedControlsActivity.class);

            detailsOwner.outer.context.startActivity(intent);
        }

        // Only the play-next and add-to-queue branches set a message; the others leave it null and
        // show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(detailsOwner.outer.context, message, Toast.LENGTH_SHORT).show();
        }

        return handled;
    }

    public CastQueueMenuListener(LatestEpisodesAdapter.EpisodeListCallback owner, MediaInfo mediaInfo, RemoteMediaClient castClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.castClient = castClient;
    }
}
