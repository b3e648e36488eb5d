/*
 * Opens the first stream of an anime's first episode in an external player package with a VIEW
 * intent when clicked. Title and poster extras and a header Bundle with the config provider's
 * User-Agent are added, and the dialog hides once the activity starts. If no activity handles the
 * intent, the market details page for that package opens instead.
 */
package app.history.dialogs;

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

import java.util.Objects;

public final class MxPlayerEpisodeListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.SourceHolder host;
    public final AnimeDetailsResponse anime;

    @Override
    public final void onClick(View view) {
        HistoryAdapter.HistoryViewHolder.SourceHolder host = this.host;
        AnimeDetailsResponse anime = this.anime;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        // Innermost first: the first StreamSource feeds the URI call, element 0 of the list it
        // returns goes to the "title" call and then to the "poster" call, so the anime needs at
        // least one episode with at least one video.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putUriAndGetList((StreamSource) ((Episode) anime.getEpisodes().get(0)).getVideos().get(0), intent, "video/*", "com.mxtech.videoplayer.ad", anime).get(0), intent, "title", anime, 0), intent, "poster");
        TextBuilders.putStringBundle(host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            host.viewHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            host.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }

    public final Dialog dialog;
    public MxPlayerEpisodeListener(HistoryAdapter.HistoryViewHolder.SourceHolder host, AnimeDetailsResponse anime, Dialog dialog) {
        this.host = host;
        this.anime = anime;
        this.dialog = dialog;
    }
}
