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

public final class VlcHistoryLaunchListener implements View.OnClickListener {
    public final HistoryLinkExtractor linkTask;

    public final String url;

    public final AnimeDetailsResponse source;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // putCastItemByUri takes the url, the details response and 0; its result, cast to Episode,
        // goes to putCastItem and then to putAnalyticsKeyBundle.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putCastItemByUri(this.url, intent, "video/*",
                "org.videolan.vlc", this.source, 0), intent, "title", this.source, 0), intent, "poster");
        TextBuilders.putStringBundleAlt(this.linkTask.host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.linkTask.host.viewHolder.adapter.context.startActivity(intent);
            // The dialog is hidden only when the start succeeds; on the store fallback the sheet
            // stays shown.
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            this.linkTask.host.viewHolder.adapter.context.startActivity(storeIntent);
        }
    }

    public VlcHistoryLaunchListener(HistoryLinkExtractor linkTask, String url, AnimeDetailsResponse source, Dialog dialog) {
        this.linkTask = linkTask;
        this.url = url;
        this.source = source;
        this.dialog = dialog;
    }
}
