/*
 * Handles a row picked in a Media's stream list, using which as the index into its videos. If
 * castSession is non-null and its c() check passes, the chosen link, title and poster become a
 * Cast MediaInfo that is offered through a queue popup on the row's close image. Otherwise the
 * chosen EpisodeStream's flags pick one route: the embed page, YouTube extraction via
 * StreamLinkResolver, host extraction via EmbedPlayer and SearchFragment, or the movie player. The
 * adapter's formatItag and embedLoader fields are written here and read by those helpers.
 */
package app.history.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.PopupMenu;

import com.velrenor.ui.player.cast.queue.QueueManager;
import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import extractor.EmbedPlayer;
import timber.log.Timber;

import java.util.ArrayList;

public final class CastQualityChoiceListener implements DialogInterface.OnClickListener {
  public final HistoryAdapter.HistoryViewHolder.MediaHolder parent;
  
  /**
   * May be null; a null session, or one whose c() returns false, sends the click to the playback
   * branches.
   */
  public final c.q.b.e.c.c.c_2 castSession;
  
  public final Media media;
  
  public final History history;
  
  public CastQualityChoiceListener(HistoryAdapter.HistoryViewHolder.MediaHolder parent, c.q.b.e.c.c.c_2 castSession, Media media, History history) {
    this.parent = parent;
    this.castSession = castSession;
    this.media = media;
    this.history = history;
  }
  
  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    HistoryAdapter.HistoryViewHolder.MediaHolder parent = this.parent;
    c.q.b.e.c.c.c_2 castSession = this.castSession;
    Media media = this.media;
    History history = this.history;
    // While casting, the video picked by which is queued.
    if (castSession != null && castSession.c()) {
      // a cast session is connected: offer to queue the media on the receiver
      MediaMetadata metadata = new MediaMetadata(1);
      metadata.u("com.google.android.gms.cast.metadata.TITLE", media.getTitle());
      metadata.u("com.google.android.gms.cast.metadata.SUBTITLE", media.getTitle());
      WebImage image = new WebImage(Uri.parse(media.getPosterPath()), 0, 0);
      ArrayList images = TextBuilders.addImageToList(metadata.c_5, image);
      String contentId = ((EpisodeStream) media.getVideos().get(which)).getLink();
      MediaInfo info = new MediaInfo(contentId, -1, null, null, -1L, null, null, null, null, null, null, null, -1L, null,
          null);
      // A null link throws IllegalArgumentException here, before any popup appears.
      if (contentId == null) {
        throw new IllegalArgumentException("contentID cannot be null");
      }
      MediaInfo.a writer = info.q;
      writer.this$0.b = 1;
      MediaInfo target = info.q.this$0;
      target.d = metadata;
      target.f = images;
      c.q.b.e.c.c.n.d_2 remoteMediaClient = castSession.k();
      // Returning here after the log also skips the dismiss at the end, so the quality dialog
      // stays open.
      if (remoteMediaClient == null) {
        Timber.tag("WatchingHistoryAdapter").w("showQueuePopup(): null RemoteMediaClient");
        return;
      }
      QueueManager queueManager = QueueManager.getInstance(parent.viewHolder.adapter.context);
      HistoryAdapter.HistoryViewHolder holder = parent.viewHolder;
      PopupMenu menu = new PopupMenu(holder.adapter.context, holder.binding.closeImage);
      // Example: detachedQueue false with getCount() 3 inflates popup_add_to_queue; a detached
      // queue, or a count of 0, inflates detached_popup_add_to_queue.
      menu.getMenuInflater()
          .inflate(!queueManager.detachedQueue && queueManager.getCount() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue,
          menu.getMenu());
      menu.setOnMenuItemClickListener(new CastMenuItemListener(parent, info, remoteMediaClient));
      menu.show();
    } else if (((EpisodeStream) media.getVideos().get(which)).getEmbed() == 1) {
      Intent intent = new Intent(parent.viewHolder.adapter.context, EmbedActivity.class);
      intent.putExtra("link", ((EpisodeStream) media.getVideos().get(which)).getLink());
      parent.viewHolder.adapter.context.startActivity(intent);
    } else if (((EpisodeStream) media.getVideos().get(which)).getYoutubeLink() == 1) {
      // Any other setting leaves formatItag as it was. StreamLinkResolver looks up the extracted
      // link by this field, so it is set before extract() runs.
      String quality = parent.viewHolder.adapter.configProvider.getSettings().getDefaultYoutubeQuality();
      // itag of the preferred YouTube format
      if (quality.equals("360p")) {
        parent.viewHolder.adapter.formatItag = 18;
      } else if (quality.equals("720p")) {
        parent.viewHolder.adapter.formatItag = 22;
      }
      new StreamLinkResolver(parent, parent.viewHolder.adapter.context, media, which, history).extract(((EpisodeStream) media.getVideos().get(which)).getLink(), true);
    } else if (((EpisodeStream) media.getVideos().get(which)).getSupportedHosts() == 1) {
      // Replaces any EmbedPlayer already held in embedLoader; the listener is attached before
      // extract() so SearchFragment receives the result.
      parent.viewHolder.adapter.embedLoader = new EmbedPlayer(parent.viewHolder.adapter.context);
      EmbedPlayer embedPlayer = parent.viewHolder.adapter.embedLoader;
      embedPlayer.listener = new SearchFragment(parent, media, which, history);
      embedPlayer.extract(((EpisodeStream) media.getVideos().get(which)).getLink());
    } else {
      HistoryAdapter.HistoryViewHolder.startMoviePlayerWithHistory(parent.viewHolder, media, which, history, ((EpisodeStream) media.getVideos().get(which)).getLink());
    }
    // Every branch except the early return above ends here.
    dialogInterface.dismiss();
  }
}
