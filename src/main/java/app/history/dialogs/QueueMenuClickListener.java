/*
 * Menu handler for the cast queue popup that adds one media item to the remote queue as play now,
 * play next or add to queue. The remote client calls it makes depend on whether QueueManager
 * reports an active queue and how many items it holds. Play now then always opens
 * ExpandedControlsActivity. A toast confirms play next or add to queue whenever a message was set.
 */
package app.history.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import c.k.a.g0;
import c.q.b.e.c.c.n.d_2;

public final class QueueMenuClickListener implements PopupMenu.OnMenuItemClickListener {

  public final HistoryAdapter.HistoryViewHolder holder;
  public final MediaInfo mediaInfo;
  public final d_2 remoteClient;

  public QueueMenuClickListener(HistoryAdapter.HistoryViewHolder holder, MediaInfo mediaInfo, d_2 remoteClient) {
    this.holder = holder;
    this.mediaInfo = mediaInfo;
    this.remoteClient = remoteClient;
  }

  @Override public final boolean onMenuItemClick(MenuItem item) {
    HistoryAdapter.HistoryViewHolder holder= this.holder;
    MediaInfo mediaInfo= this.mediaInfo;
    d_2 remoteClient = this.remoteClient;
    QueueManager queueManager = QueueManager.getInstance(holder.adapter.context);
    MediaQueueItem newItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
    boolean success = true;
    String message = null;
    MediaQueueItem[] newItemArray = new MediaQueueItem[] { newItem };
    // An inactive or empty queue is handled item by item below; an active, non-empty one is
    // rebuilt in full by the else-if branch.
    if (!queueManager.active || queueManager.size() <= 0) {
      if (queueManager.size() == 0) {
        // With no queued items, the new item is loaded as a one-element array at index 0 whatever
        // menu item was chosen, and no message is shown.
        remoteClient
            .u(newItemArray, 0, 0, null);
      } else {
        int currentId = queueManager.currentItem.b;
        if (item.getItemId() == R.id.action_play_now) {
          remoteClient
              .r(newItem, currentId, null);
        } else if (item.getItemId() == R.id.action_play_next) {
          int currentIndex = queueManager.indexOf(currentId);
          // When the current item is last, play next makes the same q call as add to queue;
          // otherwise the next item's id goes to s along with the new item.
          if (currentIndex == queueManager.size() - 1) {
            remoteClient.q(newItem, null);
          } else {
            MediaQueueItem nextItem = queueManager.itemAt(currentIndex + 1);
            remoteClient
                .s(newItemArray,
                    nextItem.b, null);
          }
          message = holder.adapter.context.getString(R.string.queue_item_added_to_play_next);
        } else if (item.getItemId() == R.id.action_add_to_queue) {
          remoteClient.q(newItem, null);
          message = holder.adapter.context.getString(R.string.queue_item_added_to_queue);
        } else {
          success = false;
        }
      }
    } else if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
      // The start index is the old size: with 3 queued items the combined array holds 4, and index
      // 3 is the first position after the old ones.
      remoteClient.u(app.download.AppUtils.appendQueueItem(queueManager.items, newItem), queueManager.size(), 0, null);
    } else {
      // Play next on an active, non-empty queue is not handled and returns false.
      success = false;
    }
    if (item.getItemId() == R.id.action_play_now) {
      Intent intent = new Intent(holder.adapter.context, ExpandedControlsActivity.class);
      holder.adapter.context.startActivity(intent);
    }
    if (!TextUtils.isEmpty(message)) {
      Toast.makeText(holder.adapter.context, message, Toast.LENGTH_SHORT).show();
    }
    return success;
  }
}
