package app.player.listeners;

import android.view.View;

/**
 * Forwards the click to the activity's dataReady view, so it runs that view's own click handler.
 */
public final class AdsClickListener implements View.OnClickListener {

    public final DownloadController.AdController adHost;

    @Override
    public final void onClick(View view) {
        adHost.activity.dataReady.performClick();
    }

    public AdsClickListener(DownloadController.AdController adHost) {
        this.adHost = adHost;
    }
}
