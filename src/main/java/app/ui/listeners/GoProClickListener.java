/*
 * Handles the go-pro button of the subscribe dialog: it starts SettingsActivity from the owner's
 * context and then dismisses that dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class GoProClickListener implements View.OnClickListener {
   public final LatestEpisodesAdapter.EpisodeListCallback owner;
   public final Dialog dialog;

   public GoProClickListener(LatestEpisodesAdapter.EpisodeListCallback owner, Dialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      LatestEpisodesAdapter.EpisodeListCallback owner = this.owner;
      Dialog dialog = this.dialog;
      owner.outer.context.startActivity(new Intent(owner.outer.context, SettingsActivity.class));
      dialog.dismiss();
   }
}
