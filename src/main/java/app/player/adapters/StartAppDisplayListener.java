/*
 * StartApp display listener for an episode row. Playback starts as soon as the ad is reported
 * displayed, not when it is hidden. The hidden, clicked and not-displayed events are ignored, so
 * an ad that fails to display leaves the episode unstarted by this listener.
 */
package app.player.adapters;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import episodes.Episode;

public class StartAppDisplayListener implements AdDisplayListener {
    public final EpisodeListAdapter.InterstitialOwner holder;
    public final Episode episode;
    public final int position;
    public final Context context;

    public StartAppDisplayListener(EpisodeListAdapter.InterstitialOwner holder, Episode episode, int position, Context context) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void adDisplayed(Ad ad) {
        holder.playEpisode(episode, position, context);
    }

    @Override
    public void adHidden(Ad ad) {
        // do nothing
    }

    @Override
    public void adClicked(Ad ad) {
        // do nothing
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // do nothing
    }
}
