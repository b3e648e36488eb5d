package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class MxPlayerClickListener4 implements View.OnClickListener{
    public final QualityChoiceCallback2 owner;

    /**
     * Raw list whose elements must be c.m.a.d.a; onClick casts the entry at position and reads its
     * b field.
     */
    public final ArrayList videoUrls;

    public final  int position;

    public final  String title;

    public final LatestEpisodes episode;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        QualityChoiceCallback2 owner = this.owner;
        ArrayList videoUrls = this.videoUrls;
        int position = this.position;
        String title = this.title;
        LatestEpisodes episode = this.episode;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        app.util.text.TextBuilders.setIntentDataPackageExtra(((c.m.a.d.a) videoUrls.get(position)).b, intent, "video/*", "com.mxtech.videoplayer.ad", "title", title);
        // putStringBundle is called with key "User-Agent" on this bundle before it is attached
        // under both header extras.
        Bundle bundle = app.util.text.TextBuilders.putEpisodeBundle(episode, intent, "poster");
        app.util.text.TextBuilders.putStringBundle(owner.presenter.outer.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            owner.presenter.outer.context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // MX Player is not installed: open its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            owner.presenter.outer.context.startActivity(storeIntent);
        }
    }

    public MxPlayerClickListener4(QualityChoiceCallback2 owner, ArrayList videoUrls, int position, String title,
                                                  LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.videoUrls = videoUrls;
        this.position = position;
        this.title = title;
        this.episode = episode;
        this.dialog = dialog;
    }
}
