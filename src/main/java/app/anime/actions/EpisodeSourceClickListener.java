/*
 * Plays one chosen quality from a list of extracted sources: on click it takes field b of the
 * entry at position and starts playback through AnimeDetailsActivity.launchPlayerWithLink with the
 * history, details response and media it was given, then hides the dialog. The host activity comes
 * from the QualitySelectionCallback.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

import content.home.AnimeDetailsResponse;

public final class EpisodeSourceClickListener implements View.OnClickListener {

    public final QualitySelectionCallback callback;

    /**
     * Raw list whose entries are cast to c.m.a.d.a on click; position must be a valid index into
     * it.
     */
    public final ArrayList options;

    public final int position;

    public final History history;

    public final AnimeDetailsResponse source;

    public final Media media;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback callback = this.callback;
        ArrayList arrayList = options;
        int i = position;
        History history = this.history;
        AnimeDetailsResponse animeDetailsResponse = source;
        Media media = this.media;
        Dialog dialog = this.dialog;
        AnimeDetailsActivity.launchPlayerWithLink(callback.host.activity, ((c.m.a.d.a) arrayList.get(i)).b, history, animeDetailsResponse, media);
        // Uses hide, not dismiss, so the dialog object is kept and can be shown again.
        dialog.hide();
    }

    public EpisodeSourceClickListener(QualitySelectionCallback callback, ArrayList arrayList, int i, History history, AnimeDetailsResponse animeDetailsResponse, Media media, Dialog dialog) {
        this.callback = callback;
        this.options = arrayList;
        this.position = i;
        this.history = history;
        this.source = animeDetailsResponse;
        this.media = media;
        this.dialog = dialog;
    }
}
