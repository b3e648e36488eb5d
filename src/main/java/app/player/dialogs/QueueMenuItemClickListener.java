/*
 * Sends a play-now, play-next or add-to-queue menu choice for one MediaInfo to the cast media
 * client, picking the call from the shared QueueManager's state. Three cases are told apart: a
 * detached queue that still holds items, an empty queue, and an attached queue with items.
 * Afterwards play-now opens ExpandedControlsActivity, and any confirmation text is toasted.
 */
package app.player.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.download.AppUtils;
import app.util.text.TextBuilders;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaActions actions;
    public final MediaInfo mediaInfo;
    public final c.q.b.e.c.c.n.d_2 mediaClient;

    public QueueMenuItemClickListener(MediaActions mediaActions, MediaInfo mediaInfo, c.q.b.e.c.c.n.d_2 mediaClient) {
        this.actions = mediaActions;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        MediaActions mediaActions = this.actions;
        MediaInfo mediaInfo = this.mediaInfo;
        c.q.b.e.c.c.n.d_2 mediaClient = this.mediaClient;
        QueueManager queueManager = QueueManager.getInstance(mediaActions.presenter.context);
        // Stays true unless a branch meets a menu id it does not handle; the empty-queue branch
        // accepts every id.
        boolean handled = true;
        MediaQueueItem buildQueueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0d);
        MediaQueueItem[] mediaQueueItemArr = {buildQueueItem};
        String str;
        // Detached with items: the local items plus the new one are sent together through u, with
        // the old count as second argument; for example, 3 items in the queue give 3. Play-next is
        // not handled here.
        if (queueManager.detached && queueManager.getCount() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                handled = false;
            } else {
                mediaClient.u(AppUtils.appendQueueItem(queueManager.items, buildQueueItem), queueManager.getCount(), 0, null);
            }
            str = null;
        } else if (queueManager.getCount() == 0) {
            mediaClient.u(mediaQueueItemArr, 0, 0, null);
            str = null;
        } else {
            int currentItemId = queueManager.currentItem.itemId;
            if (item.getItemId() == R.id.action_play_now) {
                mediaClient.r(buildQueueItem, currentItemId, null);
                str = null;
            } else if (item.getItemId() == R.id.action_play_next) {
                // Example: with 4 items and the current one at position 1, the new item goes
                // through s ahead of the item at position 2; at position 3 the current item is the
                // last, so q is used instead.
                int position = queueManager.getPositionByItemId(currentItemId);
                if (position == queueManager.getCount() - 1) {
                    mediaClient.q(buildQueueItem, null);
                } else {
                    mediaClient.s(mediaQueueItemArr, queueManager.getItem(position + 1).itemId, null);
                }
                str = mediaActions.presenter.context.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
                mediaClient.q(buildQueueItem, null);
                str = mediaActions.presenter.context.getString(R.string.queue_item_added_to_queue);
            } else {
                str = null;
                handled = false;
            }
        }
        // Runs after every branch, so play-now opens the expanded controls in the detached and
        // empty cases too.
        if (item.getItemId() == R.id.action_play_now) {
            mediaActions.presenter.context.startActivity(new Intent(mediaActions.presenter.context, ExpandedControlsActivity.class));
        }
        // Only the attached branch sets a message; TextUtils.isEmpty also covers the null left by
        // the other branches.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(mediaActions.presenter.context, str, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
