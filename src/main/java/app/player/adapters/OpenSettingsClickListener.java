/*
 * Opens SettingsActivity from a live TV channel's watch-to-unlock dialog, using the adapter's
 * context. The dialog is dismissed once the start call returns.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Intent;

import com.velrenor.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements android.view.View.OnClickListener {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Dialog dialog;

    public OpenSettingsClickListener(LiveTvAdapter.LiveTvViewHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        LiveTvAdapter.LiveTvViewHolder owner = this.owner;
        Dialog dialog = this.dialog;
        final Intent intent = new Intent(owner.adapter.context, SettingsActivity.class);
        owner.adapter.context.startActivity(intent);
        dialog.dismiss();
    }
}
