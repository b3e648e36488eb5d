/*
 * Click handler from the stream source dialog that records the chosen history entry as the
 * adapter's current media. It then starts the episode for the given position and link, and finally
 * hides the dialog.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.History;
import content.home.AnimeDetailsResponse;

public final class HistoryPlayClickListener2 implements View.OnClickListener {
    public final StreamSourceDialog owner;

    public final History history;

    public final AnimeDetailsResponse result;

    public final int position;

    public final String link;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamSourceDialog streamSourceDialog = this.owner;
        History history = this.history;
        AnimeDetailsResponse animeDetailsResponse = this.result;
        int n = this.position;
        String str = this.link;
        Dialog dialog = this.dialog;
        // A new History built from six fields of the entry is stored as currentMedia. The quality
        // listeners in this package read that field to fill the poster extra.
        streamSourceDialog.owner.holder.adapter.currentMedia = new History(history.getId(), history.getTmdbId(), history.getPosterPath(), history.getTitle(), history.getBackdropPath(), history.previewPath);
        HistoryAdapter.HistoryViewHolder.startAnimeEpisode(streamSourceDialog.owner.holder, animeDetailsResponse, history, n, str);
        // hide only makes the window invisible, whereas dismiss would remove it.
        dialog.hide();
    }

    public HistoryPlayClickListener2(StreamSourceDialog streamSourceDialog, History history, AnimeDetailsResponse animeDetailsResponse, int n, String string, Dialog dialog) {
        this.owner = streamSourceDialog;
        this.history = history;
        this.result = animeDetailsResponse;
        this.position = n;
        this.link = string;
        this.dialog = dialog;
    }
}
