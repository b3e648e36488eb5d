/*
 * Receives the result of the link extraction started by StreamSourceObserver2 and chooses how to
 * play. An extracted link for the stored itag is streamed through startStream. Every other case
 * opens the original link in the YoutubePlayer activity.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.velrenor.ui.player.activities.YoutubePlayer;

public class YoutubeLinkCallback extends f.b.a.c_2 {
   public final StreamSourceObserver2 owner;
   public final String link;

   public YoutubeLinkCallback(StreamSourceObserver2 owner, Context context, String link) {
      super(context);
      this.owner = owner;
      this.link = link;
   }

   @Override
   @SuppressLint({"StaticFieldLeak"})
   public void d(SparseArray<f.b.a.d_2> links, f.b.a.b meta) {
      // With no map at all, the original link goes straight to the player activity.
      if (links == null) {
         Intent intent = new Intent(this.owner.owner.outer.context, YoutubePlayer.class);
         intent.putExtra("link", this.link);
         this.owner.owner.outer.context.startActivity(intent);
      } else {
         // SparseArray.get returns null for a missing key; for example, itag 22 with no entry at
         // 22 leads to the fallback below.
         f.b.a.d_2 extracted = (f.b.a.d_2)links.get(this.owner.owner.outer.itag);
         if (extracted != null && extracted.b != null) {
            // Streams the extracted link through the owner callback for the same episode.
            LatestEpisodesAdapter.EpisodeListCallback.startStream(this.owner.owner, this.owner.episode, extracted.b);
         } else {
            // No link for the chosen quality: fall back to the in-app YouTube player
            Intent fallbackIntent = new Intent(this.owner.owner.outer.context, YoutubePlayer.class);
            fallbackIntent.putExtra("link", this.link);
            this.owner.owner.outer.context.startActivity(fallbackIntent);
         }
      }
   }
}
