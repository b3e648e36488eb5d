/*
 * Handles a choice from the cast queue popup for one MediaInfo. It wraps the media in a queue item
 * and picks a call on the held d_2 from the QueueManager's detached flag, its item count and the
 * chosen menu id. Play-now then opens ExpandedControlsActivity, and the two add actions show a
 * toast.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.download.AppUtils;
import app.util.text.TextBuilders;
import c.q.b.e.c.c.n.d_2;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class CastQueueContextMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final MediaInfo mediaInfo;
    public final d_2 session;

    public CastQueueContextMenuListener(Context context2, MediaInfo mediaInfo, d_2 remoteMediaClient) {
        this.context = context2;
        this.mediaInfo = mediaInfo;
        this.session = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context2 = this.context;
        MediaInfo mediaInfo = this.mediaInfo;
        d_2 remoteMediaClient = this.session;
        QueueManager queueManager = QueueManager.getInstance(context2);
        MediaQueueItem buildQueueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0d);
        MediaQueueItem[] mediaQueueItemArr = {buildQueueItem};
        String str = null;
        // This branch runs when the queue is not detached, or when it is empty; the else branches
        // cover a detached queue that still holds items.
        if (!queueManager.detached || queueManager.getCount() <= 0) {
            if (queueManager.getCount() == 0) {
                // With no items, u gets the one-element array and 0, 0 whatever id was chosen, so
                // even an unknown id returns true here and no toast is shown.
                remoteMediaClient.u(mediaQueueItemArr, 0, 0, null);
            } else {
                int currentItemId = queueManager.currentItem.b;
                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.r(buildQueueItem, currentItemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int currentIndex = queueManager.indexOfItemId(currentItemId);
                    // Example: with 4 items and the current one at index 3, the item goes through
                    // q; with the current one at index 1, s gets the id of the item at index 2.
                    if (currentIndex == queueManager.getCount() - 1) {
                        remoteMediaClient.q(buildQueueItem, null);
                    } else {
                        remoteMediaClient.s(mediaQueueItemArr, queueManager.getItem(currentIndex + 1).b, null);
                    }
                    str = context2.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.q(buildQueueItem, null);
                    str = context2.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        } else if (menuItem.getItemId() != R.id.action_play_now) {
            if (menuItem.getItemId() == R.id.action_add_to_queue) {
                // The rebuilt array holds the old items plus the new one, and the old count passed
                // as the second argument is the new item's index: with 3 items it is 3.
                remoteMediaClient.u(AppUtils.appendQueueItem(queueManager.queueItems, buildQueueItem), queueManager.getCount(), 0, null);
            } else {
                return false;
            }
        } else {
            remoteMediaClient.u(AppUtils.appendQueueItem(queueManager.queueItems, buildQueueItem), queueManager.getCount(), 0, null);
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
        }
        // str stays null for play-now and for the empty-queue case, so only the two add actions
        // show a toast.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(context2, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
