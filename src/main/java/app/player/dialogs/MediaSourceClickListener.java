/*
 * Tap handler for a stream source row. It plays the stored URL for the media through the
 * extractor's parent actions, passing the presenter's current subtitle URL, then hides the dialog.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;
import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

public final class MediaSourceClickListener implements View.OnClickListener {
    public final StreamLinkExtractor host;
    public final Media media;
    public final String url;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The subtitle URL is read from the presenter when the row is tapped, not captured at
        // construction.
        MediaActionsPresenter.MediaActions actions = host.parent;
        // playAnimeStream is called before hide, so the dialog stays up if launching throws.
        actions.playAnimeStream(media, url, actions.getPresenter().subtitleUrl);
        dialog.hide();
    }

    public MediaSourceClickListener(StreamLinkExtractor host, Media media, String url, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.url = url;
        this.dialog = dialog;
    }
}
