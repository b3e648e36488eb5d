/*
 * Reacts to IMA ad events for one BasePlayerActivity by calling h on two members of the player
 * view's controller, adPlaying and isSkipVisible. Events of ordinal 19 pass true and the ad's
 * isSkippable flag. Ordinal 0 passes false to both, but only while the activity is active. Every
 * other event type is ignored. AdsManagerLoadedListener attaches one instance of this handler to
 * each loaded AdsManager.
 */
package app.player.listeners2;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import webview.bridge.AdDismissible;
import player.controller.PlayerViewModel;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final BasePlayerActivity player;

    @Override
    public final void onAdEvent(AdEvent event) {
        BasePlayerActivity activity = this.player;
        
        // Event types are matched by their enum ordinal
        switch(event.getType().ordinal()) {
            case 0:
                // Both flags are cleared only while the screen is active (isActive). Otherwise this
                // event is ignored.
                if (!activity.isActive) {
                    break;
                }
                
                // The controller is cast to PlayerViewModel in both cases, so any other
                // AdDismissible implementation fails with ClassCastException.
                AdDismissible viewController = activity.binding.playerView.getPlayerController();
                ((PlayerViewModel)viewController).adPlaying.h(false);
                ((PlayerViewModel)viewController).isSkipVisible.h(false);
                break;
            case 19:
                AdDismissible controller = activity.binding.playerView.getPlayerController();
                boolean skippable = event.getAd().isSkippable();
                ((PlayerViewModel)controller).adPlaying.h(true);
                ((PlayerViewModel)controller).isSkipVisible.h(skippable);
        }
    }

    public AdEventHandler(final BasePlayerActivity player) {
        super();
        this.player = player;
    }
}
