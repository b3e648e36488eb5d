/*
 * Click handler that starts playback through MediaActions.playWithQuality and then hides the
 * dialog it was given.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.WebCastPlayerAction;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

import android.app.Dialog;
import android.view.View;

import app.data.stream.EpisodeStream;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class DirectPlayClickListener implements View.OnClickListener {
    public final WebCastPlayerAction action;
    public final Media media;
    public final ArrayList streams;
    public final int streamIndex;
    public final Dialog dialog;

    public DirectPlayClickListener(WebCastPlayerAction webCastPlayerAction, Media media, ArrayList arrayList, int streamIndex, Dialog dialog) {
        this.action = webCastPlayerAction;
        this.media = media;
        this.streams = arrayList;
        this.streamIndex = streamIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WebCastPlayerAction webCastPlayerAction = this.action;
        Media media = this.media;
        ArrayList arrayList = this.streams;
        int streamIndex = this.streamIndex;
        Dialog dialog = this.dialog;
        // The stream entry always comes from index 0 of streams, while the server comes from the
        // video at streamIndex. The two indexes are independent. An empty streams list makes
        // get(0) throw before the dialog is hidden.
        MediaActions.playWithQuality(webCastPlayerAction.actions, media, ((c.m.a.d.a) arrayList.get(0)).b, ((EpisodeStream) media.getVideos().get(streamIndex)).getServer());
        // hide() leaves the dialog undismissed, so it can be shown again.
        dialog.hide();
    }
}
