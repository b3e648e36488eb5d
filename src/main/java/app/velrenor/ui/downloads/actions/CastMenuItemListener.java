/*
 * Sends one downloaded title to the connected cast receiver when the user picks an entry from a
 * popup menu. It wraps the stored MediaInfo in a single queue item and reads the shared
 * QueueManager singleton to choose which RemoteMediaClient call to make. If the manager is
 * detached and holds items, the whole local list is reloaded with the new item added. If the queue
 * is empty, only the new item is loaded. Otherwise the item is placed relative to the current item
 * according to the menu id. Afterwards, play now opens the expanded controls screen, and play next
 * or add to queue shows a toast.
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

public final class CastMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final DownloadAdapter.DownloadViewHolder viewHolder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient castSession;

    public CastMenuItemListener(DownloadAdapter.DownloadViewHolder viewHolder, MediaInfo mediaInfo, RemoteMediaClient castSession) {
        this.viewHolder = viewHolder;
        this.mediaInfo = mediaInfo;
        this.castSession = castSession;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The context comes from the holder's adapter, so it is the same context the adapter was
        // built with.
        Context context = viewHolder.getAdapter().context;
        QueueManager queueManager = QueueManager.getInstance(context);
        boolean handled = true;
        // Autoplay with a preload time of 2.0 seconds asks the receiver to start buffering this
        // item two seconds before the item ahead of it ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] newItems = {queueItem};
        boolean detached = queueManager.detached;
        String toastMessage = null;
        // In the detached case, only play now and add to queue are accepted. Any other id returns
        // false before anything is sent, so the click counts as unhandled.
        if (detached && queueManager.getCount() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            // repeat mode 0: no repeat
            castSession.queueLoad(AppUtils.appendQueueItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
        } else if (queueManager.getCount() == 0) {
            // An empty queue gets a one-item queue that starts at index 0, whichever of the menu
            // entries was chosen, so play next also lands here.
            castSession.queueLoad(newItems, 0, 0, null);
        } else {
            // This branch relies on currentItem being set whenever the count is non-zero, because
            // its id anchors every insert below.
            int currentItemId = queueManager.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                castSession.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // Play next inserts in front of the item after the current one. If the current
                // item is last, for example position 4 in a queue of 5, there is no next item, so
                // the new item is appended.
                int position = queueManager.getPositionByItemId(currentItemId);
                if (position == queueManager.getCount() - 1) {
                    castSession.queueAppendItem(queueItem, null);
                } else {
                    castSession.queueInsertItems(newItems, queueManager.getItem(position + 1).getItemId(), null);
                }
                toastMessage = context.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Ids other than play now, play next and add to queue return false here without
                // touching the queue.
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                castSession.queueAppendItem(queueItem, null);
                toastMessage = context.getString(R.string.queue_item_added_to_queue);
            }
        }
        // This check runs after all three branches, so play now opens the expanded controls even
        // when the queue was just loaded from scratch.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(context, ExpandedControlsActivity.class);
            context.startActivity(intent);
        }
        // toastMessage is set only on the play next and add to queue paths of a non-empty,
        // attached queue, so the other paths stay silent.
        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
