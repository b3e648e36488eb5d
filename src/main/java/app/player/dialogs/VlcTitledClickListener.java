/*
 * Same flow as MxPlayerTitledClickListener, targeting another package. The intent's data, MIME
 * type and package are set first, then the extras, then the launch, and the dialog is hidden only
 * when the launch succeeds. position indexes both streams and titles, so each needs at least
 * position + 1 entries; position 2, for example, needs three streams and three titles.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.QualityHost;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

/**
 * Launches the selected stream in VLC, passing the title at position as the "title" extra along
 * with the poster and User-Agent headers.
 */
public final class VlcTitledClickListener implements View.OnClickListener {
    public final QualityHost adapter;
    public final ArrayList streams;
    public final int position;
    public final CharSequence[] titles;
    public final Media media;
    public final Dialog dialog;

    public VlcTitledClickListener(QualityHost dramaStreamAdapter, ArrayList arrayList, int position, CharSequence[] charSequenceArr, Media media, Dialog dialog) {
        this.adapter = dramaStreamAdapter;
        this.streams = arrayList;
        this.position = position;
        this.titles = charSequenceArr;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityHost dramaStreamAdapter = this.adapter;
        ArrayList arrayList = this.streams;
        int position = this.position;
        CharSequence[] charSequenceArr = this.titles;
        Media media = this.media;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        // This helper gets the b field of the stream at position, the video MIME type and the
        // package; the title is set separately.
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) arrayList.get(position)).b, intent, "video/*", "org.videolan.vlc");
        // Only the entry at position is passed.
        intent.putExtra("title", String.valueOf(charSequenceArr[position]));
        // putMediaExtra gets only the Media and the "poster" key here. The bundle it returns is
        // filled by putStringBundle with the settings and the "User-Agent" key before it is
        // attached.
        Bundle bundle = TextBuilders.putMediaExtra(media, intent, "poster");
        TextBuilders.putStringBundle(dramaStreamAdapter.actions.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        // secure_uri is set to true on every launch from this listener.
        intent.putExtra("secure_uri", true);
        try {
            // If this throws ActivityNotFoundException, hide() is skipped and the store listing
            // for the same package opens instead.
            dramaStreamAdapter.actions.presenter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // Player app missing: open its store listing
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            dramaStreamAdapter.actions.presenter.context.startActivity(intent2);
        }
    }
}
