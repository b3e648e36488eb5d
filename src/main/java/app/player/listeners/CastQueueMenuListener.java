/*
 * Handles the add-to-queue popup for a cast episode. The chosen menu item, together with the
 * QueueManager's count and detached flag, decides how one queue item built from mediaInfo is sent
 * to the remote media client. Play now then opens the expanded controls screen, and play next or
 * add to queue shows a confirmation toast.
 */
package app.player.listeners;

import android.app.Activity;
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
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.Objects;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo  mediaInfo;
    public final EpisodeDetailsActivity activity;
    public final RemoteMediaClient        castSession;


    @Override
    public final boolean onMenuItemClick(MenuItem mi) {
        Activity     activity_ = activity;
        MediaInfo    mi_  = mediaInfo;
        RemoteMediaClient cs_ = castSession;
        Objects.requireNonNull(activity_);
        String toDisplay = null;
        QueueManager qm = QueueManager.getInstance(activity_);
        // Built once per click; the one-element array is used where the client call takes an
        // array.
        MediaQueueItem qi = TextBuilders.buildQueueItem(mi_, true, 2.0);
        MediaQueueItem[] qis = new MediaQueueItem[]{qi};
        // Also taken when detached but empty, so an empty queue always gets the one-item u call
        // with start index 0, whatever item was chosen, and no toast.
        if (!qm.detached || qm.getCount() <= 0) {
            if (qm.getCount() == 0) {
                cs_.u(qis, 0, 0, null);
            } else {
                // Field b of the current item is used as an item id: it goes to r for play now and
                // to getPositionByItemId for play next.
                int idx = qm.currentItem.b;
                if (mi.getItemId() == R.id.action_play_now) {
                    cs_.r(
                            qi,
                            idx,
                            null
                    );
                } else if (mi.getItemId() == R.id.action_play_next) {
                    int     nn  = qm.getPositionByItemId(idx);
                    // When the current item is last there is no following item, so q is used;
                    // otherwise s gets the id of the next item. Example: count 4 and current
                    // position 1 pass the id at position 2.
                    if (nn == qm.getCount() - 1)
                        cs_.q(qi, null);
                    else {
                        cs_.s(qis, qm.getItem(nn + 1).b, null);
                    }
                    toDisplay = activity_.getString(R.string.queue_item_added_to_play_next);
                } else {
                    if (mi.getItemId() != R.id.action_add_to_queue) {
                        // Unknown menu ids are reported as unhandled.
                        return false;
                    }
                    cs_.q(qi, null);
                    toDisplay = activity_.getString(R.string.queue_item_added_to_queue);
                }
            }
        } else if (mi.getItemId() == R.id.action_play_now || mi.getItemId() == R.id.action_add_to_queue) {
            // In a detached queue the new item is appended to the local items, and u starts at y,
            // the old count, which is the appended item's index. Example: 3 items give a 4-element
            // array and start index 3.
            MediaQueueItem[] d = AppUtils.appendQueueItem(qm.items, qi);
            int y = qm.getCount();
            cs_.u(d, y, 0, null);
        } else {
            // Play next has no handling for a detached, non-empty queue, so it returns unhandled.
            return false;
        }
        // Runs for play now in every branch that returns true, including the empty-queue case.
        if (mi.getItemId() == R.id.action_play_now) {
            Intent i = new Intent(activity_, ExpandedControlsActivity.class);
            activity_.startActivity(i);
        }
        if (!TextUtils.isEmpty((CharSequence) toDisplay))
            Toast.makeText(activity_, toDisplay, Toast.LENGTH_SHORT).show();
        return true;
    }

    public CastQueueMenuListener(
            EpisodeDetailsActivity        caller,
            MediaInfo                     info,
            RemoteMediaClient             session
    ) {
        super();
        activity = caller;
        mediaInfo = info;
        castSession = session;
    }
}
