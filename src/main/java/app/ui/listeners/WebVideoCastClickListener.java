package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class WebVideoCastClickListener implements View.OnClickListener{
    public final QualityChoiceCallback2 owner;

    /**
     * Raw list; the element at position is cast to c.m.a.d.a and its b field is handed on, so an
     * out-of-range position throws IndexOutOfBoundsException.
     */
    public final ArrayList videoUrls;

    public final int position;

    public final String title;

    public final LatestEpisodes episode;

    @Override
    public final void onClick(View view) {
        QualityChoiceCallback2 owner = this.owner;
        ArrayList videoUrls = this.videoUrls;
        int position = this.position;
        String title = this.title;
        LatestEpisodes episode = this.episode;
        Intent intent = new Intent("android.intent.action.VIEW");
        app.util.text.TextBuilders.setIntentDataPackageExtra(((c.m.a.d.a) videoUrls.get(position)).b, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        Bundle bundle = app.util.text.TextBuilders.putEpisodeBundle(episode, intent, "poster");
        app.util.text.TextBuilders.putStringBundle(owner.presenter.outer.settingsManager, bundle, "Referer");
        app.util.text.TextBuilders.putStringBundleAlt(owner.presenter.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.presenter.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Web Video Cast is not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            owner.presenter.outer.context.startActivity(storeIntent);
        }
    }

    public WebVideoCastClickListener(QualityChoiceCallback2 owner, ArrayList videoUrls, int position, String title, LatestEpisodes episode) {
        this.owner = owner;
        this.videoUrls = videoUrls;
        this.position = position;
        this.title = title;
        this.episode = episode;
    }
}
