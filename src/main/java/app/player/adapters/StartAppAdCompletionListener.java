/*
 * Display listener that plays an episode through its holder when a StartApp ad appears; hidden,
 * not-displayed and click events are ignored.
 */
package app.player.adapters;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import episodes.Episode;

public class StartAppAdCompletionListener implements AdDisplayListener {

  public final EpisodeAdapter.EpisodeViewHolder owner;
  public final Episode item;
  public final int position;
  public final Context context;

  public StartAppAdCompletionListener(EpisodeAdapter.EpisodeViewHolder owner, Episode item, int position,
      Context context) {
    this.owner = owner;
    this.item = item;
    this.position = position;
    this.context = context;
  }

  @Override public void adDisplayed(Ad ad) {
    // Playback starts as soon as the ad is shown, not after it closes; if the ad is never
    // displayed, the episode is not played from here.
    owner.playEpisode(item, position, context);
  }

  @Override public void adHidden(Ad ad) {

  }

  @Override public void adNotDisplayed(Ad ad) {

  }

  @Override public void adClicked(Ad ad) {

  }
}
