/*
 * Handles a choice from the cast popup menu. The given MediaInfo is wrapped in one queue item and
 * handed to the cast client in a way that depends on the shared QueueManager. Three states are
 * told apart: an active, non-empty queue; an empty queue; and a non-empty queue that is not
 * active. Play-now also opens ExpandedControlsActivity in every state. The boolean result tells
 * the popup menu whether the choice was handled.
 */
package app.player.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import app.download.AppUtils;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;

public final class CastMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final SerieDetailsActivity.CastObserver menuHost;
    public final MediaInfo mediaInfo;
    public final c.q.b.e.c.c.n.d_2 client;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SerieDetailsActivity.CastObserver menuHost = this.menuHost;
        MediaInfo mediaInfo = this.mediaInfo;
        c.q.b.e.c.c.n.d_2 client = this.client;
        QueueManager queueManager = QueueManager.getInstance(menuHost.activity);
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0d);
        MediaQueueItem[] queueData = { queueItem };
        boolean handled = false;
        String msg = null;
        // Active and non-empty: only play-now and add-to-queue are acted on, and both get the same
        // call with the appended array and the current size. Play-next leaves handled false.
        if (queueManager.active && queueManager.getSize() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                client.u(AppUtils.appendQueueItem(queueManager.queue, queueItem),
                        queueManager.getSize(), 0, null);
                handled = true;
            }
        } else if (queueManager.getSize() == 0) {
            // An empty queue ignores which item was picked. Every choice sends the one-element
            // array and counts as handled.
            client.u(queueData, 0, 0, null);
            handled = true;
        } else {
            // This branch covers a non-empty queue that is not active. It works relative to the
            // current item id.
            int queueIndex = queueManager.currentItem.b;
            if (menuItem.getItemId() == R.id.action_play_now) {
                client.r(queueItem, queueIndex, null);
                handled = true;
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // The position from indexAfter is compared with the last index. At the end, the
                // item goes through q. Otherwise it goes through s with the id of the entry after
                // that position, e.g. size 5 and position 2 uses the entry at 3.
                int position = queueManager.indexAfter(queueIndex);
                if (position == queueManager.getSize() - 1) {
                    client.q(queueItem, null);
                } else {
                    client.s(queueData, queueManager.getItem(position + 1).itemId, null);
                }
                msg = menuHost.activity.getString(R.string.queue_item_added_to_play_next);
                handled = true;
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                client.q(queueItem, null);
                msg = menuHost.activity.getString(R.string.queue_item_added_to_queue);
                handled = true;
            }
        }

        // This check stands apart from the branches above, so play-now opens the expanded controls
        // in the active and empty cases too.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(menuHost.activity, ExpandedControlsActivity.class);
            menuHost.activity.startActivity(intent);
        }

        // msg is set only in the inactive, non-empty case, so the other cases never show a toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(menuHost.activity, msg, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }

    public CastMenuClickListener(SerieDetailsActivity.CastObserver menuHost, MediaInfo mediaInfo, c.q.b.e.c.c.n.d_2 client) {
        this.menuHost = menuHost;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

}
