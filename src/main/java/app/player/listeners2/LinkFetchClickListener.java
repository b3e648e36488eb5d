/*
 * Opens the episodes panel and requests the data that fills it, choosing the request by media
 * type. Type "0" asks for media details, "1" for series episode details, and any other value for
 * anime episode details. Each request uses the controller's id or title plus the API key from
 * settings, and passes its result to a separate observer class.
 */
package app.player.listeners2;

import android.view.View;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import player.controller.PlayerViewModel;

public final class LinkFetchClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public LinkFetchClickListener(EasyPlexMainPlayer mainPlayer) {
        this.player = mainPlayer;
    }

    @Override
    public final void onClick(View it) {
        player.binding.episodesLayout.setVisibility(View.VISIBLE);
        // The close button gets a new listener on each open; setOnClickListener replaces the
        // previous one rather than adding to it.
        player.binding.closeEpisodesButton.setOnClickListener(new HideClickListener(player));


        if (((PlayerViewModel) player.getPlayerController()).getMediaType().equals("0")) {
            // Type "0" is looked up by media id, while the other two types are looked up by the
            // controller's title.
            player.apiService.getMediaDetails(((PlayerViewModel) player.getPlayerController()).getMediaId(), player.playerConfig.getSettings().apiKey)
                    .g(k.d.o.h.a.b_3)
                    .d(k.d.o.a.a.b.a())
                    .subscribe(new PlayerMediaObserver(player));
        } else {
            if (((PlayerViewModel) player.getPlayerController()).getMediaType().equals("1")) {
                player.apiService.apiService.getSeriesEpisodeDetail(((PlayerViewModel) player.getPlayerController()).getTitle(), player.playerConfig.getSettings().apiKey).g(k.d.o.h.a.b_3)
                        .d(k.d.o.a.a.b.a())
                        .c()
                        .subscribe(new PlayerSeasonObserver(player));
            } else {
                // This branch hands the result to the episode list observer, which fills the
                // episode recycler with stream entries.
                player.apiService.apiService.getAnimeEpisodeDetail(((PlayerViewModel) player.getPlayerController()).getTitle(), player.playerConfig.getSettings().apiKey).g(k.d.o.h.a.b_3)
                        .d(k.d.o.a.a.b.a())
                        .c()
                        .b(new EpisodeListObserver(player));
            }
        }

        // Runs right after the request is issued; the options sheet is open only when the row was
        // tapped there, not when the controls open the panel directly.
        if (player.castHelper != null) {
            player.castHelper.hide();
        }

    }
}
