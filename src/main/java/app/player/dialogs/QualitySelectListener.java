/*
 * Plays the picked quality option inside the app. The url of the QualityOption at index goes to
 * playSerieStream with the presenter's current subtitle url, and the dialog is hidden afterwards.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

import extractor.model.QualityOption;

public final class QualitySelectListener implements View.OnClickListener {

    public final QualityLoadCallback unit;
    public final Media media;
    /**
     * Raw list whose element at index is cast to QualityOption when clicked, so index must be in
     * range.
     */
    public final ArrayList streams;
    public final int index;
    public final Dialog dialog;

    public QualitySelectListener(QualityLoadCallback unit, Media media, ArrayList streams, int index, Dialog dialog) {
        this.unit = unit;
        this.media = media;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        unit.actions.playSerieStream(media, ((QualityOption) streams.get(index)).url, unit.actions.presenter.subtitleUrl);
        // The dialog is hidden only after playSerieStream returns without throwing.
        dialog.hide();
    }
}
