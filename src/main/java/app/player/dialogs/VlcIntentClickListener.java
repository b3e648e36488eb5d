/*
 * Tap handler for the external-player option of the stream dialog. It builds a VIEW intent for the
 * URL given at construction, typed as video and addressed to a fixed player package, adds title,
 * poster and header data through helper calls, and starts it. It hides the dialog on success and
 * opens the package's store page when no activity resolves.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import app.season.EpisodeGroup;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class VlcIntentClickListener implements View.OnClickListener {
    public final StreamLinkExtractor host;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The URL comes straight from the constructor rather than from a list of resolved sources.
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage("org.videolan.vlc");
        // The nested helpers take the first episode of the first season together with the intent,
        // the key "title", the media and 0. The first episode of the returned group is then passed
        // with the key "poster", and the resulting bundle receives the User-Agent header from the
        // settings.
        Bundle itemBundle = TextBuilders.putAnalyticsKeyBundle((Episode) ((EpisodeGroup) TextBuilders.putMediaItem((Episode) ((EpisodeGroup) media.getSeasons()
                .get(0)).getEpisodes().get(0), intent, "title", media, 0)).getEpisodes().get(0), intent, "poster");
        TextBuilders.putStringBundle(host.parent.getPresenter().getSettings(), itemBundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", itemBundle);
        intent.putExtra("headers", itemBundle);
        intent.putExtra("secure_uri", true);
        try {
            host.parent.getPresenter().getContext().startActivity(intent);
            // Hiding follows a successful start, so the dialog stays up when the store page is
            // opened instead.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player app not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            host.parent.getPresenter().getContext().startActivity(storeIntent);
        }
    }

    public VlcIntentClickListener(StreamLinkExtractor host, String url, Media media, Dialog dialog) {
        this.host = host;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }
}
