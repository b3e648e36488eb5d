/*
 * On click, hands the episode and URL to DetailActionHandler.downloadEpisode through the callback
 * holder's handler, passing 0 as the last argument, then dismisses the dialog.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

public final class DefaultPlayerLaunchListener implements View.OnClickListener {
    public final VideoExtractCallback host;
    public final Episode info;
    public final String url;
    public final Dialog dialog;

    public DefaultPlayerLaunchListener(VideoExtractCallback host, Episode info, String url, Dialog dialog) {
        this.host = host;
        this.info = info;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailActionHandler.downloadEpisode(this.host.holder.handler, this.info, this.url, 0);
        // Runs only after downloadEpisode returns without throwing.
        dialog.dismiss();
    }
}
