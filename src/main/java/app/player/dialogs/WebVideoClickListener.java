package app.player.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class WebVideoClickListener implements View.OnClickListener {

    public final QualityPickerCallback fragment;

    public final ArrayList options;

    public final int index;

    public final CharSequence[] title;

    public final Media media;

    @Override
    public final void onClick(final View it) {

        final Intent intent = new Intent("android.intent.action.VIEW");

        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) this.options.get(this.index)).b, intent, "video/*", "com.instantbits.cast.webvideo");
        // title and options are parallel from QualityPickerCallback, so the same index gives the
        // label that was shown for this link.
        intent.putExtra("title", String.valueOf(title[index]));

        Bundle bundle = TextBuilders.putMediaCodeBundle(media, intent, "poster");
        // Referer and User-Agent go through two different helpers into the same bundle, which is
        // then attached under both header keys.
        TextBuilders.putStringBundle(this.fragment.parent.presenter.settings, bundle, "Referer");
        TextBuilders.putStringBundleAlt(this.fragment.parent.presenter.settings, bundle, "User-Agent");


        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        // No dialog is held here, so a successful launch only starts the activity.
        try {
         this.fragment.parent.presenter.context.startActivity(intent);
        }
        catch (ActivityNotFoundException anfe) {
            final Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            this.fragment.parent.presenter.context.startActivity(intent2);
        }


    }

    public WebVideoClickListener( final QualityPickerCallback fragment1, final ArrayList options, final int index, final CharSequence[] title,final Media media) {
        this.fragment = fragment1;
        this.options = options;
        this.index = index;
        this.title = title;
        this.media = media;
    }

}
