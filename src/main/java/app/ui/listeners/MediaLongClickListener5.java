/*
 * A long-click handler for a top-media row that shows a toast about the media through
 * TextBuilders, using the adapter's context.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MediaLongClickListener5 implements View.OnLongClickListener {
   public final TopMediaAdapter.TopMediaViewHolder owner;
   public final Media media;

   public MediaLongClickListener5(TopMediaAdapter.TopMediaViewHolder owner, Media media) {
      this.owner = owner;
      this.media = media;
   }

   @Override
   public final boolean onLongClick(View view) {
      TopMediaAdapter.TopMediaViewHolder owner = this.owner;
      Media media = this.media;
      Context context = owner.outer.context;
      TextBuilders.showMediaToast(media, TextBuilders.newBuilderFrom(""), context, 0);
      // Returning false reports the long click as not consumed, so the view's normal click
      // handling can still follow.
      return false;
   }
}
