/*
 * Movie-row version of the settings link. It reaches the context through the holder's adapter,
 * starts SettingsActivity, and then dismisses the watch-to-unlock dialog that MediaClickObserver
 * attaches it to.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsNavigationClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Dialog dialog;

    public SettingsNavigationClickListener(MediaListAdapter.MediaViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.holder.adapter.context, SettingsActivity.class);
        this.holder.adapter.context.startActivity(intent);
        dialog.dismiss();
    }
}
