/*
 * Handles a season being picked in an adapter view on the anime details screen. Each pick rebuilds
 * the activity's DetailActionHandler for the chosen EpisodeGroup and writes the group's id into
 * the view model's titleLiveData. The observation that feeds EpisodeListObserver is registered
 * only on the first pick, so later picks reuse it and only change the LiveData value.
 */
package app.anime.actions;

import android.view.View;
import android.widget.AdapterView;

import app.season.EpisodeGroup;
import app.viewmodel.actions.AnimePagingFunction;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.viewmodels.AnimeViewModel;

public class AnimeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * Becomes true on the first selection and never resets, so the observation below is registered
     * once per listener instance; without it every pick would add another EpisodeListObserver to
     * the activity.
     */
    private boolean observing;

    public AnimeSelectionListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold EpisodeGroup items; any other item type makes this cast throw
        // ClassCastException.
        EpisodeGroup selected_item = (EpisodeGroup) parent.getItemAtPosition(position);
        String seasonId = String.valueOf(selected_item.getId());
        String tiltleee = selected_item.getName();
        String se_id = selected_item.getSeasonNumber();
        String id_vo2 = String.valueOf(selected_item.getId());
        // Overwrites the handler built for any earlier pick, so later episode actions use the
        // selected group's season number, id and name together with the activity's shared config,
        // repository and media fields.
        activity.mediaDetails = new DetailActionHandler(
                media.getId(), se_id,
                seasonId, tiltleee,
                activity.preferences,
                activity.adState,
                activity.appConfig, activity.repository,
                media.getName(),
                media.getPremium(), activity.settingsHelper,
                activity, media.getPosterPath(),
                activity.media, activity.sourceKey, activity.mediaName);
        // Setting the id before the one-time observation is attached means the first pick's value
        // is already present when the observer starts; later picks only update this value.
        activity.animeViewModel.titleLiveData.setValue(id_vo2);
        if (!observing) {
            observing = true;
            AnimeViewModel viewModel = activity.animeViewModel;
            e.p.a.f(viewModel.titleLiveData, new AnimePagingFunction(viewModel)).observe(activity, new EpisodeListObserver(this));
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
