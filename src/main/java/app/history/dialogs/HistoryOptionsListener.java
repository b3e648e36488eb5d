/*
 * Runs the same choice flow as the Media quality listener, but for an AnimeDetailsResponse, always
 * reading the video at index which from the first episode. A cast session from
 * TextBuilders.getCastContext leads to a queue popup. Otherwise the stream's embed, YouTube and
 * supported-host flags are tried in that order, then the external-players setting, then the in-app
 * TV episode player. With external players on, a bottom dialog offers VLC, MX Player and the
 * in-app player, each given the same index. This listener never dismisses the dialog it was
 * clicked in.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;
import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import extractor.EmbedPlayer;
import timber.log.Timber;

import java.util.ArrayList;

public final class HistoryOptionsListener implements DialogInterface.OnClickListener {
  public final HistoryAdapter.HistoryViewHolder.SourceHolder parent;
  
  public final AnimeDetailsResponse source;
  
  public final History history;
  
  public HistoryOptionsListener(HistoryAdapter.HistoryViewHolder.SourceHolder parent, AnimeDetailsResponse source, History history) {
    this.parent = parent;
    this.source = source;
    this.history = history;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    HistoryAdapter.HistoryViewHolder.SourceHolder parent = this.parent;
    AnimeDetailsResponse source = this.source;
    History history = this.history;
    // Fetched on every click rather than held in a field, so the check uses whatever
    // getCastContext returns at click time.
    c.q.b.e.c.c.c_2 castSession = TextBuilders.getCastContext(parent.viewHolder.adapter.context);
    if (castSession != null && castSession.c()) {
      // a cast session is connected: offer to queue the media on the receiver
      MediaMetadata metadata = new MediaMetadata(1);
      metadata.u("com.google.android.gms.cast.metadata.TITLE", history.getTitle());
      metadata.u("com.google.android.gms.cast.metadata.SUBTITLE", history.getTitle());
      WebImage image = new WebImage(Uri.parse(history.getPosterPath()), 0, 0);
      ArrayList images = TextBuilders.addImageToList(metadata.c_5, image);
      // While casting, the link comes from the first episode's sources, as in the other
      // branches.
      String contentId = ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(which)).getLink();
      MediaInfo info = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null,
          null);
      // A null link throws IllegalArgumentException before any popup is built.
      if (contentId == null) {
        throw new IllegalArgumentException("contentID cannot be null");
      }
      MediaInfo.a writer = info.q;
      writer.this$0.b = 1;
      MediaInfo target = info.q.this$0;
      target.d = metadata;
      target.f = images;
      c.q.b.e.c.c.n.d_2 remoteMediaClient = castSession.k();
      // A missing remote client only logs; nothing else happens on this click.
      if (remoteMediaClient == null) {
        Timber.tag("WatchingHistoryAdapter").w("showQueuePopup(): null RemoteMediaClient");
      } else {
        QueueManager queueManager = QueueManager.getInstance(parent.viewHolder.adapter.context);
        HistoryAdapter.HistoryViewHolder holder = parent.viewHolder;
        PopupMenu menu = new PopupMenu(holder.adapter.context, holder.binding.closeImage);
        menu.getMenuInflater()
            .inflate(!queueManager.detachedQueue && queueManager.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue,
            menu.getMenu());
        menu.setOnMenuItemClickListener(new CastQueueMenuListener(parent, info, remoteMediaClient));
        menu.show();
      }
    } else if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
      // Embed links go through the view holder's openEmbedLink helper instead of an intent built
      // here.
      HistoryAdapter.HistoryViewHolder.openEmbedLink(parent.viewHolder, ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(which)).getLink());
    } else if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(which)).getYoutubeLink() == 1) {
      // 360p maps to 18 and 720p to 22; any other setting keeps the adapter's previous formatItag.
      String quality = parent.viewHolder.adapter.configProvider.getSettings().getDefaultYoutubeQuality();
      // itag of the preferred YouTube format
      if (quality.equals("360p")) {
        parent.viewHolder.adapter.formatItag = 18;
      } else if (quality.equals("720p")) {
        parent.viewHolder.adapter.formatItag = 22;
      }
      new HistoryLinkExtractor(parent, parent.viewHolder.adapter.context, source, history, which)
          .b(((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(which)).getLink(), true);
    } else if (((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
      // Replaces any EmbedPlayer the adapter held; the QualityPickerCallback2 listener is attached
      // before extract() so the result has a receiver.
      parent.viewHolder.adapter.embedLoader = new EmbedPlayer(parent.viewHolder.adapter.context);
      EmbedPlayer embedPlayer = parent.viewHolder.adapter.embedLoader;
      embedPlayer.listener = new QualityPickerCallback2(parent, source, history, which);
      embedPlayer.extract(((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(which)).getLink());
    } else if (parent.viewHolder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
      // let the user pick a player from a bottom dialog
      Dialog dialog = new Dialog(parent.viewHolder.adapter.context);
      WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0,
          TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
      TextBuilders.copyDialogParams(dialog, layoutParams);
      // The dialog is pinned to the bottom and fills the screen.
      layoutParams.gravity = Gravity.BOTTOM;
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
      // These rows come from dialog_bottom_stream, the layout passed when the window was set up.
      // Each listener gets which, so every player opens the same stream.
      LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
      LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
      LinearLayout internalPlayerLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
      vlcLayout.setOnClickListener(new VlcQualityLaunchListener(parent, source, which, dialog));
      mxPlayerLayout.setOnClickListener(new MxPlayerLauncher(parent, source, which, dialog));
      internalPlayerLayout.setOnClickListener(new HistoryDialogLaunchListener(parent, source, history, which, dialog));
      // The layout params are applied after each show(), and the close button's listener is
      // attached between the two shows.
      dialog.show();
      dialog.getWindow().setAttributes(layoutParams);
      dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog));
      dialog.show();
      dialog.getWindow().setAttributes(layoutParams);
    } else {
      // Fallback when no flag is set and external players are off: the link goes straight to the
      // TV episode player together with the history entry.
      HistoryAdapter.HistoryViewHolder.startTvEpisodeSource(parent.viewHolder, source, history, which, ((StreamSource) ((Episode) source.getEpisodes().get(0)).getVideos().get(which)).getLink());
    }
  }
}
