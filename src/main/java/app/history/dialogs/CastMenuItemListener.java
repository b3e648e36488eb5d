/*
 * Sends a history media entry to a Cast receiver through the stored RemoteMediaClient when a
 * popup-menu item is chosen. One MediaQueueItem is built from the MediaInfo, and the
 * QueueManager's state picks the call: a full reload when its detached flag is set and it holds
 * items, a one-item load when it is empty, or otherwise an insert or append relative to the
 * current item. Play now then opens ExpandedControlsActivity, and the play-next and add-to-queue
 * paths show a toast.
 */
package app.history.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.download.AppUtils;
import app.util.text.TextBuilders;
import com.velrenor.ui.player.cast.queue.QueueManager;
import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final HistoryAdapter.HistoryViewHolder.MediaHolder host;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        HistoryAdapter.HistoryViewHolder.MediaHolder host = this.host;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient client = this.client;
        QueueManager queueManager = QueueManager.getInstance(host.viewHolder.adapter.context);
        boolean handled = true;
        // Built once and shared by every branch; items wraps this same object for the calls that
        // take an array.
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem[] items = new MediaQueueItem[]{queueItem};
        boolean active = queueManager.detached;
        int currentIndex;
        String message = null;
        // Play next is not offered in this branch and returns false. The stored items plus the new
        // one are reloaded with start index getCount(), which is the appended item's position:
        // with 3 queued items the new one lands at index 3 and starts playing.
        if (active && queueManager.getCount() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            client.queueLoad(AppUtils.appendQueueItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            client.queueLoad(items, 0, 0, null);
        } else {
            // This is the current item's queue item ID, not a list position, because the Cast
            // insert calls take the ID of the item to insert before.
            currentIndex = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, currentIndex, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // Play next inserts before the item after the current one, or appends when the
                // current one is last: with 4 items and the current at position 3 it appends, and
                // at position 1 it inserts before the item at position 2.
                int position = queueManager.indexOfItemId(currentIndex);
                if (position == queueManager.getCount() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    MediaQueueItem queueItem1 = queueManager.getItem(position + 1);
                    client.queueInsertItems(items, queueItem1.getItemId(), null);
                }
                message = host.viewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                client.queueAppendItem(queueItem, null);
                message = host.viewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Every branch that gets here reaches this check, so play now opens the expanded controls
        // even after a full queue reload.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(host.viewHolder.adapter.context, ExpandedControlsActivity.class);
            host.viewHolder.adapter.context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(host.viewHolder.adapter.context, message, Toast.LENGTH_SHORT).show();
        }
        // handled is never changed, so any choice that reaches this point returns true.
        return handled;
    }

    public CastMenuItemListener(HistoryAdapter.HistoryViewHolder.MediaHolder host, MediaInfo mediaInfo, RemoteMediaClient client) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }
}
