/*
 * Opens stream source index in an external player app with a VIEW intent, passing its title, the
 * media poster and a User-Agent header, and hides the given dialog once the app starts. When no
 * app can handle the intent, the app's store page opens and the dialog stays up.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class VlcPlayerClickListener implements View.OnClickListener {

    public final QualityLoadCallback owner;
    public final ArrayList mSources;
    public final int index;
    public final CharSequence[] mTitles;
    public final Media mMedia;
    public final Dialog dialog;

    public VlcPlayerClickListener(QualityLoadCallback owner, ArrayList mSources, int index, CharSequence[] mTitles, Media mMedia, Dialog dialog) {
        this.owner = owner;
        this.mSources = mSources;
        this.index = index;
        this.mTitles = mTitles;
        this.mMedia = mMedia;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityLoadCallback owner = this.owner;
        ArrayList mSources = this.mSources;
        int index = this.index;
        CharSequence[] mTitles = this.mTitles;
        Media mMedia = this.mMedia;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        TextBuilders.setIntentDataAndPackage(((c.m.a.d.a) mSources.get(index)).b, intent, "video/*", "org.videolan.vlc");
        // Only the title at index is sent.
        intent.putExtra("title", String.valueOf(mTitles[index]));
        Bundle bundle = TextBuilders.putMediaExtra(mMedia, intent, "poster");
        TextBuilders.putStringBundle(owner.actions.presenter.settings, bundle, "User-Agent");
        // The same bundle goes under both header keys, so either name reaches the player.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.actions.presenter.context.startActivity(intent);
            // The dialog is hidden only on success.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // Player not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            owner.actions.presenter.context.startActivity(storeIntent);
        }
    }
}
