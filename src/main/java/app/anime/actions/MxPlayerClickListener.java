package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.local.entity.History;

import java.util.ArrayList;

import app.util.text.TextBuilders;

public final class MxPlayerClickListener implements View.OnClickListener {

    public final QualitySelectionCallback callback;

    public final ArrayList options;

    public final int position;

    public final History history;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback callback = this.callback;
        ArrayList arrayList = this.options;
        int i = this.position;
        History history = this.history;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putHistoryExtra(((c.m.a.d.a) arrayList.get(i)).b, intent, "video/*",
                        "com.mxtech.videoplayer.ad", history, "title"));
        TextBuilders.putStringBundle(callback.host.activity.appConfig, bundle, "User-Agent");
        // The same headers are placed under two keys, the platform HTTP headers key and a plain
        // headers key, so a player reading either one receives them.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            callback.host.activity.startActivity(intent);
            // On success the dialog is hidden; if the player is missing, the store listing for its
            // package opens instead and the dialog stays visible.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            callback.host.activity.startActivity(intent2);
        }
    }

    public MxPlayerClickListener(QualitySelectionCallback callback, ArrayList arrayList, int i, History history, Dialog dialog) {
        this.callback = callback;
        options = arrayList;
        position = i;
        this.history = history;
        this.dialog = dialog;
    }
}
