/*
 * Connects a rewarded-video callback to playback of one history entry. When the video finishes,
 * the holder plays the stored History; every other callback is empty, so load failures, show
 * failures, closes and expiry leave playback untouched.
 */
package app.history.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.data.local.entity.History;

public class AppodealRewardListener implements RewardedVideoCallbacks {

  public final HistoryAdapter.HistoryViewHolder owner;
  public final History history;

  public AppodealRewardListener(HistoryAdapter.HistoryViewHolder owner, History history) {
    this.owner = owner;
    this.history = history;
  }

  @Override public void onRewardedVideoLoaded(boolean b) {

  }

  @Override public void onRewardedVideoFailedToLoad() {

  }

  @Override public void onRewardedVideoShown() {

  }

  @Override public void onRewardedVideoShowFailed() {

  }

  /**
   * Both arguments are ignored, and reaching this callback is the only way playback is triggered.
   */
  @Override public void onRewardedVideoFinished(double v, String s) {
    owner.playHistoryItem(history);
  }

  @Override public void onRewardedVideoClosed(boolean b) {

  }

  @Override public void onRewardedVideoExpired() {

  }

  @Override public void onRewardedVideoClicked() {

  }
}
