/*
 * Handles the cast popup menu for an episode. It builds one queue item from the media info and,
 * depending on the local QueueManager state, reloads, starts, inserts into or appends to the
 * remote client's queue. After a handled choice, play-now also opens the expanded controls screen.
 * A toast confirms play-next and add-to-queue in the last branch.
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

import org.json.JSONObject;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback outer;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    @Override
    public final boolean onMenuItemClick(final MenuItem item) {

        LatestEpisodesAdapter.EpisodeListCallback owner = this.outer;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient client = this.remoteMediaClient;
        String msg = null;
        QueueManager queueManager = QueueManager.getInstance(owner.outer.context);
        // Built once and used by every branch; the one-item array serves the calls that take
        // arrays.
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0D);
        MediaQueueItem[] items = {queueItem};

        // the queue is already active: reload it with the new item appended and start from that item
        if (queueManager.isItems && queueManager.getCount() > 0) {

            // Only play-now and add-to-queue are handled here, and both do the same reload;
            // play-next returns false with the queue untouched.
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                MediaQueueItem[] it = AppUtils.appendQueueItem(queueManager.queueItems, queueItem);
                // The start index getCount() is the appended item's slot: 3 queued items give a
                // 4-item array started at index 3. The third argument is the repeat mode.
                client.queueLoad(it, queueManager.getCount(), 0, (JSONObject) null);
            } else {
                return false;
            }
        } else if (queueManager.getCount() == 0) {
            // just build the MediaQueueItem and queue it up !
            client.queueLoad(items, 0, 0, (JSONObject) null);
        } else {
            // add the item to the queue
            int currentItemId = queueManager.currentItem.getItemId();

            if (item.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, currentItemId, (JSONObject) null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentPosition = queueManager.getPositionByItemId(currentItemId);
                // When the current item is last there is nothing after it, so the item is
                // appended. Otherwise it is inserted before the following item: with the current
                // item at position 1 of 4, it goes before position 2's item.
                if (currentPosition == queueManager.getCount() - 1) {
                    client.queueAppendItem(queueItem, (JSONObject) null);
                } else {
                    MediaQueueItem nextItem = queueManager.getItem(currentPosition + 1);
                    client.queueInsertItems(items, nextItem.getItemId(), (JSONObject) null);
                }
                msg = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                client.queueAppendItem(queueItem, (JSONObject) null);
                msg = owner.outer.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Checked after the queue call, so play-now opens the expanded controls in every branch,
        // the empty-queue one included.
        if (item.getItemId() == R.id.action_play_now) {
            Intent playIntent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
            owner.outer.context.startActivity(playIntent);
        }

        // msg stays null except for play-next and add-to-queue in the last branch, so only those
        // show a toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(owner.outer.context, msg, Toast.LENGTH_SHORT).show();
        }

        return true;
    }

    public QueueMenuItemListener(LatestEpisodesAdapter.EpisodeListCallback outer, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.outer = outer;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }
}
