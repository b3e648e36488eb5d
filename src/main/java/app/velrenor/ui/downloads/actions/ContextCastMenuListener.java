/*
 * Does the same queue routing as CastMenuItemListener, but takes a Context directly instead of
 * reaching it through a list row holder, so any screen that has a context and a MediaInfo can use
 * it. It builds one autoplay queue item and picks queueLoad, queueInsertAndPlayItem,
 * queueInsertItems or queueAppendItem from QueueManager's detached flag, count and current item.
 * Play now then starts the expanded controls activity, and the two queueing choices confirm with a
 * toast.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.download.AppUtils;
import com.velrenor.ui.player.cast.queue.QueueManager;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class ContextCastMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * This context starts the expanded controls activity and shows the toasts, so it must be able
     * to start activities.
     */
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient castSession;

    public ContextCastMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient castSession) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.castSession = castSession;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        QueueManager queueManager = QueueManager.getInstance(context);
        boolean handled = true;
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] newItems = {queueItem};
        boolean detached = queueManager.detached;
        String toastMessage = null;
        // When the queue is detached with items, the local items plus the new one are loaded as a
        // fresh queue, with repeat mode 0. The start index is the count before the call, for
        // example 3 for three stored items.
        if (detached && queueManager.getCount() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // repeat mode 0: no repeat
            castSession.queueLoad(AppUtils.appendQueueItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            // With nothing queued, every accepted choice, including play next, turns into a
            // one-item load that starts at index 0.
            castSession.queueLoad(newItems, 0, 0, null);
        } else {
            int currentItemId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                castSession.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // The position of the current item decides between appending and inserting before
                // its successor. When it sits at getCount() - 1, there is no successor id to
                // insert before.
                int position = queueManager.getPositionByItemId(currentItemId);
                if (position == queueManager.getCount() - 1) {
                    castSession.queueAppendItem(queueItem, null);
                } else {
                    castSession.queueInsertItems(newItems, queueManager.getItem(position + 1).getItemId(), null);
                }
                toastMessage = context.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Unknown menu ids end here with false, and no receiver call is made.
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                castSession.queueAppendItem(queueItem, null);
                toastMessage = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // Play now opens the expanded controls after the queue request has been sent on every path
        // that accepts it.
        if (item.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
        }
        // handled is never reassigned, so every path that reaches this line reports the click as
        // consumed.
        return handled;
    }
}
