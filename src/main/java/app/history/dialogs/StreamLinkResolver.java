/*
 * Handles the links extracted from a Media's YouTube stream. It picks the entry keyed by the
 * adapter's formatItag, which CastQualityChoiceListener sets before extraction, and then either
 * shows the external-player sheet or starts the in-app movie player. Whenever no usable url is
 * found, it falls back to YoutubePlayer with the stream's original link.
 */
package app.history.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.YoutubePlayer;
import youtube.extractor.ExtractCallback;
import youtube.extractor.ExtractedLink;
import youtube.extractor.LinkExtractor;

public class StreamLinkResolver extends LinkExtractor {
  public final HistoryAdapter.HistoryViewHolder.MediaHolder parent;
  
  public final Media media;
  
  public final int index;
  
  public final History history;
  
  public StreamLinkResolver(HistoryAdapter.HistoryViewHolder.MediaHolder parent, Context context, Media media, int index, History history) {
    super(context);
    this.parent = parent;
    this.media = media;
    this.index = index;
    this.history = history;
  }
  
  @Override
  @SuppressLint("StaticFieldLeak")
  public void onLinksExtracted(SparseArray<ExtractedLink> links, ExtractCallback callback) {
    if (links != null) {
      // Example: formatItag 22 with only itag 18 extracted makes get() return null, so control
      // drops to the YoutubePlayer fallback below.
      ExtractedLink extractedLink = links.get(parent.viewHolder.adapter.formatItag);
      if (extractedLink != null) {
        String str = extractedLink.url;
        if (str != null) {
          // With external players on, the url is offered to VLC, MX Player, the in-app player and
          // web casting; otherwise it goes straight to startMoviePlayer.
          if (parent.viewHolder.adapter.configProvider.getSettings().getExternalPlayers() == 1) {
            // let the user pick a player from a bottom dialog
            Dialog dialog = new Dialog(parent.viewHolder.adapter.context);
            WindowManager.LayoutParams layoutParams = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, layoutParams);
            // The sheet is pinned to the bottom and fills the screen.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout1 = (LinearLayout)dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            // The web cast row's listener is given no dialog, unlike the other three rows.
            LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.webCast);
            linearLayout4.setOnClickListener(new CastWebVideoClickListener(this, str, media));
            linearLayout1.setOnClickListener(new VlcPlayerClickListener(this, str, media, dialog));
            linearLayout2.setOnClickListener(new MxPlayerLinkClickListener(this, str, media, dialog));
            linearLayout3.setOnClickListener(new MediaChoiceClickListener(this, media, index, str, history, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The layout params are applied after each show(), with the close listener attached in
            // between.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
          } else {
            HistoryAdapter.HistoryViewHolder.startMoviePlayer(parent.viewHolder, media, index, str, history);
          } 
          // Returning here keeps the YoutubePlayer fallback from also starting after a usable url
          // was handled.
          return;
        } 
      } 
      // Reached when links exist but the chosen itag is missing or its url is null.
      Intent intent2 = new Intent(parent.viewHolder.adapter.context, YoutubePlayer.class);
      intent2.putExtra("link", ((EpisodeStream) media.getVideos().get(index)).getLink());
      parent.viewHolder.adapter.context.startActivity(intent2);
      return;
    } 
    // Reached when links is null.
    Intent intent = new Intent(parent.viewHolder.adapter.context, YoutubePlayer.class);
    intent.putExtra("link", ((EpisodeStream) media.getVideos().get(index)).getLink());
    parent.viewHolder.adapter.context.startActivity(intent);
  }
}
