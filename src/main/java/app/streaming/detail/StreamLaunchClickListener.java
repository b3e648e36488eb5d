/*
 * Passes the host activity, the Media and the stream URL to StreamingetailsActivity.launchStream,
 * then hides the choice dialog. hide runs only if launchStream returns normally; there is no
 * fallback path.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class StreamLaunchClickListener implements View.OnClickListener {
    public final StreamLinkCallback host;
    public final Media media;
    public final String url;
    public final Dialog dialog;

    public StreamLaunchClickListener(StreamLinkCallback host, Media media, String url, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamLinkCallback host = this.host;
        Media media = this.media;
        String url = this.url;
        Dialog dialog = this.dialog;
        StreamingetailsActivity.launchStream(host.hostActivity, media, url);
        dialog.hide();
    }
}
