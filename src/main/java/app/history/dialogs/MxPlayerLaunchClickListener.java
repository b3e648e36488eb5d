/*
 * Click handler that builds an ACTION_VIEW intent for one video of the first episode of an anime
 * response, targets an external player package, adds a User-Agent header bundle and starts the
 * player. On success the dialog is hidden. If no activity can take the intent, the player's store
 * page opens and the dialog stays up.
 */
package app.history.dialogs;

import app.history.dialogs.HistoryAdapter.HistoryViewHolder.StreamResolver;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;
import episodes.Episode;
import episodes.StreamSource;

public final class MxPlayerLaunchClickListener implements View.OnClickListener {
    public final StreamResolver holder;

    public final AnimeDetailsResponse result;

    /**
     * Position in the first episode's video list; it must lie within that list or get(n) throws.
     */
    public final int index;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        AnimeDetailsResponse animeDetailsResponse = this.result;
        int n = this.index;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // Read from the inside out: video n of episode 0 goes to putUriAndGetList with the intent,
        // MIME type and package. The first element of the list it returns goes to putCastItem for
        // the title, and the Episode that call returns goes to putAnalyticsKeyBundle, whose Bundle
        // becomes the header bundle.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putUriAndGetList((StreamSource) ((Episode) animeDetailsResponse.getEpisodes().get(0)).getVideos().get(n), intent, "video/*", "com.mxtech.videoplayer.ad", animeDetailsResponse).get(0), intent, "title", animeDetailsResponse, 0), intent, "poster");
        TextBuilders.putStringBundle(this.holder.holder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.holder.holder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException activityNotFoundException) {
            // MX Player is not installed: open its store page instead
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this.holder.holder.adapter.context.startActivity(intent);
        }
    }

    public MxPlayerLaunchClickListener(StreamResolver streamResolver, AnimeDetailsResponse animeDetailsResponse, int n, Dialog dialog) {
        this.holder = streamResolver;
        this.result = animeDetailsResponse;
        this.index = n;
        this.dialog = dialog;
    }
}
