/*
 * Handles a popup menu choice for a media item on a Cast remote queue. It wraps the MediaInfo into
 * one queue item, then picks a RemoteMediaClient call from the queue state read from QueueManager:
 * a detached queue with items is reloaded whole, an empty queue is loaded with only the new item,
 * and otherwise the item is inserted or appended around the current item. Afterwards play now
 * opens the expanded controls screen, and play next or add to queue show a short toast.
 */
package app.player.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;
import app.download.AppUtils;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastQueueMenuListener3 implements PopupMenu.OnMenuItemClickListener {

    public final MediaActions menu;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient queueClient;

    public CastQueueMenuListener3(MediaActions menu, MediaInfo mediaInfo, RemoteMediaClient queueClient) {
        this.menu = menu;
        this.mediaInfo = mediaInfo;
        this.queueClient = queueClient;
    }

    @Override public final boolean onMenuItemClick(MenuItem item) {
        // QueueManager is fetched on every click, so the count, current item and detached flag are
        // read fresh each time.
        QueueManager queueManager = QueueManager.getInstance(menu.presenter.context);
        boolean handled = true;
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem[] items = {queueItem};
        boolean detached = queueManager.detached;
        String message = null;
        // A detached but empty queue skips this branch and falls through to the empty-queue load
        // below.
        if (detached && queueManager.getCount() > 0) {
            // Detached queue: reload the local queue with the new item appended
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // The start index is the old count, so with 3 queued items playback starts at index 3;
            // the repeat mode argument is 0.
            queueClient.queueLoad(AppUtils.appendQueueItem(queueManager.queueItems, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            // Any menu id reaches this load, play next included, and no toast message is set.
            queueClient.queueLoad(items, 0, 0, null);
        } else {
            int currentItemId = queueManager.currentItem.itemId;
            if (item.getItemId() == R.id.action_play_now) {
                queueClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int currentPosition = queueManager.getPositionByItemId(currentItemId);
                // Example: with 5 items and the current item at position 2, the new item goes
                // before the one at position 3; at position 4 it is appended instead.
                if (currentPosition == queueManager.getCount() - 1) {
                    queueClient.queueAppendItem(queueItem, null);
                } else {
                    queueClient.queueInsertItems(items, queueManager.getItem(currentPosition + 1).itemId, null);
                }
                message = menu.presenter.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                queueClient.queueAppendItem(queueItem, null);
                message = menu.presenter.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Runs for every branch that did not return false, so play now always opens the expanded
        // controls, even after a fresh load.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(menu.presenter.context, ExpandedControlsActivity.class);
            menu.presenter.context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(menu.presenter.context, message, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
