/*
 * Opens a single ready URL for a media item in an external app package through a VIEW intent that
 * carries title, poster and header extras. When the app is missing it falls back to that package's
 * store listing; it holds no dialog to hide.
 */
package app.player.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.Objects;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.VlcSendHost;

public final class WebCastLaunchClickListener implements View.OnClickListener {
    public final VlcSendHost host;
    public final String url;
    public final Media media;

    public WebCastLaunchClickListener(VlcSendHost vlcSendHost, String str, Media media) {
        this.host = vlcSendHost;
        this.url = str;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        VlcSendHost vlcSendHost = this.host;
        String str = this.url;
        Media media = this.media;
        // Throws NullPointerException when host is null.
        Objects.requireNonNull(vlcSendHost);
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle putExtraBundle = TextBuilders.putExtraBundle(intent, "poster", TextBuilders.putMediaExtra(str, intent, "video/*", "com.instantbits.cast.webvideo", media, "title"));
        // Referer and User-Agent go into the same Bundle through two different helpers, and that
        // Bundle is attached under both header keys.
        TextBuilders.putStringBundle(vlcSendHost.actions.presenter.settings, putExtraBundle, "Referer");
        TextBuilders.putStringBundleAlt(vlcSendHost.actions.presenter.settings, putExtraBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", putExtraBundle);
        intent.putExtra("headers", putExtraBundle);
        intent.putExtra("secure_uri", true);
        // A missing app triggers the market: URI fallback for the same package.
        try {
            vlcSendHost.actions.presenter.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            vlcSendHost.actions.presenter.context.startActivity(intent2);
        }
    }
}
