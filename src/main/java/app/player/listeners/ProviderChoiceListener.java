/*
 * Handles a pick from a dialog list. The chosen index selects an entry of options, which is cast
 * to c.m.a.d.a. Its field b goes with the episode to the controller's showDownloadOptions. options
 * must follow the dialog's item order; another element type throws ClassCastException.
 */
package app.player.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;

public final class ProviderChoiceListener implements DialogInterface.OnClickListener {

    public final QualityPickerCallback presenter;
    public final Episode episode;
    public final ArrayList options;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        QualityPickerCallback presenter = this.presenter;
        Episode episode = this.episode;
        ArrayList options = this.options;
        presenter.controller.showDownloadOptions(episode, ((c.m.a.d.a) options.get(index)).b);
    }

    public ProviderChoiceListener(QualityPickerCallback presenter, Episode episode, ArrayList options) {
        this.presenter = presenter;
        this.episode = episode;
        this.options = options;
    }
}
