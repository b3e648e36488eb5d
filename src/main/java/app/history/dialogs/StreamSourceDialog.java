/*
 * Extractor callback for a history episode. It looks up the stream for the adapter's format itag
 * and sends the resulting URL to a connected cast session, to a player picker sheet or straight to
 * the in-app episode player. When no result array arrives, or the itag entry or its URL is
 * missing, it opens YoutubePlayer with the episode's stored video link at position instead. The
 * cast path only builds MediaInfo and leaves the actual queue calls to QueueMenuClickListener.
 */
package app.history.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import content.home.AnimeDetailsResponse;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.ui.player.activities.YoutubePlayer;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

/**
 * Receives the extracted links of a history episode and either offers it to the cast queue,
 * shows the player choice dialog or starts the episode directly.
 */
public class StreamSourceDialog extends f.b.a.c_2 {

  public final AnimeDetailsResponse stream;
  public final History history;
  public final HistoryAdapter.HistoryViewHolder.StreamResolver owner;
  public final int position;

  public StreamSourceDialog(
      HistoryAdapter.HistoryViewHolder.StreamResolver owner, Context context, AnimeDetailsResponse stream, History history,
      int position) {
    super(context);
    this.owner = owner;
    this.stream = stream;
    this.history = history;
    this.position = position;
  }

  @SuppressLint("StaticFieldLeak")
  @Override
  public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
    if (sparseArray != null) {
      // Only the entry for formatItag is used, and other itags in the array are ignored.
      int iTag = owner.viewHolder.adapter.formatItag;
      f.b.a.d_2 meta = sparseArray.get(iTag);
      String fileName;
      // A missing entry or a null b skips both returns below and reaches the YoutubePlayer
      // fallback.
      if (meta != null) {
        fileName = meta.b;
        if (fileName != null) {
          c.q.b.e.c.c.c_2 castSession = TextBuilders.getCastContext(owner.viewHolder.adapter.context);
          // Only a connected cast session gets the queue popup; local playback below is then
          // skipped.
          if (castSession != null && castSession.c()) {
            HistoryAdapter.HistoryViewHolder viewHolder = owner.viewHolder;
            MediaMetadata metadata = new MediaMetadata(1);
            // Title and subtitle both use the first episode's name, and the image uses its still
            // path, so at least one episode must exist.
            metadata.putString("com.google.android.gms.cast.metadata.TITLE", stream.getEpisodes().get(0).getName());
            metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", stream.getEpisodes().get(0).getName());
            WebImage image = new WebImage(Uri.parse(stream.getEpisodes().get(0).getStillPath()), 0, 0);
            ArrayList list = TextBuilders.addImageToList(metadata.c_5, image);
            MediaInfo mediaInfo = new MediaInfo(fileName, -1, null, null, -1L, null, null, null, null, null, null,
                null, -1L, null, null);
            if (fileName == null) {
              throw new IllegalArgumentException("contentID cannot be null");
            }
            mediaInfo.b = 1;
            mediaInfo.d = metadata;
            mediaInfo.f = list;
            // A connected session without a remote client only logs and shows nothing, yet still
            // returns, so no local playback starts either.
            c.q.b.e.c.c.n.d_2 remoteClient = castSession.k();
            if (remoteClient == null) {
              u.a.a.d("WatchingHistoryAdapter").f("showQueuePopup(): null RemoteMediaClient");
            } else {
              QueueManager queueManager = QueueManager.getInstance(viewHolder.adapter.context);
              PopupMenu popupMenu = new PopupMenu(viewHolder.adapter.context, viewHolder.binding.closeImage);
              // The attached popup variant is used only when the queue is inactive and non-empty,
              // the same state in which QueueMenuClickListener handles play now, play next and add
              // to queue one by one.
              popupMenu.getMenuInflater()
                  .inflate(!queueManager.active && queueManager.size() != 0 ? R.menu.popup_add_to_queue
                      : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
              popupMenu.setOnMenuItemClickListener(new QueueMenuClickListener(viewHolder, mediaInfo, remoteClient));
              popupMenu.show();
            }
            return;
          }
          // Let the user pick a player when the settings ask for it.
        if (owner.viewHolder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
          Dialog bottomSheetDialog = new Dialog(owner.viewHolder.adapter.context);
          WindowManager.LayoutParams layoutParams =
              TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
          TextBuilders.copyDialogParams(bottomSheetDialog, layoutParams);
          // These overrides change the params returned by the helpers, so the sheet fills the
          // window and sits at the bottom.
          layoutParams.gravity = Gravity.BOTTOM;
          layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
          layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
          LinearLayout vlc = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
          LinearLayout mxPlayer = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
          LinearLayout easyplexPlayer =
              (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);

          // Each choice receives the extracted URL and the sheet itself; the built-in player
          // choice also gets the history entry and position.
          vlc.setOnClickListener(new VlcClickListener(this, fileName, stream, bottomSheetDialog));
          mxPlayer.setOnClickListener(new ExternalPlayerClickListener(this, fileName, stream, bottomSheetDialog));
          easyplexPlayer.setOnClickListener(new HistoryPlayClickListener2(this, history, stream, position, fileName, bottomSheetDialog));

          bottomSheetDialog.show();
          bottomSheetDialog.getWindow().setAttributes(layoutParams);

          bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClickListener(bottomSheetDialog));

          bottomSheetDialog.show();
          bottomSheetDialog.getWindow().setAttributes(layoutParams);
        } else {
          // With any other setting value, the episode starts directly with the extracted URL.
          HistoryAdapter.HistoryViewHolder.startAnimeEpisode(owner.viewHolder, stream, history, position, fileName);
        }
          return;
        }
      }
      // position indexes the first episode's video list, so it must be in range for that list.
      Intent intent = new Intent(owner.viewHolder.adapter.context, YoutubePlayer.class);
      intent.putExtra("link",
          stream.getEpisodes().get(0).getVideos().get(position).getLink());
      owner.viewHolder.adapter.context.startActivity(intent);
    } else {
      // When no result array arrives at all, the same fallback is used.
      Intent intent = new Intent(owner.viewHolder.adapter.context, YoutubePlayer.class);
      intent.putExtra("link",
         stream.getEpisodes().get(0).getVideos().get(position).getLink());
      owner.viewHolder.adapter.context.startActivity(intent);
    }
  }
}
