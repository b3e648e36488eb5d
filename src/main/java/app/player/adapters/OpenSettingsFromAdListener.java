/*
 * Starts SettingsActivity with the context of the ad row's adapter, then dismisses the dialog
 * passed in at construction. It holds no other state, so each instance serves the one dialog it
 * was built with.
 */
package app.player.adapters;

import android.app.Dialog;
import android.content.Intent;

import com.velrenor.ui.settings.SettingsActivity;

public final class OpenSettingsFromAdListener implements android.view.View.OnClickListener {
    public final PlayerMediaAdsAdapter.AdViewHolder owner;
    public final Dialog dialog;

    public OpenSettingsFromAdListener(PlayerMediaAdsAdapter.AdViewHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(android.view.View view) {
        PlayerMediaAdsAdapter.AdViewHolder owner = this.owner;
        Dialog adChooser = this.dialog;
        final Intent intent = new Intent(owner.adapter.context, SettingsActivity.class);
        owner.adapter.context.startActivity(intent);
        adChooser.dismiss();
    }
}
