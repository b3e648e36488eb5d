/*
 * Opens the trailer preview for a media item, unless the wifi_check preference is on and
 * ConnectivityUtils.isWifiUnavailable returns true, in which case DialogPresenter.showWifiDialog
 * runs instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.util.ConnectivityUtils;
import app.util.DialogPresenter;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.trailer.TrailerPreviewActivity;

public final class TrailerClickListener implements View.OnClickListener {
   public final StreamLoader.AnimeDetailsFragmentHolder owner;
   public final Media media;

   @Override
   public final void onClick(View it) {
      StreamLoader.AnimeDetailsFragmentHolder adapter = this.owner;
      Media media = this.media;
      // A missing wifi_check preference counts as false, so the trailer opens with no connectivity
      // check.
      if (adapter.outer.preferences.getBoolean("wifi_check", false) && ConnectivityUtils.isWifiUnavailable(adapter.outer.context)) {
         DialogPresenter.showWifiDialog(adapter.outer.context);
      } else {
         Intent intent = new Intent(adapter.outer.context, TrailerPreviewActivity.class);
         intent.putExtra("movie", media);
         adapter.outer.context.startActivity(intent);
         c.d.c.a.k(adapter.outer.context);
      }

   }

   public TrailerClickListener(StreamLoader.AnimeDetailsFragmentHolder owner, Media media) {
      this.owner = owner;
      this.media = media;
   }
}
