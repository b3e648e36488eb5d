/*
 * Turns a popup menu choice for one media item into a Cast queue item and passes it to
 * remoteMediaClient. The branch depends on the shared QueueManager singleton: a detached queue
 * with items, an empty queue, or an attached queue with items. After the queue call, play-now
 * opens ExpandedControlsActivity, and play-next and add-to-queue show a short toast. Menu ids a
 * branch does not handle return false, so the PopupMenu treats them as not consumed.
 */
package app.player.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaActions mediaActions;
    public final MediaInfo mediaInfo;
    public final c.q.b.e.c.c.n.d_2 remoteMediaClient;

    public CastQueueMenuListener(MediaActions mediaActions, MediaInfo mediaInfo, c.q.b.e.c.c.n.d_2 remoteMediaClient) {
        this.mediaActions = mediaActions;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaActions mediaActions = this.mediaActions;
        MediaInfo mediaInfo = this.mediaInfo;
        c.q.b.e.c.c.n.d_2 remoteMediaClient = this.remoteMediaClient;
        QueueManager queueManager = QueueManager.getInstance(mediaActions.presenter.context);
        // The queue item is built once, before any branch, and every branch that reaches the
        // remote client uses it.
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
        // str stays null on the detached path, on the empty-queue path and for play-now, so only
        // play-next and add-to-queue produce a toast.
        String str = null;
        // Detached queue with items: play-now and add-to-queue both send the result of
        // appendQueueItem over the stored items and the new item, with getCount() as the second
        // argument (3 for three stored items). Play-next returns false here.
        if (queueManager.detached && queueManager.getCount() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.u(app.download.AppUtils.appendQueueItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
            } else {
                return false;
            }
        } else if (queueManager.getCount() == 0) {
            remoteMediaClient.u(new MediaQueueItem[]{queueItem}, 0, 0, null);
        } else {
            // Attached queue with items: the current item's b field is the reference id for
            // play-now and for finding play-next's position.
            int currentItemId = queueManager.currentItem.b;
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.r(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = queueManager.getPositionByItemId(currentItemId);
                // If the current item is the last one (for example position 4 of 5 items), there
                // is no following item, so q gets only the new item. Otherwise s gets the b field
                // of the item at position + 1.
                if (position == queueManager.getCount() - 1) {
                    remoteMediaClient.q(queueItem, null);
                } else {
                    remoteMediaClient.s(new MediaQueueItem[]{queueItem}, queueManager.getItem(position + 1).b, null);
                }
                str = mediaActions.presenter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.q(queueItem, null);
                str = mediaActions.presenter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Play-now opens the expanded controls on every path that reaches here, including the
        // detached and empty-queue paths.
        if (menuItem.getItemId() == R.id.action_play_now) {
            mediaActions.presenter.context.startActivity(new Intent(mediaActions.presenter.context, ExpandedControlsActivity.class));
        }
        // isEmpty treats null as empty, so the null default shows no toast.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(mediaActions.presenter.context, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
