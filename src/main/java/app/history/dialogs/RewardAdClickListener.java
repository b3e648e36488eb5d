/*
 * Shows a rewarded ad for a history entry, chosen by the default rewarded-network name in the
 * settings, then dismisses the dialog. Each known name maps to one of the view holder's show
 * methods; the Appodeal name goes to the Appodeal SDK with an AppodealRewardListener for the
 * entry. "Auto" picks among the same five paths from TextBuilders.randomInt(4). An unknown name
 * only shows the toast and dismisses.
 */
package app.history.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.util.text.TextBuilders;

import com.appodeal.ads.Appodeal;
import com.velrenor.data.local.entity.History;
import com.velrenor.ui.base.BaseActivity;

public final class RewardAdClickListener implements View.OnClickListener {
  public final HistoryAdapter.HistoryViewHolder owner;
  
  public final History history;
  
  public final Dialog dialog;
  
  @Override
  public final void onClick(View paramView) {
    HistoryAdapter.HistoryViewHolder historyViewHolder = this.owner;
    History history = this.history;
    Dialog dialog = this.dialog;
    Toast.makeText(historyViewHolder.adapter.context, "Loading Reward", Toast.LENGTH_SHORT).show();
    // Each comparison puts the constant first, so a null setting matches no branch instead of
    // throwing.
    String network = historyViewHolder.adapter.configProvider.getSettings().getDefaultRewardedNetworkAds();
    if ("StartApp".equals(network)) {
      historyViewHolder.showStartAppRewardedAd(history);
    } else if ("UnityAds".equals(network)) {
      historyViewHolder.showUnityRewardedAd(history);
    } else if ("Admob".equals(network)) {
      historyViewHolder.showRewardedAd(history);
    } else if ("Facebook".equals(network)) {
      historyViewHolder.showInterstitialAd(history);
    } else if ("Appodeal".equals(network)) {
      // The ad is shown first, and its reward callbacks for this entry are registered right after.
      Appodeal.show((BaseActivity)historyViewHolder.adapter.context, 128);
      Appodeal.setRewardedVideoCallbacks((new AppodealRewardListener(historyViewHolder, history)));
    } else if ("Auto".equals(network)) {
      // Values 0 to 4 each map to one path; any other value uses the same rewarded-ad method as
      // case 2.
      switch (TextBuilders.randomInt(4)) {
        case 4:
          Appodeal.show((BaseActivity)historyViewHolder.adapter.context, 128);
          Appodeal.setRewardedVideoCallbacks((new AppodealRewardListener(historyViewHolder, history)));
          break;
        case 3:
          historyViewHolder.showInterstitialAd(history);
          break;
        case 2:
          historyViewHolder.showRewardedAd(history);
          break;
        case 1:
          historyViewHolder.showUnityRewardedAd(history);
          break;
        case 0:
          historyViewHolder.showStartAppRewardedAd(history);
          break;
        default:
          historyViewHolder.showRewardedAd(history);
      } 
    } 
    // Dismissed on every path, including an unknown network name, right after the ad call returns.
    dialog.dismiss();
  }
  
  public RewardAdClickListener(HistoryAdapter.HistoryViewHolder paramHistoryViewHolder, History paramHistory, Dialog paramDialog) {
    this.owner = paramHistoryViewHolder;
    this.history = paramHistory;
    this.dialog = paramDialog;
  }
}
