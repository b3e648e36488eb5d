/*
 * Sends the user to the settings screen from a dialog. A click starts SettingsActivity from the
 * holder's outer context and then dismisses the dialog that holds the button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.settings.SettingsActivity;

public final class SettingsOpenClickListener implements View.OnClickListener {

    public final StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter;

    public final Dialog dialog;

    public SettingsOpenClickListener(StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter, Dialog dialog) {
        this.streamSelectorAdapter = streamSelectorAdapter;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamLoader.AnimeDetailsFragmentHolder streamSelectorAdapter = this.streamSelectorAdapter;
        Dialog dialog = this.dialog;
        // The activity is started before the dialog is dismissed. If startActivity throws, the
        // dialog is left open.
        streamSelectorAdapter.outer.context.startActivity(new Intent(streamSelectorAdapter.outer.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
