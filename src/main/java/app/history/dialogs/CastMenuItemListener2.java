/*
 * Handles a pick from a cast popup menu. It turns one MediaInfo into a queue item and sends it to
 * the remote client in one of several ways, chosen from the shared QueueManager's state and the
 * menu item id. The queue manager is looked up from the adapter context on each click, so its
 * count and current item are read at the moment of the click. After the remote call, play-now
 * opens the expanded controls screen, and the play-next and add-to-queue paths show a short toast.
 */
package app.history.dialogs;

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
import app.download.AppUtils;
import app.util.text.TextBuilders;

public final class CastMenuItemListener2 implements PopupMenu.OnMenuItemClickListener {
    public final HistoryAdapter.HistoryViewHolder.QualityItemHolder owner;
    public final MediaInfo mediaInfo;
    public final c.q.b.e.c.c.n.d_2 remoteClient;

    public CastMenuItemListener2(HistoryAdapter.HistoryViewHolder.QualityItemHolder owner, MediaInfo mediaInfo, c.q.b.e.c.c.n.d_2 remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        QueueManager queueManager = QueueManager.getInstance(owner.viewHolder.adapter.context);
        // The item is built with the flag true and the value 2.0. The one-element array holding it
        // is reused by the calls that take several items.
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem[] items = {queueItem};
        boolean detached = queueManager.detached;
        String message = null;
        // A detached manager that still has items accepts only play-now and add-to-queue, and any
        // other id returns false. It sends the existing items with the new one appended and the
        // current count as the second argument: with 3 items, the array has 4 entries and the
        // count passed is 3.
        if (detached && queueManager.getCount() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteClient.u(AppUtils.appendQueueItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            remoteClient.u(items, 0, 0, null);
        } else {
            // The current item's id field b is the anchor for placing the new item.
            int currentItemId = queueManager.currentItem.b;
            if (item.getItemId() == R.id.action_play_now) {
                remoteClient.r(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                int position = queueManager.getPositionByItemId(currentItemId);
                // If the current item is last, for example position 4 of 5, there is no following
                // item, so q is called. Otherwise the id of the item at position plus one is
                // passed to s.
                if (position == queueManager.getCount() - 1) {
                    remoteClient.q(queueItem, null);
                } else {
                    remoteClient.s(items, queueManager.getItem(position + 1).b, null);
                }
                message = owner.viewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteClient.q(queueItem, null);
                message = owner.viewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play-now opens the expanded controls on every path that reaches here, including the
        // empty-queue path.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(owner.viewHolder.adapter.context, ExpandedControlsActivity.class);
            owner.viewHolder.adapter.context.startActivity(intent);
        }
        // message is set only on the play-next and add-to-queue paths, so the others show no
        // toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(owner.viewHolder.adapter.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
