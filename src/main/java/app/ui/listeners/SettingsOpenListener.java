/*
 * Click handler that starts SettingsActivity from the context of the callback's outer object, then
 * dismisses the dialog it was given.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsOpenListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.EpisodeListCallback parent;
    public final Dialog dialog;

    public SettingsOpenListener(LatestEpisodesAdapter.EpisodeListCallback parent, Dialog dialog) {
        super();
        this.parent = parent;
        this.dialog = dialog;


    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter.EpisodeListCallback host = this.parent;
        Dialog openDialog = this.dialog;
        // The activity is started before the dismiss, so if startActivity throws, the dialog stays
        // open.
        host.outer.context.startActivity(new Intent(host.outer.context, SettingsActivity.class));
        openDialog.dismiss();
    }
}
