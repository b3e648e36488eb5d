/*
 * Plays the chosen quality link from a selection dialog. The URL of the QualityOption at index is
 * handed, with the history, episode and media, to AnimeDetailsActivity.launchPlayerWithLink, and
 * the dialog is then hidden.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import extractor.model.QualityOption;
import content.home.AnimeDetailsResponse;

import java.util.ArrayList;

public final class DownloadClickListener implements View.OnClickListener {
    public final QualityCallback holder;

    public final ArrayList links;

    public final int index;

    public final History history;

    public final AnimeDetailsResponse episode;

    public final Media media;

    public final Dialog dialog;

    public DownloadClickListener(QualityCallback holder, ArrayList links,
                                 int i, History history, AnimeDetailsResponse episode,
                                 Media media, Dialog dialog) {
        this.holder = holder;
        this.links = links;
        this.index = i;
        this.history = history;
        this.episode = episode;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The player is launched before the dialog is hidden; hide keeps the dialog object alive
        // so it can be shown again.
        AnimeDetailsActivity.launchPlayerWithLink(holder.owner.activity, ((QualityOption) links.get(index)).url, history, episode, media);
        dialog.hide();
    }
}
