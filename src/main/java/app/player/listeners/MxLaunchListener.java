/*
 * Launches an extracted stream URL in an external player by package name, from the details host's
 * activity. Chained helper calls fill the intent with data and package, then title, then poster.
 * The bundle that comes back gets the User-Agent from the app settings and is attached as headers.
 * If no app handles the intent, the store page opens and the dialog stays.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.home.AnimeDetailsResponse;
import episodes.Episode;

public final class MxLaunchListener implements View.OnClickListener {
    public final StreamLinkCallback owner;
    public final String url;
    public final AnimeDetailsResponse media;
    public final Dialog dialog;

    public MxLaunchListener(StreamLinkCallback owner, String url, AnimeDetailsResponse media, Dialog dialog) {
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The helpers are nested so that each result feeds the next call; the poster step returns
        // the bundle that becomes the request headers.
        Bundle bundle = app.util.text.TextBuilders.putAnalyticsKeyBundle((Episode) app.util.text.TextBuilders.putCastItem((Episode) app.util.text.TextBuilders.putCastItemByUri(url, intent, "video/*",
                "com.mxtech.videoplayer.ad", media, 0), intent, "title", media, 0), intent, "poster");
        app.util.text.TextBuilders.putStringBundle(owner.detailsHost.activity.appSettings, bundle, "User-Agent");
        // One bundle goes under two header keys so that a player reading either key gets the
        // User-Agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.detailsHost.activity.startActivity(intent);
            // The dialog is hidden only after a successful launch, so a failed attempt leaves the
            // other choices on screen.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is not installed: open its store page instead
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.detailsHost.activity.startActivity(marketIntent);
        }
    }
}
