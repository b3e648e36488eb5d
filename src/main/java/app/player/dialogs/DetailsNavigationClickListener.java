/*
 * On click, opens a details screen for a Media item. The activity is chosen from the item's flags,
 * and the item is always passed under the "movie" extra.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

import android.content.Intent;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class DetailsNavigationClickListener implements View.OnClickListener {
    public final MediaActions mediaActions;
    public final Media media;

    public DetailsNavigationClickListener(MediaActions mediaActions, Media media) {
        this.mediaActions = mediaActions;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaActions mediaActions = this.mediaActions;
        Media media = this.media;
        // The order of checks matters: anime comes before streaming, and both come before seasons.
        // An item with anime equal to 1 opens the anime screen even if it also has seasons. Only
        // the value 1 selects a flagged branch; any other value falls through.
        if (media.getAnime() == 1) {
            Intent intent = new Intent(mediaActions.presenter.context, AnimeDetailsActivity.class);
            intent.putExtra("movie", media);
            mediaActions.presenter.context.startActivity(intent);
        } else if (media.getStreaming() == 1) {
            Intent intent2 = new Intent(mediaActions.presenter.context, StreamingetailsActivity.class);
            intent2.putExtra("movie", media);
            mediaActions.presenter.context.startActivity(intent2);
        } else if (media.getSeasons() != null) {
            Intent intent3 = new Intent(mediaActions.presenter.context, SerieDetailsActivity.class);
            intent3.putExtra("movie", media);
            mediaActions.presenter.context.startActivity(intent3);
        } else {
            Intent intent4 = new Intent(mediaActions.presenter.context, MovieDetailsActivity.class);
            intent4.putExtra("movie", media);
            mediaActions.presenter.context.startActivity(intent4);
        }
    }
}
