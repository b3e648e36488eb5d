/*
 * Handles a pick in an episode quality chooser. The chosen index selects a QualityOption from the
 * stored list, its URL is logged, and playback starts through the view holder's startStream with
 * the captured episode and position.
 */
package app.player.adapters;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Objects;

import episodes.Episode;
import extractor.model.QualityOption;
import timber.log.Timber;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final EpisodeHostRef listener;
    public final ArrayList qualities;
    public final Episode episode;
    public final int position;

    public QualityClickListener(EpisodeHostRef listener, ArrayList qualities, Episode episode, int position) {
        this.listener = listener;
        this.qualities = qualities;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeHostRef listener = this.listener;
        ArrayList qualities = this.qualities;
        Episode episode = this.episode;
        int position = this.position;
        // Throws NullPointerException straight away when no listener was supplied, before the list
        // is read.
        Objects.requireNonNull(listener);
        Timber.d("URL IS :" + ((QualityOption) qualities.get(i)).url);
        listener.viewHolder.startStream(episode, ((QualityOption) qualities.get(i)).url, position);
    }
}
