/*
 * Decides how a tapped download plays. The three type strings "0", "1" and "anime" each follow the
 * same three-way route. If a cast session exists and its c() returns true, a MediaInfo is built
 * and a queue popup is shown with that type's menu listener. Otherwise, when the external-players
 * setting equals 1, a bottom dialog offers three player choices. In every other case a holder play
 * method is called directly. The branches differ only in the listener classes and holder method
 * they use; any other type string does nothing.
 */
package app.velrenor.ui.downloads.actions;

import android.app.Dialog;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import app.velrenor.ui.downloads.actions.DownloadAdapter.DownloadViewHolder;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;

final class DownloadItemClickListener implements View.OnClickListener {

    private final DownloadViewHolder holder;

    private final Download download;

    DownloadItemClickListener(final DownloadViewHolder holder, final Download download) {
        this.holder = holder;
        this.download = download;
    }

    @Override
    public final void onClick(final View v) {

        // type is dereferenced directly, so a null type throws NullPointerException; the
        // comparison is exact and case-sensitive.
        if (download.type.equals("0")) {

            // May be null; the cast path below also requires c() to return true, otherwise control
            // moves on to the external-player setting.
            final c.q.b.e.c.c.c_2 castSession =
                TextBuilders.getCastContext(holder.parent.context);

            if (castSession != null && castSession.c()) {

                final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

                // The download title fills both the title and the subtitle keys; no separate
                // subtitle exists on the download.
                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.getTitle());

                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, download.getTitle());

                // The poster path becomes a WebImage with a width and height of 0.
                final WebImage image =
                    new WebImage(Uri.parse(download.getPosterPath()), 0, 0);

                // The list that addImageToList returns for the metadata's c_5 and the poster is
                // the one later assigned to mediaInfo.f.
                final ArrayList images =
                    TextBuilders.addImageToList(movieMetadata.c_5, image);

                // The download link serves as the content id, so the cast path depends on link
                // being set.
                final String contentId = download.link;

                final MediaInfo mediaInfo =
                    new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null,
                        null, null, -1L, null, null);

                // A null link ends the click with IllegalArgumentException, so no popup appears
                // and nothing is queued.
                if (contentId == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }

                // After construction, three fields are set directly: b takes 1, d the metadata and
                // f the image list. The MediaInfo then goes unchanged to the menu listener.
                mediaInfo.b = 1;

                mediaInfo.d = movieMetadata;

                mediaInfo.f = images;

                // If this returns null, the click ends with no popup and no fallback to the
                // external player.
                final c.q.b.e.c.c.n.d_2 remoteMediaClient = castSession.k();

                if (remoteMediaClient != null) {
                    // Worked case for the menu choice: detachedQueue false with 0 items gives the
                    // detached menu, and with 3 items gives the full menu. Only the menu resource
                    // depends on this read; the listener calls getInstance again when an item is
                    // picked.
                    final QueueManager queueManager = QueueManager.getInstance(holder.parent.context);

                    final PopupMenu popup = new PopupMenu(holder.parent.context,
                        holder.binding.anchor);

                    // A detached or empty queue gets the detached menu
                    popup.getMenuInflater()
                        .inflate(
                            queueManager.detachedQueue || queueManager.getCount() == 0
                                ? R.menu.detached_popup_add_to_queue
                                : R.menu.popup_add_to_queue, popup.getMenu());

                    // CastQueueMenuListener receives the prepared MediaInfo and the client, and
                    // makes the queue change once an item is chosen.
                    popup.setOnMenuItemClickListener(new CastQueueMenuListener(holder, mediaInfo, remoteMediaClient));

                    popup.show();
                }

            } else if (holder.parent.userSettings.getSettings()
                .getExternalPlayers() == 1) {
                // External-player chooser: a Dialog configured through the TextBuilders helpers
                // with layout dialog_bottom_stream, then bottom-aligned at full width and height.
                final Dialog dialog = new Dialog(holder.parent.context);

                final WindowManager.LayoutParams window =
                    TextBuilders.setTransparentWindowParams(0,
                        TextBuilders.showConfiguredWindow(dialog, 1,
                            R.layout.dialog_bottom_stream, false));
                TextBuilders.copyDialogParams(dialog, window);

                // These edits apply to the params object the helpers returned and reach the window
                // through setAttributes after show.
                window.gravity = Gravity.BOTTOM;
                window.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.height = ViewGroup.LayoutParams.MATCH_PARENT;

                final LinearLayout vlc = dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);

                // MxPlayerLaunchListener and PlayWithEasyplexClickListener hide the dialog after
                // starting playback; each option gets the same holder, download and dialog.
                vlc.setOnClickListener(new VlcLauncherListener(holder, download, dialog));
                mxPlayer.setOnClickListener(new MxPlayerLaunchListener(holder, download, dialog));
                easyplexPlayer.setOnClickListener(new PlayWithEasyplexClickListener(holder, download, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(window);

                // bt_close only dismisses, through CloseDialogListener, without starting any
                // player.
                dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new CloseDialogListener(dialog));

                dialog.show();
                dialog.getWindow().setAttributes(window);
            } else {
                // Reached when casting is unavailable and the external-players setting is any
                // value other than 1.
                holder.playWithEasyplex(download);
            }
        } else if (download.type.equals("1")) {

            // Type "1" follows the same flow as type "0"; only the listener classes and the holder
            // fallback differ.
            final c.q.b.e.c.c.c_2 castSession =
                TextBuilders.getCastContext(holder.parent.context);

            if (castSession != null && castSession.c()) {

                final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.getTitle());

                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, download.getTitle());

                final WebImage image =
                    new WebImage(Uri.parse(download.getPosterPath()), 0, 0);

                final ArrayList images =
                    TextBuilders.addImageToList(movieMetadata.c_5, image);

                final String contentId = download.link;

                final MediaInfo mediaInfo =
                    new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null,
                        null, null, -1L, null, null);

                if (contentId == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }

                mediaInfo.b = 1;

                mediaInfo.d = movieMetadata;

                mediaInfo.f = images;

                final c.q.b.e.c.c.n.d_2 remoteMediaClient = castSession.k();

                if (remoteMediaClient != null) {
                    final QueueManager queueManager = QueueManager.getInstance(holder.parent.context);

                    final PopupMenu popup = new PopupMenu(holder.parent.context,
                        holder.binding.anchor);

                    // A detached or empty queue gets the detached menu
                    popup.getMenuInflater()
                        .inflate(
                            queueManager.detachedQueue || queueManager.getCount() == 0
                                ? R.menu.detached_popup_add_to_queue
                                : R.menu.popup_add_to_queue, popup.getMenu());

                    // CastQueueMenuListener2 handles the popup picks for this type.
                    popup.setOnMenuItemClickListener(new CastQueueMenuListener2(holder, mediaInfo, remoteMediaClient));

                    popup.show();
                }

            } else if (holder.parent.userSettings.getSettings()
                .getExternalPlayers() == 1) {
                final Dialog dialog = new Dialog(holder.parent.context);

                final WindowManager.LayoutParams window =
                    TextBuilders.setTransparentWindowParams(0,
                        TextBuilders.showConfiguredWindow(dialog, 1,
                            R.layout.dialog_bottom_stream, false));
                TextBuilders.copyDialogParams(dialog, window);

                window.gravity = Gravity.BOTTOM;
                window.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.height = ViewGroup.LayoutParams.MATCH_PARENT;

                final LinearLayout vlc = dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);

                // This type uses VlcLauncherListenerAlt, MxPlayerLauncherListener and
                // EasyplexLaunchListener; the last calls holder.launchEasyplex and then hides the
                // dialog.
                vlc.setOnClickListener(new VlcLauncherListenerAlt(holder, download, dialog));
                mxPlayer.setOnClickListener(new MxPlayerLauncherListener(holder, download, dialog));
                easyplexPlayer.setOnClickListener(new EasyplexLaunchListener(holder, download, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(window);

                // DismissDialogListener fills the close-button role for this type.
                dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DismissDialogListener(dialog));

                dialog.show();
                dialog.getWindow().setAttributes(window);
            } else {
                // launchEasyplex is the direct fallback for type "1", the same call
                // EasyplexLaunchListener makes from the dialog.
                holder.launchEasyplex(download);
            }
        } else if (download.type.equals("anime")) {

            // Anime entries repeat the flow with their own listeners; the metadata is still built
            // as MEDIA_TYPE_MOVIE.
            final c.q.b.e.c.c.c_2 castSession =
                TextBuilders.getCastContext(holder.parent.context);

            if (castSession != null && castSession.c()) {

                final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

                movieMetadata.putString(MediaMetadata.KEY_TITLE, download.getTitle());

                movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, download.getTitle());

                final WebImage image =
                    new WebImage(Uri.parse(download.getPosterPath()), 0, 0);

                final ArrayList images =
                    TextBuilders.addImageToList(movieMetadata.c_5, image);

                final String contentId = download.link;

                final MediaInfo mediaInfo =
                    new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null,
                        null, null, -1L, null, null);

                if (contentId == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }

                mediaInfo.b = 1;

                mediaInfo.d = movieMetadata;

                mediaInfo.f = images;

                final c.q.b.e.c.c.n.d_2 remoteMediaClient = castSession.k();

                if (remoteMediaClient != null) {
                    final QueueManager queueManager = QueueManager.getInstance(holder.parent.context);

                    final PopupMenu popup = new PopupMenu(holder.parent.context,
                        holder.binding.anchor);

                    // A detached or empty queue gets the detached menu
                    popup.getMenuInflater()
                        .inflate(
                            queueManager.detachedQueue || queueManager.getCount() == 0
                                ? R.menu.detached_popup_add_to_queue
                                : R.menu.popup_add_to_queue, popup.getMenu());

                    // CastMenuItemListener handles the queue picks for anime entries.
                    popup.setOnMenuItemClickListener(new CastMenuItemListener(holder, mediaInfo, remoteMediaClient));

                    popup.show();
                }

            } else if (holder.parent.userSettings.getSettings()
                .getExternalPlayers() == 1) {
                final Dialog dialog = new Dialog(holder.parent.context);

                final WindowManager.LayoutParams window =
                    TextBuilders.setTransparentWindowParams(0,
                        TextBuilders.showConfiguredWindow(dialog, 1,
                            R.layout.dialog_bottom_stream, false));
                TextBuilders.copyDialogParams(dialog, window);

                window.gravity = Gravity.BOTTOM;
                window.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.height = ViewGroup.LayoutParams.MATCH_PARENT;

                final LinearLayout vlc = dialog.findViewById(R.id.vlc);
                final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                final LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);

                // Anime uses VlcPlayClickListener, MxPlayerClickListener and
                // PlayInAppClickListener; the last calls holder.playInApp and then hides the
                // dialog.
                vlc.setOnClickListener(new VlcPlayClickListener(holder, download, dialog));
                mxPlayer.setOnClickListener(new MxPlayerClickListener(holder, download, dialog));
                easyplexPlayer.setOnClickListener(new PlayInAppClickListener(holder, download, dialog));

                dialog.show();
                dialog.getWindow().setAttributes(window);

                // DialogDismissListener is bound to the close button in this branch.
                dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DialogDismissListener(dialog));

                dialog.show();
                dialog.getWindow().setAttributes(window);
            } else {
                // playInApp is the anime fallback when neither casting nor the external-player
                // chooser applies.
                holder.playInApp(download);
            }
        }
    }

}
