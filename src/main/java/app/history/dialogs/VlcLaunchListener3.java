package app.history.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class VlcLaunchListener3 implements View.OnClickListener {
    public final HistoryAdapter.HistoryViewHolder.MediaHolder host;

    public final Media media;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The media must have at least one video, or get(0) throws IndexOutOfBoundsException.
        Intent intent = new Intent("android.intent.action.VIEW");
        // putMediaUri adds the video and returns the value that putMediaBundle takes along with
        // the title and poster keys; the resulting Bundle later carries the User-Agent.
        Bundle bundle = TextBuilders.putMediaBundle(intent, "title",
                TextBuilders.putMediaUri(this.media.getVideos().get(0), intent, "video/*", "org.videolan.vlc", this.media), this.media, "poster");
        TextBuilders.putStringBundleAlt(this.host.viewHolder.adapter.configProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.host.viewHolder.adapter.context.startActivity(intent);
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            // VLC is not installed: open its store page instead
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            this.host.viewHolder.adapter.context.startActivity(storeIntent);
        }
    }

    public VlcLaunchListener3(HistoryAdapter.HistoryViewHolder.MediaHolder host, Media media, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.dialog = dialog;
    }
}
