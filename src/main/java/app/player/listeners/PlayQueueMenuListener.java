/*
 * Handles the popup menu for playing or queueing media on a cast device. The media info is wrapped
 * once in a single queue item, and the local queue manager's state decides whether it is loaded,
 * inserted or appended on the remote media client. Play now also opens the expanded cast controls.
 * Play next and add to queue show a toast only on the insert path. Menu ids that are not handled
 * return false, except when the queue is empty.
 */
package app.player.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.download.AppUtils;
import com.velrenor.ui.player.cast.queue.QueueManager;

public final class PlayQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SeasonsAdapter.SeasonViewHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient castSession;

    public PlayQueueMenuListener(SeasonsAdapter.SeasonViewHolder owner, MediaInfo mediaInfo, RemoteMediaClient castSession) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.castSession = castSession;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        QueueManager queueManager = QueueManager.getInstance(owner.outer.context);
        // One item is built here and reused by every branch, so each path sends the same media and
        // settings.
        MediaQueueItem queueItem = app.util.text.TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
        MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};
        String message = null;
        // When the manager is enabled and has items, play now and add to queue both reload the
        // remote queue as the local items plus the new one, and start at the old size, which is
        // the new item's index. Example: 3 local items give a 4-item array that starts at index 3.
        // Play next returns false here.
        if (queueManager.enabled && queueManager.size() > 0) {
            switch (item.getItemId()) {
                case R.id.action_play_now:
                    // Intentional fall through
                case R.id.action_add_to_queue:
                    MediaQueueItem[] newQueueItems = AppUtils.appendQueueItem(queueManager.queue, queueItem);
                    int startIndex = queueManager.size();
                    int repeatMode = 0;
                    castSession.queueLoad(newQueueItems, startIndex, repeatMode, null);
                    break;
                default:
                    return false;
            }
        } else {
            // Empty queue: the single item loads at index 0 whatever menu id was clicked, and the
            // method returns true.
            if (queueManager.size() == 0) {
                castSession.queueLoad(queueItems, 0, 0, null);
            } else {
                // The current item's b value is used as the item id to insert before.
                int insertBeforeItemId = queueManager.currentItem.b;
                switch (item.getItemId()) {
                    case R.id.action_play_now:
                        castSession.queueInsertAndPlayItem(queueItem, insertBeforeItemId, null);
                        break;
                    case R.id.action_play_next:
                        // Play next inserts before the item after the current one, or appends when
                        // the current item is last. Example: with 5 items and the current one at
                        // index 2, it inserts before the id at index 3; with the current one at
                        // index 4, it appends.
                        int insertBeforeIndex = queueManager.indexOf(insertBeforeItemId);
                        if (insertBeforeIndex == queueManager.size() - 1) {
                            castSession.queueAppendItem(queueItem, null);
                        } else {
                            insertBeforeItemId = queueManager.getItemAt(insertBeforeIndex + 1).b;
                            castSession.queueInsertItems(queueItems, insertBeforeItemId, null);
                        }
                        message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                        break;
                    case R.id.action_add_to_queue:
                        castSession.queueAppendItem(queueItem, null);
                        message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
                        break;
                    default:
                        return false;
                }
            }
        }
        // Any handled play now, in any branch, then opens the expanded controls screen.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
            owner.outer.context.startActivity(intent);
        }
        // message stays null in the reload and empty-queue paths, so those show no toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
