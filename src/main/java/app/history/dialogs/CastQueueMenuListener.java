/*
 * Handles a popup menu choice for casting a history entry. It wraps the entry's MediaInfo in a
 * queue item and sends it to the RemoteMediaClient, picking the call from the state of the shared
 * QueueManager. A detached or empty queue is loaded again as a whole; otherwise the item is
 * inserted next to the current item or appended. Play now also opens ExpandedControlsActivity, and
 * the play next and add to queue actions show a toast.
 */
package app.history.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.download.AppUtils;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Used only for its view holder's adapter context, which serves the queue manager, strings,
     * toasts and the activity start.
     */
    public final HistoryAdapter.HistoryViewHolder.SourceHolder host;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient remoteClient;

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        QueueManager queueManager = QueueManager.getInstance(this.host.viewHolder.adapter.context);
        boolean handled = true;
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(this.mediaInfo, true, 2.0);
        MediaQueueItem[] newItems = {queueItem};
        boolean detached = queueManager.queueDetached;
        String message = null;
        // A detached, non-empty queue accepts only play now and add to queue. Both load the
        // existing items again together with the new one, starting at index getCount(), one past
        // the old last position, with repeat mode 0. Play next returns false here.
        if (detached && queueManager.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            this.remoteClient.queueLoad(AppUtils.appendQueueItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            this.remoteClient.queueLoad(newItems, 0, 0, null);
        } else {
            int currentItemId = queueManager.currentItem.b;
            if (menuItem.getItemId() == R.id.action_play_now) {
                this.remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Example: with 4 items and the current one at position 1, the new item goes
                // before the item at position 2, so it plays next; at position 3, the last one, it
                // is appended instead.
                int position = queueManager.getPositionByItemId(currentItemId);
                if (position == queueManager.getCount() - 1) {
                    this.remoteClient.queueAppendItem(queueItem, null);
                } else {
                    this.remoteClient.queueInsertItems(newItems, queueManager.getItem(position + 1).b, null);
                }
                message = this.host.viewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                this.remoteClient.queueAppendItem(queueItem, null);
                message = this.host.viewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // This runs for every accepted branch, including the two load branches, which leave the
        // message null so no toast appears.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(this.host.viewHolder.adapter.context, ExpandedControlsActivity.class);
            this.host.viewHolder.adapter.context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this.host.viewHolder.adapter.context, message, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }

    public CastQueueMenuListener(HistoryAdapter.HistoryViewHolder.SourceHolder host, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.host = host;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }
}
