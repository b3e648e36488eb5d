/*
 * Handles a pick from the cast queue popup of one download. It wraps the prepared MediaInfo into a
 * single queue item and reads the shared QueueManager state. It then makes one call on the session
 * object, chosen by whether the queue is detached with items, empty, or attached with items, and
 * by the menu id. After that call, play-now opens ExpandedControlsActivity, and play-next or
 * add-to-queue on an attached, non-empty queue shows a toast.
 */
package app.velrenor.ui.downloads.actions;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import app.velrenor.ui.downloads.actions.DownloadAdapter.DownloadViewHolder;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;

final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    private final DownloadViewHolder holder;

    private final MediaInfo mediaInfo;

    /**
     * The object that receives the queue calls; DownloadItemClickListener passes in the value it
     * got from castSession.k().
     */
    private final c.q.b.e.c.c.n.d_2 session;

    CastQueueMenuListener(final DownloadViewHolder holder, final MediaInfo mediaInfo, final c.q.b.e.c.c.n.d_2 session) {
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.session = session;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {

        // Stays null unless play-next or add-to-queue runs on an attached, non-empty queue, so
        // only those two paths reach the toast at the end.
        String message = null;

        final QueueManager queueManager = QueueManager.getInstance(holder.parent.context);
        // The same item object is used alone in castItem and is also appended to the existing
        // items in the detached case.
        final MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0);

        final MediaQueueItem[] castItem = new MediaQueueItem[] {queueItem};

        // Checked before the empty case, so a detached queue with items never takes the
        // single-item path; there, play-next falls to the else and returns false.
        if (queueManager.detachedQueue && queueManager.getCount() > 0) {
            // Detached queue: load the queued items plus the selected one as a new queue
            if (menuItem.getItemId() == R.id.action_play_now ||
                menuItem.getItemId() == R.id.action_add_to_queue) {
                // The combined array comes from appendQueueItem, and the second argument is the
                // item count before the addition, so three queued items pass 3.
                session.u(app.download.AppUtils.appendQueueItem(queueManager.items, queueItem),
                    queueManager.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                return false;
            }
        } else if (queueManager.getCount() == 0) {
            // Queue was empty, we need a new one.
            session.u(castItem, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            // Attached queue with items: currentItem.b is read once and reused both for play-now
            // and for the position lookup under play-next.
            final int currentId = queueManager.currentItem.b;
            if (menuItem.getItemId() == R.id.action_play_now) {
                session.r(queueItem,
                    currentId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Worked case: with 5 items and the current one at position 2, getItem(3) supplies
                // the value passed with castItem; at position 4 (count - 1) there is no entry 5,
                // so that lookup is skipped and the append call runs.
                final int lastPlayedIndex = queueManager.getPositionByItemId(currentId);
                if (lastPlayedIndex == queueManager.getCount() - 1) {
                    // We are the last item in the queue, just append it to the end.
                    session.q(queueItem, null);
                } else {
                    // We are not the last item so insert ourselves in index = last_played + 1;
                    session.s(castItem,
                        queueManager.getItem(lastPlayedIndex + 1).b, null);
                }
                // Set for both play-next sub-cases, so the toast appears whether the item was
                // appended or inserted.
                message = holder.parent.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                session.q(queueItem, null);
                message = holder.parent.context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }

        // Runs after whichever queue call was made, including the empty and detached cases, so
        // every play-now pick that gets this far opens the expanded controls screen.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(holder.parent.context, ExpandedControlsActivity.class);
            holder.parent.context.startActivity(intent);
        }

        // if message is not empty display a toast notification for queue modifications
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(holder.parent.context, message, Toast.LENGTH_SHORT).show();
        }

        // Unknown ids return false only in the detached or attached branch; the empty-queue branch
        // accepts any id and returns true.
        return true;
    }

}
