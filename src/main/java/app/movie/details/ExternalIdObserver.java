/*
 * Receives the external ids that MediaLoadObserver requests for media with a TMDB id, and records
 * the IMDb id twice: in preferences and in the activity's sourceName.
 */
package app.movie.details;

import androidx.lifecycle.Observer;

import app.data.media.ExternalIds;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;

public final class ExternalIdObserver implements Observer {

    public final MovieDetailsActivity activity;

    public ExternalIdObserver(MovieDetailsActivity movieDetailsActivity) {
        activity = movieDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity = this.activity;
        // The cast assumes the LiveData only ever posts ExternalIds; any other type throws
        // ClassCastException.
        final ExternalIds episodeResponse = (ExternalIds) obj;
        activity.prefsEditor.putString("external_id", episodeResponse.getImdbId()).apply();
       activity.sourceName = episodeResponse.getImdbId();
    }
}
