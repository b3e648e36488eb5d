package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.home.AnimeDetailsResponse;
import episodes.Episode;
import app.util.text.TextBuilders;

public final class FileQualityLaunchListener implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.StreamResolver host;

    public final AnimeDetailsResponse source;

    public final int index;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The helpers are chained: the first element of the list returned by putUriAndGetList is
        // cast to Episode for putCastItem, whose result, cast again, feeds putAnalyticsKeyBundle.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putUriAndGetList(
                this.source.getEpisodes().get(0).getVideos().get(this.index), intent, "video/*", "org.videolan.vlc", this.source).get(0),
                intent, "title", this.source, 0), intent, "poster");
        TextBuilders.putStringBundleAlt(this.host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.host.viewHolder.adapter.context.startActivity(intent);
            // The dialog is hidden only after a successful start; when the store page opens
            // instead, it stays shown.
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            this.host.viewHolder.adapter.context.startActivity(storeIntent);
        }
    }

    public FileQualityLaunchListener(HistoryAdapter.HistoryViewHolder.StreamResolver host, AnimeDetailsResponse source, int index, Dialog dialog) {
        this.host = host;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }
}
