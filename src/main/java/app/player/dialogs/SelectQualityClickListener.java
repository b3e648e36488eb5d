/*
 * Plays one chosen quality entry of a media item and hides the dialog it sits in when the clicked
 * view fires.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.QualityHost;

public final class SelectQualityClickListener implements View.OnClickListener {
    public final QualityHost host;
    public final Media media;
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;

    public SelectQualityClickListener(QualityHost qualityHost, Media media, ArrayList qualities, int position, Dialog dialog) {
        this.host = qualityHost;
        this.media = media;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        QualityHost qualityHost = this.host;
        // Field b of the entry at the fixed position is played with the presenter's subtitle URL;
        // hide() then keeps the Dialog rather than dismissing it.
        qualityHost.actions.playSerieStream(this.media, ((c.m.a.d.a) this.qualities.get(this.position)).b, qualityHost.actions.presenter.subtitleUrl);
        this.dialog.hide();
    }
}
