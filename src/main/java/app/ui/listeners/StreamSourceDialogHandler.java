/*
 * Receives a sparse array of files for an episode and plays the URL of the one stored under the
 * outer adapter's itag. When external players are enabled it plays through a bottom-sheet dialog
 * of player choices; otherwise it goes straight through startStream. If the array, the file or its
 * URL is missing, the episode's own link opens in the YoutubePlayer activity instead. The title,
 * episode and position given at construction are handed to the choice listeners.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.player.activities.YoutubePlayer;

public class StreamSourceDialogHandler extends f.b.a.c_2 {
   public final LatestEpisodesAdapter.EpisodeListCallback owner;
   public final String title;
   public final LatestEpisodes episodes;
   public final int position;

   public StreamSourceDialogHandler(LatestEpisodesAdapter.EpisodeListCallback owner, Context context, String title, LatestEpisodes episodes, int position) {
      super(context);
      this.owner = owner;
      this.title = title;
      this.episodes = episodes;
      this.position = position;
   }

   @Override
   @SuppressLint("StaticFieldLeak")
   public void d(SparseArray<f.b.a.d_2> files, f.b.a.b meta) {
      f.b.a.d_2 file;
      String url;
      // All three null checks must pass for the URL path, and meta is not read.
      if (files != null && (file = files.get(this.owner.outer.itag)) != null && (url = file.b) != null) {
         // With external players on (1) a bottom sheet of player choices shows; otherwise the link
         // plays directly.
         if (this.owner.outer.settingsManager.getSettings().getExternalPlayers() == 1) {
            Dialog streamDialog = new Dialog(this.owner.outer.context);
            WindowManager.LayoutParams lpWindow = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(streamDialog, lpWindow);
            lpWindow.gravity = Gravity.BOTTOM;
            lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
            lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout wcPlayer = (LinearLayout) streamDialog.findViewById(R.id.webCast);
            String videoTitle = this.title;
            LatestEpisodes episode = this.episodes;
            // The web cast choice gets no dialog reference, while the other three choices also
            // receive the dialog.
            wcPlayer.setOnClickListener(new WebCastClickListener(this, url, videoTitle, episode));
            vlc.setOnClickListener(new VlcLaunchListener(this, url, videoTitle = this.title, episode = this.episodes, streamDialog));
            mxPlayer.setOnClickListener(new MxPlayerLaunchListener(this, url, videoTitle = this.title, episode = this.episodes, streamDialog));
            episode = this.episodes;
            int episodePosition = this.position;
            easyPlexPlayer.setOnClickListener(new ActionDialogClickListener(this, episode, url, episodePosition, streamDialog));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(lpWindow);

            // The close button is wired after the first show, and then the dialog is shown and its
            // attributes applied again.
            streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(streamDialog));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(lpWindow);
         } else {
            LatestEpisodesAdapter.EpisodeListCallback.startStream(this.owner, this.episodes, url);
         }
      } else {
         // This is the fallback for a missing array, itag entry or URL: the episode's link goes
         // under the link extra.
         Intent it = new Intent(this.owner.outer.context, YoutubePlayer.class);
         it.putExtra("link", this.episodes.getLink());
         this.owner.outer.context.startActivity(it);
      }
   }
}
