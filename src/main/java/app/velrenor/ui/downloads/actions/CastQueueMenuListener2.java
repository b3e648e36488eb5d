/*
 * Applies the same queue-menu rules as CastQueueContextMenuListener, but reaches every Context
 * through the owning DownloadViewHolder's parent. The chosen menu id, the QueueManager's detached
 * flag and its item count decide which call on the held d_2 receives the new queue item. Play-now
 * then opens ExpandedControlsActivity, and the add actions confirm with a toast.
 */
package app.velrenor.ui.downloads.actions;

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

public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener {
    public final DownloadAdapter.DownloadViewHolder owner;
    public final MediaInfo mediaInfo;
    public final d_2 session;

    public CastQueueMenuListener2(DownloadAdapter.DownloadViewHolder downloadViewHolder, MediaInfo mediaInfo, d_2 remoteMediaClient) {
        this.owner = downloadViewHolder;
        this.mediaInfo = mediaInfo;
        this.session = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DownloadAdapter.DownloadViewHolder downloadViewHolder = this.owner;
        MediaInfo mediaInfo = this.mediaInfo;
        d_2 remoteMediaClient = this.session;
        QueueManager queueManager = QueueManager.getInstance(downloadViewHolder.parent.context);
        MediaQueueItem buildQueueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0d);
        MediaQueueItem[] mediaQueueItemArr = {buildQueueItem};
        String str = null;
        // The test is true when detached is false, or when detached is true with a count of 0;
        // only a detached, non-empty queue falls to the else branches.
        if (!queueManager.detached || queueManager.getCount() <= 0) {
            if (queueManager.getCount() == 0) {
                // An empty queue takes this path for any menu id, so the method returns true even
                // for ids it does not otherwise handle.
                remoteMediaClient.u(mediaQueueItemArr, 0, 0, null);
            } else {
                // currentItem is read only once the count is above zero; its b value goes to r for
                // play-now and locates the current position for play-next.
                int currentItemId = queueManager.currentItem.b;
                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.r(buildQueueItem, currentItemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int currentIndex = queueManager.indexOfItemId(currentItemId);
                    // Example: with 5 items and the current one at index 4, the item is handed to
                    // q; at index 2, s receives the array and the b of the item at index 3.
                    if (currentIndex == queueManager.getCount() - 1) {
                        remoteMediaClient.q(buildQueueItem, null);
                    } else {
                        remoteMediaClient.s(mediaQueueItemArr, queueManager.getItem(currentIndex + 1).b, null);
                    }
                    str = downloadViewHolder.parent.context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.q(buildQueueItem, null);
                    str = downloadViewHolder.parent.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    // Unknown ids in the attached, non-empty case return false, so no activity
                    // starts and no toast appears.
                    return false;
                }
            }
        } else if (menuItem.getItemId() != R.id.action_play_now) {
            if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.u(AppUtils.appendQueueItem(queueManager.queueItems, buildQueueItem), queueManager.getCount(), 0, null);
            } else {
                return false;
            }
        } else {
            // Play-now and add-to-queue issue the identical call in the detached case; only the
            // later activity start differs.
            remoteMediaClient.u(AppUtils.appendQueueItem(queueManager.queueItems, buildQueueItem), queueManager.getCount(), 0, null);
        }

        // This runs after whichever call was issued, in every branch that reached here with the
        // play-now id.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(downloadViewHolder.parent.context, ExpandedControlsActivity.class);
            downloadViewHolder.parent.context.startActivity(intent);
        }
        // A toast appears only for play-next and add-to-queue on an attached, non-empty queue,
        // because str is set nowhere else.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(downloadViewHolder.parent.context, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
