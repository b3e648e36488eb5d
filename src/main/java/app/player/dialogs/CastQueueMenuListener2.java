/*
 * Turns a popup-menu choice for one media item into a Cast queue change on the remote media
 * client, then may open the expanded controls screen and show a toast. The shared QueueManager
 * picks the branch. A detached queue with items is reloaded with the new item appended, and an
 * empty queue is loaded with only the new item. An attached, non-empty queue gets the item
 * inserted or appended relative to its current item. Menu ids a branch does not accept return
 * false, reporting the click as unhandled.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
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
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastQueueMenuListener2 implements PopupMenu.OnMenuItemClickListener {
  public final MediaActionsPresenter.MediaActions host;
  public final MediaInfo mediaInfo;
  public final RemoteMediaClient remoteClient;

  public CastQueueMenuListener2(MediaActionsPresenter.MediaActions host, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
    this.host = host;
    this.mediaInfo = mediaInfo;
    this.remoteClient = remoteClient;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    QueueManager queue = QueueManager.getInstance(host.presenter.context);
    boolean handled = true;
    MediaQueueItem queueItem = TextBuilders.buildQueueItem(mediaInfo, true, 2.0);
    // The one-element array is used by the empty-queue load and the play-next insert, and both
    // reuse the same queueItem.
    MediaQueueItem[] newItems = {queueItem};
    boolean detached = queue.detached;
    String message = null;
    if (detached && queue.getCount() > 0) {
      if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
        return false;
      }
      // Playback starts at index getCount(), the slot just past the old items; with 3 queued items
      // it starts at index 3.
      remoteClient.queueLoad(AppUtils.appendQueueItem(queue.items, queueItem), queue.getCount(), 0, null);
    } else if (queue.getCount() == 0) {
      remoteClient.queueLoad(newItems, 0, 0, null);
    } else {
      int currentId = queue.currentItem.itemId;
      if (item.getItemId() == R.id.action_play_now) {
        remoteClient.queueInsertAndPlayItem(queueItem, currentId, null);
      } else if (item.getItemId() == R.id.action_play_next) {
        int currentPosition = queue.getPositionByItemId(currentId);
        // When the current item is last there is no following item id to insert before, so the
        // item is appended instead.
        if (currentPosition == queue.getCount() - 1) {
          remoteClient.queueAppendItem(queueItem, null);
        } else {
          remoteClient.queueInsertItems(newItems, queue.getItem(currentPosition + 1).itemId, null);
        }
        message = host.presenter.context.getString(R.string.queue_item_added_to_play_next);
      } else {
        if (item.getItemId() != R.id.action_add_to_queue) {
          return false;
        }
        remoteClient.queueAppendItem(queueItem, null);
        message = host.presenter.context.getString(R.string.queue_item_added_to_queue);
      }
    }
    if (item.getItemId() == R.id.action_play_now) {
      Intent intent = new Intent(host.presenter.context, ExpandedControlsActivity.class);
      host.presenter.context.startActivity(intent);
    }
    if (!TextUtils.isEmpty(message)) {
      Toast.makeText(host.presenter.context, message, Toast.LENGTH_SHORT).show();
    }
    return handled;
  }
}
