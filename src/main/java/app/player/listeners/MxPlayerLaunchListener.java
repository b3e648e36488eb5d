/*
 * Opens the chosen quality option in an external video player from a picker dialog. The option at
 * index p supplies the link, and the QualityPickCallback's owner supplies the context, media and
 * remoteConfig. The intent carries the titles, a poster, a header bundle and a secure flag. The
 * dialog is hidden on success; if the player is not installed, only the market: URI of its store
 * page is tried.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import java.util.ArrayList;
import java.util.Objects;

public final class MxPlayerLaunchListener
        implements View.OnClickListener {

    public final QualityPickCallback providers;
    public final ArrayList<c.m.a.d.a>   qo;
    public final int                      p;
    public final CharSequence[]           t;
    public final Dialog                   d;

    @Override
    public final void onClick(View he) {
        QualityPickCallback pc = providers;
        ArrayList<c.m.a.d.a>   qo_ = qo;
        int                    pos = p;
        CharSequence[]         t_ = t;
        Dialog                 pd = d;
        Objects.requireNonNull(pc);
        Intent i = new Intent(Intent.ACTION_VIEW);
        // p must be a valid index into qo, or get throws IndexOutOfBoundsException before anything
        // is launched.
        TextBuilders.setIntentDataAndPackage(
                qo_.get(pos).b,
                i,
                "video/*",
                "com.mxtech.videoplayer.ad"
        );
        // The whole titles array is put as the extra, not only the entry at p.
        i.putExtra(
                "title",
                t_
        );
        Bundle b = TextBuilders.putMediaCodeBundle(pc.callbackOwner.outer.media, i, "poster");
        TextBuilders.putStringBundle(pc.callbackOwner.outer.remoteConfig, b, "User-Agent");
        // The same bundle is put under two keys, so a player reading either key receives the
        // headers.
        i.putExtra("android.media.intent.extra.HTTP_HEADERS", b);
        i.putExtra("headers",b);
        i.putExtra("secure_uri", true);
        try {
            pc.callbackOwner.outer.context.startActivity(i);
            pd.hide();
        } catch (ActivityNotFoundException anfe) {
            Intent i5 = new Intent(Intent.ACTION_VIEW);
            i5.setData(Uri.parse  ("market://details?id=com.mxtech.videoplayer.ad"));
            // A second ActivityNotFoundException here is not caught and propagates out of onClick.
            pc.callbackOwner.outer.context.startActivity(i5);
        }
    }
    public MxPlayerLaunchListener(
            QualityPickCallback  callbackOwner,
            ArrayList<c.m.a.d.a>     options,
            int                          index,
            CharSequence[]               titles,
            Dialog                       dialog
    ) {
        super();
        providers = callbackOwner;
        qo = options;
        p = index;
        t = titles;
        d = dialog;
    }
}
