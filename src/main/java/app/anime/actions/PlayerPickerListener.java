/*
 * Handles a choice in the quality list, where which is the index into items of the picked stream.
 * When the external-players setting is 1, it opens a full-window bottom sheet with web cast, VLC,
 * MX Player and EasyPlex rows, and every row handler gets the same items, index and history.
 * Otherwise it starts the player directly with the chosen link.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import java.util.ArrayList;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;

public final class PlayerPickerListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback owner;
    public final ArrayList items;
    public final History history;
    public final AnimeDetailsResponse anime;
    public final Media media;

    public PlayerPickerListener(final QualitySelectionCallback owner, final ArrayList items, final History history, final AnimeDetailsResponse anime, final Media media) {
        this.owner = owner;
        this.items = items;
        this.history = history;
        this.anime = anime;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback owner = this.owner;
        ArrayList items = this.items;
        History history = this.history;
        AnimeDetailsResponse anime = this.anime;
        Media media = this.media;
        // Only the value 1 turns on the sheet; any other value goes straight to
        // launchPlayerWithLink.
        if (owner.host.parent.appConfig.getSettings().getExternalPlayers() == 1) {
            final Dialog dialogOptions = new Dialog(owner.host.parent);
            // The window params come from TextBuilders helpers applied to the dialog with the
            // dialog_bottom_stream layout. The gravity and size set below change this same params
            // object before it is applied to the window.
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialogOptions, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialogOptions, params);
            // The sheet fills the window, anchored at the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = (LinearLayout) dialogOptions.findViewById(R.id.vlc);
            LinearLayout mx = (LinearLayout) dialogOptions.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = (LinearLayout) dialogOptions.findViewById(R.id.easyplexPlayer);

            LinearLayout webCast = (LinearLayout) dialogOptions.findViewById(R.id.webCast);

            // Unlike the other three row handlers, the web-cast handler is not given
            // dialogOptions.
            webCast.setOnClickListener(new WebVideoClickListener(owner, items, which, history));
            vlc.setOnClickListener(new StreamPlayerClickListener(owner, items, which, history, dialogOptions));
            mx.setOnClickListener(new MxPlayerClickListener(owner, items, which, history, dialogOptions));
            easyPlex.setOnClickListener(new EpisodeSourceClickListener(owner, items, which, history, anime, media, dialogOptions));
            dialogOptions.show();
            dialogOptions.getWindow().setAttributes(params);
            dialogOptions.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialogOptions));
            dialogOptions.show();
            dialogOptions.getWindow().setAttributes(params);

        } else {
            // The link is field b of the c.m.a.d.a element at which, so items must hold that type
            // at every index that can be picked.
            AnimeDetailsActivity.launchPlayerWithLink(owner.host.parent, ((c.m.a.d.a) items.get(which)).b, history, anime, media);
        }
    }
}
