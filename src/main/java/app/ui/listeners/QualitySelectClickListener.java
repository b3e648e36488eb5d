/*
 * Handles a tap on one stream source in a selection dialog. It opens the player through the static
 * openPlayer helper, passing the owner's outer holder, the media, 0 and the chosen source string,
 * then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

public final class QualitySelectClickListener implements View.OnClickListener {
   public final StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder owner;
   public final Media media;
   public final String source;
   public final Dialog dialog;

   public QualitySelectClickListener(StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder owner, Media media, String source, Dialog dialog) {
      this.owner = owner;
      this.media = media;
      this.source = source;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      StreamLoader.AnimeDetailsFragmentHolder.StreamSourceHolder owner = this.owner;
      Media media = this.media;
      String source = this.source;
      Dialog dialog = this.dialog;
      StreamLoader.AnimeDetailsFragmentHolder.openPlayer(owner.outer, media, 0, source);
      // hide keeps the dialog instance reusable, unlike dismiss.
      dialog.hide();
   }
}
