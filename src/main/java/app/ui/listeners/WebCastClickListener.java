/*
 * Sends an already chosen link to an external cast app. It builds an ACTION_VIEW intent with video
 * type, target package and the given title, and attaches a poster bundle from the episode with
 * Referer and User-Agent entries. The intent is started from the context reached through the
 * owner's owner. When no activity accepts it, the app's market page opens instead.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.Objects;

public final class WebCastClickListener implements View.OnClickListener {
    public final StreamSourceDialogHandler owner;
    public final String link;
    public final String title;
    public final LatestEpisodes episodes;

    public WebCastClickListener(StreamSourceDialogHandler owner, String link, String title, LatestEpisodes episodes) {
        this.owner = owner;
        this.link = link;
        this.title = title;
        this.episodes = episodes;
    }

    @Override
    public final void onClick(View view) {
        StreamSourceDialogHandler owner = this.owner;
        String link = this.link;
        String title = this.title;
        LatestEpisodes episodes = this.episodes;
        Objects.requireNonNull(owner);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The link arrives ready-made rather than being picked from a stream list, so no index or
        // empty-list case arises, unlike MediaWebCastClickListener.
        TextBuilders.setIntentDataPackageExtra(link, intent, "video/*", "com.instantbits.cast.webvideo", "title", title);
        Bundle extra = TextBuilders.putEpisodeBundle(episodes, intent, "poster");
        // Referer and User-Agent are written into the poster bundle by two different helpers
        // reading the same settings manager.
        TextBuilders.putStringBundle(owner.owner.outer.settingsManager, extra, "Referer");
        TextBuilders.putStringBundleAlt(owner.owner.outer.settingsManager, extra, "User-Agent");
        // The bundle is attached under both the platform header key and "headers".
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extra);
        intent.putExtra("headers", extra);
        intent.putExtra("secure_uri", true);
        try {
            owner.owner.outer.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Web Video Cast is not installed: open its store page instead
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            // No dialog is involved here, so neither branch hides anything.
            owner.owner.outer.context.startActivity(intent2);
        }
    }
}
