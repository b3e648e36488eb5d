/*
 * Watches a History value for the series details screen. A non-null history shows the bottom
 * layout with its title, requests resume progress and makes the actions layout start playback for
 * that history. A null value hides the bottom layout. Progress is read from the local repository
 * when offline resume is 1 and an episode id exists, and from the API otherwise.
 */
package app.player.listeners;

import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

public final class HistoryObserver implements e.s.e0 {
    public final SerieDetailsActivity activity;
    public final Media media;

    public HistoryObserver(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onChanged(Object obj) {
        SerieDetailsActivity activity = this.activity;
        Media media = this.media;
        History history = (History) obj;

        if (history != null) {
            activity.binding.bottomLayout.setVisibility(View.VISIBLE);
            activity.binding.durationText.setText(history.getTitle());
            if (activity.appSettings.getSettings().getResumeOffline() == 1 && history.episodeId != null) {
                // Integer.parseInt throws NumberFormatException if episodeId is not a decimal
                // integer.
                activity.repository.observeResume(Integer.parseInt(history.episodeId)).observe(activity, new ResumeObserver(activity,history));

            }else {
                // If episodeId is null, String.valueOf sends the text "null" as the id.
                activity.repository.apiService.getMovieResume(String.valueOf(history.episodeId), activity.appSettings.getSettings().apiKey)
                        .g(k.d.o.h.a.b_3)
                        .d(k.d.o.a.a.b.a())
                        .b(new ResumeProgressSubscriber(activity, history));
            }

            activity.binding.actionsLayout.setOnClickListener(new MediaPlayClickListener(activity, media,history));
        } else {
            activity.binding.bottomLayout.setVisibility(View.GONE);
        }

    }
}
