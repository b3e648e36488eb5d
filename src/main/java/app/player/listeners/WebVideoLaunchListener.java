/*
 * Sends the chosen quality option to an external web-video casting app. The link comes from field
 * b of option p, the title is the single entry at p, and the QualityPickCallback's owner supplies
 * the context, the media poster and the remoteConfig headers. If the app is not installed, the
 * store is tried by market: URI and then by web page. No dialog is closed.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.ArrayList;
import java.util.Objects;

public final class WebVideoLaunchListener extends Object implements View.OnClickListener {

    public final QualityPickCallback      ow;
    public final ArrayList<c.m.a.d.a> q;
    public final int                      p;
    public final CharSequence[]           t;

    @Override
    public final void onClick(View v) {
        QualityPickCallback d = this.ow;
        // The list is read raw, so each element is cast back to c.m.a.d.a where it is used.
        ArrayList q_ = this.q;
        int     pos = this.p;
        CharSequence[]           t_ = this.t;
        Objects.requireNonNull(d);
        Intent i = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(
                ((c.m.a.d.a) q_.get(pos)).b,
                i,
                "video/*",
                "com.instantbits.cast.webvideo"
        );
        // p must be valid for both q and t; unlike MxPlayerLaunchListener, only one title string
        // is sent.
        i.putExtra("title", String.valueOf(t_[pos]));
        Bundle b = TextBuilders.putMediaCodeBundle(d.callbackOwner.outer.media, i, "poster");
        // Referer and User-Agent both come from remoteConfig, through putStringBundle and
        // putStringBundleAlt, into the same bundle, which is then added under two header keys.
        TextBuilders.putStringBundle(d.callbackOwner.outer.remoteConfig, b, "Referer");
        TextBuilders.putStringBundleAlt(d.callbackOwner.outer.remoteConfig, b, "User-Agent");
        i.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
        i.putExtra("headers", b);
        i.putExtra("secure_uri", true);
        try {
            d.callbackOwner.outer.context.startActivity(i);
        } catch (ActivityNotFoundException ex) {
            Intent i5 = new Intent("android.intent.action.VIEW");
            i5.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            try {
                d.callbackOwner.outer.context.startActivity(i5);
            } catch (ActivityNotFoundException ignored) {
                // Last resort for devices with no market: handler; a failure here propagates.
                d.callbackOwner.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
            }
        }
    }

    public WebVideoLaunchListener(
            QualityPickCallback providerQuality,
            ArrayList<c.m.a.d.a>      options,
            int                           index_,
            CharSequence[]                titles
    ) {
        super();
        this.ow = providerQuality;
        this.q = options;
        this.p = index_;
        this.t = titles;
    }

}
