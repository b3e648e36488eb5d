/*
 * Opens the first stream of an anime's first episode in another external player package named in
 * the intent, and hides the dialog once the activity starts. The VIEW intent carries title and
 * poster extras and a header Bundle with the config provider's User-Agent under two keys. If no
 * activity handles it, the market details page for the same package opens and the dialog stays up.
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

public final class VlcEpisodeListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.SourceHolder host;
    public final AnimeDetailsResponse anime;

    @Override
    public final void onClick(View view) {
        HistoryAdapter.HistoryViewHolder.SourceHolder host = this.host;
        AnimeDetailsResponse anime = this.anime;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(host);
        Intent intent = new Intent("android.intent.action.VIEW");
        // Helpers run innermost first: the first StreamSource feeds the URI call, element 0 of the
        // list it returns is cast to Episode for the "title" call, then the "poster" call, so at
        // least one episode with one video is required.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putUriAndGetList((StreamSource) ((Episode) anime.getEpisodes().get(0)).getVideos().get(0), intent, "video/*", "org.videolan.vlc", anime).get(0), intent, "title", anime, 0), intent, "poster");
        TextBuilders.putStringBundle(host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            host.viewHolder.adapter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            host.viewHolder.adapter.context.startActivity(marketIntent);
        }
    }

    public final Dialog dialog;
    public VlcEpisodeListener(HistoryAdapter.HistoryViewHolder.SourceHolder host, AnimeDetailsResponse anime, Dialog dialog) {
        this.host = host;
        this.anime = anime;
        this.dialog = dialog;
    }
}
