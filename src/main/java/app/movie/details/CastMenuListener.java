/*
 * Handles a popup-menu choice that sends one movie to a Google Cast receiver. Each click builds
 * one queue item from the held MediaInfo. The shared QueueManager's state then picks the remote
 * call: a reload when the queue is detached and non-empty, a fresh one-item load when it is empty,
 * and otherwise an insert or append placed relative to the current item. After the remote call,
 * the play-now choice opens the expanded controls, and a short toast appears when a message was
 * set.
 */
package app.movie.details;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;

import com.velrenor.R;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final MovieDetailsActivity activity;
    public final MediaInfo mediaInfo;
    /**
     * Despite its name, this is the RemoteMediaClient that receives every queue call below.
     */
    public final RemoteMediaClient castSession;

    public CastMenuListener(MovieDetailsActivity activity, MediaInfo mediaInfo, RemoteMediaClient castSession) {
        this.activity = activity;
        this.mediaInfo = mediaInfo;
        this.castSession = castSession;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        QueueManager queueManager = QueueManager.getInstance(activity);
        // queue item with autoplay and a 2 second preload
        MediaQueueItem queueItem = app.util.text.TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem[] newItems = {queueItem};
        String message = null;
        // When the queue is detached and non-empty, only play-now and add-to-queue are handled;
        // play-next and any other id return false, so the click is not consumed. The start index
        // passed is getCount(), the old size, which is the index of the appended item: with 3
        // queued items the new one sits at index 3.
        if (queueManager.detachedQueue && queueManager.getCount() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // reload the detached queue with the new item appended and start at that item
            castSession.queueLoad(app.download.AppUtils.appendQueueItem(queueManager.queueItems, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            // With an empty queue, any menu id loads a one-item queue starting at index 0, and the
            // click counts as handled.
            castSession.queueLoad(newItems, 0, 0, null);
        } else {
            // Every insert in this branch is placed relative to the current item's id.
            int currentItemId = queueManager.currentItem.b;
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Inserts the new item before the current one and starts playing it.
                castSession.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentPosition = queueManager.getPositionByItemId(currentItemId);
                // If the current item is last, there is nothing after it to insert before, so the
                // new item is appended. Otherwise it goes before the next item: with 5 items and
                // the current one at position 2, it is inserted before position 3, right after the
                // current item.
                if (currentPosition == queueManager.getCount() - 1) {
                    castSession.queueAppendItem(queueItem, null);
                } else {
                    castSession.queueInsertItems(newItems, queueManager.getItem(currentPosition + 1).b, null);
                }
                message = activity.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Unknown ids are not consumed.
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                castSession.queueAppendItem(queueItem, null);
                message = activity.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play-now opens the full-screen controls in every branch that gets here, including the
        // detached reload and the empty-queue load.
        if (menuItem.getItemId() == R.id.action_play_now) {
            activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
        }
        // Only play-next and add-to-queue in the non-empty branch set a message, so the loads show
        // no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
