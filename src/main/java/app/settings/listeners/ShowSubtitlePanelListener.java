/*
 * Shows the subtitle panel in the activity's binding by making it VISIBLE, which undoes
 * HideSubtitlePanelListener's GONE.
 */
package app.settings.listeners;

import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class ShowSubtitlePanelListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ShowSubtitlePanelListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.subtitlePanel.setVisibility(View.VISIBLE);
    }
}
