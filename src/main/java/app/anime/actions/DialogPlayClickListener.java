/*
 * Starts the in-app player for a resolved link when a dialog button is clicked, then hides that
 * dialog. The activity is reached through host.owner, and the link, watch history, details
 * response and media captured at construction are passed unchanged to
 * AnimeDetailsActivity.launchPlayerWithLink.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import content.home.AnimeDetailsResponse;

public final class DialogPlayClickListener implements View.OnClickListener {

    public final StreamResolveCallback host;

    public final String link;

    public final History history;

    public final AnimeDetailsResponse details;

    public final Media media;

    public final Dialog dialog;

    public DialogPlayClickListener(StreamResolveCallback detailsHostCompat, String link, History history, AnimeDetailsResponse animeDetailsResponse, Media media, Dialog dialog) {
        this.host = detailsHostCompat;
        this.link = link;
        this.history = history;
        this.details = animeDetailsResponse;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamResolveCallback detailsHostCompat = this.host;
        String link = this.link;
        History history = this.history;
        AnimeDetailsResponse animeDetailsResponse = this.details;
        Media media = this.media;
        AnimeDetailsActivity.launchPlayerWithLink(detailsHostCompat.owner.activity, link, history, animeDetailsResponse, media);
        // hide() only makes the dialog invisible; unlike dismiss() it leaves the dialog attached
        // so it can be shown again.
        this.dialog.hide();
    }
}
