/*
 * Hides the subtitle panel in the activity's binding with GONE, so it also stops taking layout
 * space; ShowSubtitlePanelListener undoes this.
 */
package app.settings.listeners;

import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class HideSubtitlePanelListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public HideSubtitlePanelListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.binding.subtitlePanel.setVisibility(View.GONE);
    }
}
