/*
 * Click listener that starts playback of one link for a media item through
 * MediaActions.launchPlayerForLink, using the actions held by its VlcSendHost, then hides the
 * dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions.VlcSendHost;

import com.velrenor.data.local.entity.Media;

public final class EntryActionListener implements View.OnClickListener {

    public final VlcSendHost entry;
    public final Media media;
    public final int position;
    public final String url;
    public final Dialog dialog;

    public EntryActionListener(VlcSendHost entry, Media media, int position, String url, Dialog dialog) {
        this.entry = entry;
        this.media = media;
        this.position = position;
        this.url = url;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        MediaActions.launchPlayerForLink(entry.actions, media, position, url);
        // Runs only if launchPlayerForLink returned without throwing, and hides the dialog without
        // dismissing it.
        dialog.hide();
    }
}
