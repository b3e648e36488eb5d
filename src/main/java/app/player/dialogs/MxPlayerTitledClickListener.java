/*
 * Click handler for one entry of a quality list: it sends the stream at position to the player
 * package named below and hides the dialog once the launch succeeds. Unlike
 * MxPlayerPosterClickListener, it uses position instead of index 0. It also writes the "title"
 * extra itself from the titles array, so position must be valid in both streams and titles.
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
 * Launches the selected stream in MX Player with the chosen title, the poster, and the User-Agent
 * in both header keys. Store listing is the fallback.
 */
public final class MxPlayerTitledClickListener implements View.OnClickListener {
    public final QualityHost adapter;
    public final ArrayList streams;
    public final int position;
    public final CharSequence[] titles;
    public final Media media;
    public final Dialog dialog;

    public MxPlayerTitledClickListener(QualityHost dramaStreamAdapter, ArrayList arrayList, int position, CharSequence[] charSequenceArr, Media media, Dialog dialog) {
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
        // package. No title or Media is passed to it.
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) arrayList.get(position)).b, intent, "video/*", "com.mxtech.videoplayer.ad");
        // String.valueOf turns a null array entry into the text "null" instead of throwing. A
        // position past the end of the array throws ArrayIndexOutOfBoundsException before anything
        // launches.
        intent.putExtra("title", String.valueOf(charSequenceArr[position]));
        // Here putMediaExtra gets only the Media and the "poster" key. It returns the bundle that
        // putStringBundle fills on the next line.
        Bundle bundle = TextBuilders.putMediaExtra(media, intent, "poster");
        TextBuilders.putStringBundle(dramaStreamAdapter.actions.presenter.settings, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            // On failure the catch below runs before hide(), so the dialog remains visible while
            // the store listing opens.
            dramaStreamAdapter.actions.presenter.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException unused) {
            // Player app missing: open its store listing
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            dramaStreamAdapter.actions.presenter.context.startActivity(intent2);
        }
    }
}
