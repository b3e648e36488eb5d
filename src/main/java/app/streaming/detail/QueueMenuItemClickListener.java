/*
 * Handles a cast popup menu choice (play now, play next or add to queue) for one MediaInfo by
 * wrapping it in a queue item and sending it to the remote media client. The branch depends on the
 * app's QueueManager: an active non-empty queue, an empty queue, or an inactive queue that still
 * holds items. Play now also opens the expanded controls screen.
 */
package app.streaming.detail;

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
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final StreamingetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final c.q.b.e.c.c.n.d_2 remoteMediaClient;

    public QueueMenuItemClickListener(StreamingetailsActivity streamingetailsActivity, MediaInfo mediaInfo, c.q.b.e.c.c.n.d_2 remoteMediaClient) {
        this.activity = streamingetailsActivity;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        MediaInfo mediaInfo = this.mediaInfo;
        c.q.b.e.c.c.n.d_2 remoteMediaClient = this.remoteMediaClient;
        String str = null;
        QueueManager instance = QueueManager.getInstance(streamingetailsActivity);
        MediaQueueItem buildQueueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0d);
        MediaQueueItem[] mediaQueueItemArr = new MediaQueueItem[]{buildQueueItem};
        // For an active queue, only play now and add to queue are handled; both send the whole
        // queue with the item appended and the old size as start index. For example, 3 queued
        // items give index 3, the new item's position. Play next returns false here.
        if (instance.isActive && instance.size() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.u(AppUtils.appendQueueItem(instance.queueItems, buildQueueItem), instance.size(), 0, null);
            } else {
                return false;
            }
        } else if (instance.size() == 0) {
            remoteMediaClient.u(mediaQueueItemArr, 0, 0, null);
        } else {
            int i = instance.currentItem.b;
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.r(buildQueueItem, i, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // With 5 items and a next index of 4, the last index, the item takes the same call
                // as add to queue; with a next index of 2, the item at index 3 is passed as the
                // reference.
                int nextIndex = instance.getNextIndex(i);
                if (nextIndex == instance.size() - 1) {
                    remoteMediaClient.q(buildQueueItem, null);
                } else {
                    remoteMediaClient.s(mediaQueueItemArr, instance.getItem(nextIndex + 1).b, null);
                }
                str = streamingetailsActivity.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.q(buildQueueItem, null);
                str = streamingetailsActivity.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Applies in every handled branch, including the active-queue one, which sets no toast
        // text.
        if (menuItem.getItemId() == R.id.action_play_now) {
            streamingetailsActivity.startActivity(new Intent(streamingetailsActivity, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(streamingetailsActivity, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
