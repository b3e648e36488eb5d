package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import app.util.text.TextBuilders;
import extractor.model.QualityOption;

import java.util.ArrayList;

public final class MxPlayerClickListener implements View.OnClickListener {
    public final QualityPickerCallback2 callback;

    public final ArrayList qualities;

    public final int index;

    public final String title;

    public final LatestEpisodes episode;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // index must fall within qualities. The title string is stored under the "title" extra.
        TextBuilders.setIntentDataPackageExtra(((QualityOption) qualities.get(index)).url, intent, "video/*", "com.mxtech.videoplayer.ad", "title", title);
        Bundle bundle = TextBuilders.putEpisodeBundle(episode, intent, "poster");
        // The User-Agent from settings goes into the bundle, which is attached under two keys so a
        // receiver reading either key gets it.
        TextBuilders.putStringBundle(callback.holder.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            callback.holder.outer.context.startActivity(intent);
            // hide runs only after startActivity returns without throwing, so a failed launch
            // leaves the dialog open.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            callback.holder.outer.context.startActivity(marketIntent);
        }
    }

    public MxPlayerClickListener(QualityPickerCallback2 callback, ArrayList qualities, int index, String title, LatestEpisodes episode, Dialog dialog) {
        this.callback = callback;
        this.qualities = qualities;
        this.index = index;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }
}
