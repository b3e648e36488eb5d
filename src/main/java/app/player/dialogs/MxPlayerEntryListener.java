package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.VlcSendHost;
import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

public final class MxPlayerEntryListener implements View.OnClickListener {

    public final VlcSendHost entry;
    public final String url;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerEntryListener(VlcSendHost entry, String url, Media media, Dialog dialog) {
        this.entry = entry;
        this.url = url;
        this.media = media;
        this.dialog = dialog;
    }

    @Override public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(url, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        TextBuilders.putStringBundle(entry.actions.presenter.settings, bundle, "User-Agent");
        // The same bundle goes under the platform HTTP headers key and a plain "headers" key, so a
        // receiver reading either sees the same values.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            entry.actions.presenter.context.startActivity(intent);
            // Hidden only after startActivity succeeds; when the store fallback runs, the dialog
            // stays visible.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            // This call is outside the try, so if nothing handles the store link its
            // ActivityNotFoundException leaves onClick.
            entry.actions.presenter.context.startActivity(storeIntent);
        }
    }
}
