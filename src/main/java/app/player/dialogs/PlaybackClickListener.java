/*
 * Click handler that plays the stream at position through playAnimeStream and then hides the
 * dialog.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.QualityHost;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class PlaybackClickListener implements View.OnClickListener {
    public final QualityHost adapter;
    public final Media media;
    public final ArrayList streams;
    public final int position;
    public final Dialog dialog;

    public PlaybackClickListener(QualityHost dramaStreamAdapter, Media media, ArrayList arrayList, int position, Dialog dialog) {
        this.adapter = dramaStreamAdapter;
        this.media = media;
        this.streams = arrayList;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityHost dramaStreamAdapter = this.adapter;
        Media media = this.media;
        ArrayList arrayList = this.streams;
        int position = this.position;
        Dialog dialog = this.dialog;
        // subtitleUrl is read from the presenter at click time, not at construction, so a value
        // set after this listener is built is the one used.
        dramaStreamAdapter.actions.playAnimeStream(media, ((c.m.a.d.a) arrayList.get(position)).b, dramaStreamAdapter.actions.presenter.subtitleUrl);
        dialog.hide();
    }
}
