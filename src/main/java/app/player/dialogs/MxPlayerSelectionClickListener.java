package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class MxPlayerSelectionClickListener implements View.OnClickListener {

    public final MediaActionsPresenter.MediaActions.WebCastPlayerAction fragment;

    public final ArrayList options;

    public final int index;

    public final Media media;

    public final Dialog dialog;

    @Override
    public final void onClick(final View it) {

        final Intent intent = new Intent("android.intent.action.VIEW");

        // options is a raw list, so each element is cast to c.m.a.d.a; an index past its end
        // throws before the intent is built.
        Bundle bundle = TextBuilders.putExtraBundle(intent, "poster",
                TextBuilders.putMediaExtra(((c.m.a.d.a) this.options.get(this.index)).b, intent, "video/*", "com.mxtech.videoplayer.ad", media, "title"));
        TextBuilders.putStringBundle(this.fragment.actions.presenter.settings, bundle, "User-Agent");

        // The bundle is attached under both header keys, so either lookup finds the same headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);

        // hide is skipped when the launch fails, so the dialog stays open behind the store page.
        try {

            this.fragment.actions.presenter.context.startActivity(intent);
            this.dialog.hide();
        }
        catch (ActivityNotFoundException anfe) {
            final Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this.fragment.actions.presenter.context.startActivity(intent2);
        }

    }

    public MxPlayerSelectionClickListener(final MediaActionsPresenter.MediaActions.WebCastPlayerAction fragment1, final ArrayList options, final int index, final Media media, final Dialog dialog) {
        this.fragment = fragment1;
        this.options = options;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }


}
