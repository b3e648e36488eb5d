/*
 * Click handler that launches the player through AnimeDetailsActivity.launchPlayerWithMedia, with
 * the LinksObserver's parent activity as host and the history, anime response and media captured
 * at construction, then hides the dialog.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import content.home.AnimeDetailsResponse;

public final class DownloadOptionListener implements View.OnClickListener {
    public final AnimeDetailsActivity.LinksObserver owner;
    public final History history;
    public final AnimeDetailsResponse anime;
    public final Media media;
    public final Dialog dialog;

    public DownloadOptionListener(final AnimeDetailsActivity.LinksObserver owner, final History history, final AnimeDetailsResponse anime, final Media media, final Dialog dialog) {
        this.owner = owner;
        this.history = history;
        this.anime = anime;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity.LinksObserver owner = this.owner;
        History history = this.history;
        AnimeDetailsResponse anime = this.anime;
        Media media = this.media;
        Dialog dialog = this.dialog;
        AnimeDetailsActivity.launchPlayerWithMedia(owner.parent, history, anime, media);
        // hide() only makes the dialog invisible, unlike the dismiss() used by the other dialog
        // listeners, so the same dialog can be shown again.
        dialog.hide();
    }
}
