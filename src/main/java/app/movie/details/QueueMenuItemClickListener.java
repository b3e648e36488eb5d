/*
 * Handles popup menu choices that send one media item to a cast receiver queue through a
 * RemoteMediaClient. The MediaInfo is wrapped in a single MediaQueueItem. The QueueManager's state
 * then decides what happens: active with items, empty, or holding items while inactive leads to
 * loading, inserting or appending. Play now then opens ExpandedControlsActivity. Play next and add
 * to queue on an inactive queue show a toast. Returning false tells the menu the choice was not
 * handled.
 */
package app.movie.details;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import app.download.AppUtils;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener{

    public final MovieDetailsActivity activity;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public QueueMenuItemClickListener(MovieDetailsActivity movieDetailsActivity,
                               MediaInfo mediaInfo,
                               RemoteMediaClient remoteMediaClient) {
        this.activity = movieDetailsActivity;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return handleMenuItemClick(activity, mediaInfo, remoteMediaClient, menuItem);
    }
    private static boolean handleMenuItemClick(final MovieDetailsActivity activity,
                                                    MediaInfo media,
                                                    final RemoteMediaClient remoteMediaClient, MenuItem item) {

        final QueueManager queueManager = QueueManager.getInstance(activity);

        // buildQueueItem receives the media, true and 2.0; the one-element array is the form
        // queueLoad and queueInsertItems expect.
        final MediaQueueItem[] queueItems = new MediaQueueItem[]{
                TextBuilders.buildQueueItem(media, true, 2.0)
        };

        String message = null;

        // Active non-empty queue: play now and add to queue both reload the whole queue with the
        // new item appended. The start index is queueManager.size(), one past the old items; for 3
        // items it is 3. Repeat mode 0 is off. Play next is not handled in this state.
        if (queueManager.active && queueManager.size() > 0) {
            if (item.getItemId() == R.id.action_play_now
                    || item.getItemId() == R.id.action_add_to_queue) {
                // Rebuild the detached queue with the new item appended
                remoteMediaClient.queueLoad(AppUtils.appendQueueItem(queueManager.items, queueItems[0]), queueManager.size(), 0, null);
            } else {
                return false;
            }
        } else {

            // Empty queue: every choice loads a one-item queue starting at index 0, and the method
            // then returns true, whatever the item id.
            if (queueManager.size() == 0) {
                remoteMediaClient.queueLoad(queueItems, 0, 0, null);
            } else {

                int mCurrentItemId = queueManager.current.b;

                if (item.getItemId() == R.id.action_play_now) {
                    // The new item is inserted before the item with mCurrentItemId and starts
                    // playing.
                    remoteMediaClient.queueInsertAndPlayItem(queueItems[0], mCurrentItemId, null);

                } else if (item.getItemId() == R.id.action_play_next) {

                    // If the current item is the last one, the new item is appended. Otherwise it
                    // goes before the item at currentIndex + 1. For a 3-item queue with current
                    // index 1, it lands before index 2; with current index 2, it is appended.
                    int currentIndex = queueManager.indexOfItem(mCurrentItemId);

                    if (currentIndex == queueManager.size() - 1) {
                        remoteMediaClient.queueAppendItem(queueItems[0], null);
                    } else {
                        remoteMediaClient.queueInsertItems(queueItems, queueManager.getItem(currentIndex + 1).b, null);
                    }

                    message = activity.getString(R.string.queue_item_added_to_play_next);

                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(queueItems[0], null);

                    message = activity.getString(R.string.queue_item_added_to_queue);

                } else {
                    return false;
                }
            }
        }

        // This point is reached only for handled choices. Play now opens the expanded controls
        // from either queue state, and only the inactive-queue play next and add to queue paths
        // set a message.
        if (item.getItemId() == R.id.action_play_now) {
            activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
