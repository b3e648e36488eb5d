/*
 * On a long press of a pinned media row, shows a toast for that media through a TextBuilders
 * helper, using the adapter's context.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MediaLongClickListener3 implements View.OnLongClickListener {
   public final PinnedMediaAdapter.PinnedMediaViewHolder owner;
   public final Media media;

   @Override
   public final boolean onLongClick(View it) {
      PinnedMediaAdapter.PinnedMediaViewHolder holder = this.owner;
      Media selectedMedia = this.media;
      Context context = holder.outer.context;
      TextBuilders.showMediaToast(selectedMedia, TextBuilders.newBuilderFrom(""), context, 0);
      // Returning false leaves the long press unconsumed for the view.
      return false;
   }

   public MediaLongClickListener3(PinnedMediaAdapter.PinnedMediaViewHolder owner, Media media) {
      this.owner = owner;
      this.media = media;
   }
}
