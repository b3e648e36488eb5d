/*
 * Builds the episode row for a season chosen in the seasons spinner. It stores the position, hides
 * the system UI and sets the season name as the overview text. It then binds a new
 * EpisodeListAdapter that holds that season's episodes. The media passed in by MediaSeasonObserver
 * supplies the id used as movieId.
 */
package app.player.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.adapters.EpisodeListAdapter;
import app.season.EpisodeGroup;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.data.local.entity.Media;

public class SeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final MediaSeasonObserver owner;
    public final Media media;

    public SeasonSelectListener(MediaSeasonObserver owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // MediaSeasonObserver reads adCounter back as the spinner selection, so a reload reselects
        // this season.
        owner.player.adCounter = i;
        ImageLoader.hideSystemUi(owner.player, true, 5000);
        // Items are EpisodeGroup objects, as set on the spinner by MediaSeasonObserver.
        EpisodeGroup season = (EpisodeGroup) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(season.getId());
        String seasonName = season.getName();
        String movieId = String.valueOf(media.getId());
        String seasonNumber = season.getSeasonNumber();
        owner.player.binding.textOverview.setText(season.getName());
        // A fixed size lets RecyclerView skip resizing itself when items change. Turning nested
        // scrolling off stops it from driving a parent's scroll.
        owner.player.binding.episodesRecyclerView.setHasFixedSize(true);
        owner.player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        owner.player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(owner.player, RecyclerView.HORIZONTAL, false));
        // Three spans with a spacing of 0 dp, converted to pixels for the player.
        owner.player.binding.episodesRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(owner.player, 0), true));
        // Keeps up to 8 off-screen item views ready, so they can be reused without rebinding.
        owner.player.binding.episodesRecyclerView.setItemViewCacheSize(8);
        owner.player.episodeHelper = new EpisodeListAdapter(movieId, seasonNumber, seasonId, seasonName, owner.player.playerListener, owner.player.mainConfig, owner.player.playerConfig, owner.player.adConfig, owner.player.preferences, owner.player.apiService, owner.player);
        // PREVENT_WHEN_EMPTY holds back restoring scroll state until the adapter has items.
        owner.player.episodeHelper.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        EpisodeListAdapter _adapter = owner.player.episodeHelper;
        // The episodes are set directly on the adapter's field, so notifyDataSetChanged is needed
        // for it to rebind every row.
        _adapter.episodes = season.getEpisodes();
        _adapter.notifyDataSetChanged();
        owner.player.binding.episodesRecyclerView.setAdapter(owner.player.episodeHelper);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
