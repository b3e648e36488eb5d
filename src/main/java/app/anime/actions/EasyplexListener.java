/*
 * Click listener for the built-in player choice in SourceResolver's sheet: it plays the already
 * resolved url through the episode view holder, then hides the sheet.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

public final class EasyplexListener implements View.OnClickListener {
   public final SourceResolver host;
   public final Episode episode;
   public final int position;
   public final int mode;
   public final String url;
   public final Dialog dialog;

   @Override
   public final void onClick(View view) {
      SourceResolver host = this.host;
      Episode episode = this.episode;
      int position = this.position;
      int mode = this.mode;
      String url = this.url;
      Dialog dialog = this.dialog;
      // SourceResolver passes its mode as position and its index as mode, so this call gets the
      // same argument order as SourceResolver's direct playSource call.
      host.owner.playSource(host.owner, episode, position, mode, url);
      dialog.hide();
   }

   public EasyplexListener(SourceResolver host, Episode episode, int position, int mode, String url, Dialog dialog) {
      this.host = host;
      this.episode = episode;
      this.position = position;
      this.mode = mode;
      this.url = url;
      this.dialog = dialog;
   }
}
