/*
 * Turns the extraction result for one episode source into playback. It takes the stream stored
 * under the handler's itag and either plays it directly or, when external players are enabled,
 * shows a bottom sheet whose three buttons launch listeners with that url. If the result or that
 * stream is missing, the episode's raw link at index goes to YoutubePlayer instead.
 */
package app.anime.actions;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.ui.player.activities.YoutubePlayer;
import app.util.text.TextBuilders;
import episodes.Episode;
import episodes.StreamSource;

public class SourceResolver extends f.b.a.c_2 {
   public final DetailActionHandler.EpisodeViewHolder owner;
   public final Episode episode;
   public final int mode;
   public final int index;

   public SourceResolver(DetailActionHandler.EpisodeViewHolder owner, Context context, Episode episode, int mode, int index) {
      super(context);
      this.owner = owner;
      this.episode = episode;
      this.mode = mode;
      this.index = index;
   }

   @Override
   @SuppressLint({"StaticFieldLeak"})
   public void d(SparseArray<f.b.a.d_2> sseArray, f.b.a.b extractCallback) {
      if (sseArray != null) {
         // Only the entry keyed by the handler's itag is used; other entries are ignored even if
         // present.
         f.b.a.d_2 item = sseArray.get(owner.handler.itag);
         // An entry without a b url counts as missing and falls through to YoutubePlayer.
         if (item != null && item.b != null) {
            String finalUrl = item.b;
            // Let the user choose the player when the settings ask for it
            if (owner.handler.settingsProvider.getSettings().getExternalPlayers() == 1) {
               Dialog download = new Dialog(owner.handler.context);
               // lp comes from the helpers' setup of the dialog's window with the bottom stream
               // layout. It is changed below and applied to the window after show().
               LayoutParams lp = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(download, 1, R.layout.dialog_bottom_stream, false));
               TextBuilders.copyDialogParams(download, lp);
               // The sheet fills the window and anchors to the bottom.
               lp.gravity = Gravity.BOTTOM;
               lp.width = WindowManager.LayoutParams.MATCH_PARENT;
               lp.height = WindowManager.LayoutParams.MATCH_PARENT;
               LinearLayout player = download.findViewById(R.id.vlc);
               LinearLayout mx = download.findViewById(R.id.mxPlayer);
               LinearLayout easyplex = download.findViewById(R.id.easyplexPlayer);
               player.setOnClickListener(new VlcLaunchListener(this,finalUrl,episode,download));
               mx.setOnClickListener(new MxPlayerListener(this, finalUrl, episode, download));
               // mode and index are passed in this order to match the direct playSource call
               // further down.
               easyplex.setOnClickListener(new EasyplexListener(this, episode, mode, index, finalUrl, download));
               download.show();
               Window window = download.getWindow();
               window.setAttributes(lp);
               download.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(download));
               download.show();
               window = download.getWindow();
               window.setAttributes(lp);
            } else {
               owner.playSource(owner, episode, mode, index, finalUrl);
            }
         } else {
            Intent intent = new Intent(owner.handler.context, YoutubePlayer.class);
            // getVideos() must hold a StreamSource at index, or the lookup or the cast throws.
            intent.putExtra("link", ((StreamSource)episode.getVideos().get(index)).getLink());
            owner.handler.context.startActivity(intent);
         }
      } else {
         Intent intent = new Intent(owner.handler.context, YoutubePlayer.class);
         intent.putExtra("link", ((StreamSource)episode.getVideos().get(index)).getLink());
         owner.handler.context.startActivity(intent);
      }

   }
}
