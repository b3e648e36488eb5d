/*
 * Handles the cast popup choices for one MediaInfo (play now, play next or add to queue) by
 * sending calls to a RemoteMediaClient based on the state of the shared QueueManager. A detached
 * queue that has items is reloaded with the new item added. An empty queue is loaded with the item
 * alone. An attached queue is edited around its current item. Play now then opens the expanded
 * controls.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.download.AppUtils;
import app.util.text.TextBuilders;
import com.velrenor.ui.player.cast.queue.QueueManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

/**
 * Listener for events related to adding an item to cast queue.
 */
public final class CastQueueMenuListener3 implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient castSession;

    public CastQueueMenuListener3(Context context, MediaInfo mediaInfo, RemoteMediaClient castSession) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.castSession = castSession;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        QueueManager manager = QueueManager.getInstance(context);
        // The same single item is used on its own and, wrapped in a one-element array, for
        // queueLoad and queueInsertItems.
        MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem[] items = {queueItem};

        String addedText = null;
        // A detached queue handles only play now and add to queue. Playback starts at index
        // getCount(), one past the last existing item: with 3 items it starts at index 3.
        if (manager.queueDetached && manager.getCount() > 0) {

            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                castSession.queueLoad(AppUtils.appendQueueItem(manager.items, queueItem), manager.getCount(), 0, null);

            } else {
                // Other choices return false before any activity or toast.
                return false;
            }

        } else if (manager.getCount() == 0) {
            // With no items, any choice loads just this item, starting at index 0.
            castSession.queueLoad(items, 0, 0, null);

        } else {
            // The current item's b value is the reference point for every insert below.
            int currentPos = manager.currentItem.b;

            if (item.getItemId() == R.id.action_play_now) {
                castSession.queueInsertAndPlayItem(queueItem, currentPos, null);

            } else if (item.getItemId() == R.id.action_play_next) {
                // getPosition maps that value to an index. At the last index the item is appended.
                // Otherwise it is inserted before the entry at nextPos + 1: with 5 items and the
                // current at index 2, it goes before index 3.
                int nextPos = manager.getPosition(currentPos);
                if (nextPos == manager.getCount() - 1) {
                    castSession.queueAppendItem(queueItem, null);

                } else {
                    castSession.queueInsertItems(items, manager.getItem(nextPos + 1).b, null);
                }
                addedText = context.getString(R.string.queue_item_added_to_play_next);

            } else if (item.getItemId() == R.id.action_add_to_queue) {
                castSession.queueAppendItem(queueItem, null);
                addedText = context.getString(R.string.queue_item_added_to_queue);

            } else {
                // Unknown menu ids are reported as not handled, skipping the activity and the
                // toast.
                return false;
            }
        }

        // Play now opens the expanded controls in every queue state that reaches this point.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // addedText is set only for play next and add to queue on an attached queue, so only those
        // choices show a toast.
        if (!TextUtils.isEmpty(addedText)) {
            Toast.makeText(context, addedText, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
