/*
 * Rebuilds the episode list each time a season is picked in the spinner. The selected
 * EpisodeGroup's id, name and season number feed a new DownloadController, which replaces
 * activity.playerController and becomes the episodesList adapter with that group's episodes.
 * Choosing nothing keeps the current list.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import app.season.EpisodeGroup;

public class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SerieDetailsActivity activity;
    public final Media media;

    public SeasonSpinnerListener(SerieDetailsActivity context, Media media) {
        this.activity = context;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
        // The spinner adapter must hold EpisodeGroup items, or this cast throws.
        EpisodeGroup selectedItem = (EpisodeGroup) adapterView.getItemAtPosition(pos);
        String episodeGroupId = String.valueOf(selectedItem.getId());
        String episodeName = selectedItem.getName();
        String episodeNumber = selectedItem.getSeasonNumber();
        // seasonNum is the group id again, as an int; the season number string goes in the
        // episodeNumber argument instead.
        int seasonNum = selectedItem.getId();
        activity.binding.episodesList.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.episodesList.setHasFixedSize(true);

        // A fresh controller is built per selection, so nothing from the previous season's adapter
        // carries over.
        activity.playerController = new DownloadController(
                activity.preferences,activity, media.getId(), episodeNumber, episodeGroupId, episodeName, media.getPremium(), activity.localStore,
                media.getName(), activity.appSettings,activity.adsManager,activity.repository,media.getPosterPath(), activity.media,seasonNum, activity.playerKey,activity.sourceName
        );

        activity.playerController.episodes = selectedItem.getEpisodes();
        activity.playerController.notifyDataSetChanged();
        activity.binding.episodesList.setAdapter(activity.playerController);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
