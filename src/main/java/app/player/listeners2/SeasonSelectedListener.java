/*
 * Handles a pick in the seasons spinner. It stores the position on the player, shows the season
 * name and sets up the episodes row as a horizontal list. It then installs a new EpisodeAdapter
 * built from the media's TMDB id and the season's id, name and number, filled with that season's
 * episodes.
 */
package app.player.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.adapters.EpisodeAdapter;
import app.season.EpisodeGroup;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import com.velrenor.data.local.entity.Media;

public class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {
    public final Media media;
    public final MediaSeasonObserver2 parent;

    public SeasonSelectedListener(MediaSeasonObserver2 parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // MediaSeasonObserver2 reads this value back to restore the spinner when the seasons are
        // shown again.
        parent.player.adCounter = i;
        ImageLoader.hideSystemUi(parent.player, true, 5000);
        EpisodeGroup episoidGroup = (EpisodeGroup) adapterView.getItemAtPosition(i);
        String idSeason = String.valueOf(episoidGroup.getId());
        String nameSeason = episoidGroup.getName();
        String id = String.valueOf(media.getTmdbId());
        String seasonNumber = episoidGroup.getSeasonNumber();
        parent.player.binding.textOverview.setText(episoidGroup.getName());
        parent.player.binding.episodesRecyclerView.setHasFixedSize(true);
        parent.player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        parent.player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(parent.player, LinearLayoutManager.HORIZONTAL, false));
        parent.player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ImageLoader.dpToPx(parent.player, 0), true));
        // Keeps up to 20 off-screen item views ready to reattach without binding them again.
        parent.player.binding.episodesRecyclerView.setItemViewCacheSize(20);

        // Each pick replaces the player's sourceLoader with a new adapter; setAdapter below swaps
        // out the old one.
        parent.player.sourceLoader = new EpisodeAdapter(id,seasonNumber,idSeason,nameSeason,parent.player.playerListener
                ,parent.player.mainConfig,parent.player.playerConfig,parent.player.adConfig,parent.player.preferences,
                parent.player.apiService,parent.player);


        // PREVENT_WHEN_EMPTY holds back restoring the scroll state until the adapter has items.
        parent.player.sourceLoader.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        parent.player.sourceLoader.episodes = episoidGroup.getEpisodes();
        // The episodes are assigned and announced before the adapter is attached, so the list
        // first appears already filled.
        parent.player.sourceLoader.notifyDataSetChanged();
        parent.player.binding.episodesRecyclerView.setAdapter(parent.player.sourceLoader);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing is loaded when the selection clears; only the system UI call runs.
        ImageLoader.hideSystemUi(parent.player, true, 5000);
    }
}
