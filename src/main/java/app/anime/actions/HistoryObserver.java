/*
 * Observes a History value for the anime details screen and drives its resume banner. A non-null
 * History shows the top resume layout with its title, starts loading its resume progress and binds
 * the resume button to play the held media from that history. Null hides the banner. The activity
 * and media are fixed at construction and reused on each emission.
 */
package app.anime.actions;

import android.view.View;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

public final class HistoryObserver implements e.s.e0 {
    
    public final AnimeDetailsActivity activity;
    
    public final Media media;
    
    @Override
    public final void onChanged(Object obj) {
        AnimeDetailsActivity activity = this.activity;
        Media media = this.media;
        // The value is cast without a type check, so the observed data must emit History or null.
        History history = (History)obj;
        if (history != null) {
            activity.binding.topResumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumePlayTitle.setText(history.getTitle());
            // Offline resume 1 reads resume progress locally, keyed by updatedTime parsed as an int,
            // so that field must hold digits or parseInt throws. Any other type fetches the source
            // over the network.
            if (activity.appConfig.getSettings().getResumeOffline() == 1)
                activity.repository.observeResume(Integer.parseInt(history.updatedTime)).observe(activity, new ResumeProgressObserver(activity, history));
            else
                activity.repository.apiService.getMovieResume(String.valueOf(history.sourceUrl), activity.appConfig.getSettings().apiKey)
                        .g(k.d.o.h.a.b_3)
                        .d(k.d.o.a.a.b.a())
                        .b(new ResumeProgressObserver3(activity, history));
            // The play listener is rebound on each non-null emission, so the button uses the
            // latest history.
            activity.binding.resumePlayLayout.setOnClickListener(new PlayButtonClickListener(activity, media, history));
        } else {
            activity.binding.topResumeLayout.setVisibility(View.GONE);
        }
    }
    
    public HistoryObserver(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }
}
