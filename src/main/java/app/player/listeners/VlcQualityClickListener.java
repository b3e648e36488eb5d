package app.player.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.History;

import java.util.ArrayList;
import java.util.Objects;

public final class VlcQualityClickListener implements View.OnClickListener {

    public final QualityPickerCallback2 callback;

    public final ArrayList qualities;

    public final int position;

    public final History history;

    public final Dialog dialog;

    public VlcQualityClickListener(QualityPickerCallback2 qualityPickerCallback2, ArrayList qualities, int position, History history, Dialog dialog) {
        this.callback = qualityPickerCallback2;
        this.qualities = qualities;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityPickerCallback2 qualityPickerCallback2 = this.callback;
        ArrayList arrayList = this.qualities;
        int position = this.position;
        History history = this.history;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(qualityPickerCallback2);
        Intent intent = new Intent("android.intent.action.VIEW");
        // position must be a valid index into qualities. The bundle returned by these helpers is
        // the one filled with headers below.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putHistoryExtra(((c.m.a.d.a) arrayList.get(position)).b, intent, "video/*", "org.videolan.vlc", history, "title"));
        // The User-Agent entry comes from the settings of the holder's activity.
        TextBuilders.putStringBundle(qualityPickerCallback2.activityHolder.activity.appSettings, bundle, "User-Agent");
        // The same bundle is attached under both header keys.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            qualityPickerCallback2.activityHolder.activity.startActivity(intent);
            // hide is skipped when startActivity throws, leaving the dialog open.
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            qualityPickerCallback2.activityHolder.activity.startActivity(intent2);
        }
    }
}
