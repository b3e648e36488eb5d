/*
 * Click handler that starts playback of one chosen quality option for a series. It passes that
 * option's URL, with the history, series details and media, to the activity's static launcher and
 * then hides the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import extractor.model.QualityOption;
import content.home.AnimeDetailsResponse;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class SerieOpenClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 holder;
    public final ArrayList items;
    public final int position;
    public final History history;
    public final AnimeDetailsResponse serie;
    public final Media media;
    public final Dialog dialog;

    public SerieOpenClickListener(QualityPickerCallback2 holder, ArrayList items, int position, History history, AnimeDetailsResponse serie, Media media, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.history = history;
        this.serie = serie;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SerieDetailsActivity serieActivity = this.holder.activityHolder.activity;
        ArrayList items = this.items;
        int position = this.position;
        History history = this.history;
        AnimeDetailsResponse serie = this.serie;
        Media media = this.media;
        Dialog dial = this.dialog;

        // The URL comes from the QualityOption at position in items. A position outside the list
        // makes get throw IndexOutOfBoundsException before anything launches.
        SerieDetailsActivity.launchPlayerWithSource(serieActivity, ((QualityOption) items.get(position)).url, history, serie, media);
        // Hidden after the launcher returns; if the launcher throws, the dialog stays up.
        dial.hide();
    }
}
