/*
 * Handles a choice in a list dialog by picking one of three playback routes. Casting is used when
 * getCastContext returns a non-null value whose c() is true. Otherwise a bottom sheet of external
 * players appears when the settings' external players value is 1, and in every other case playback
 * starts directly. The clicked position selects the stream from streams, while streamIndex, fixed
 * at construction, selects the video for casting and for the server lookup.
 */
package app.player.dialogs;

import app.core.ui.adapter.MediaActionsPresenter.MediaActions.WebCastPlayerAction;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class PlayerChoiceDialogListener implements DialogInterface.OnClickListener {
    public final WebCastPlayerAction action;
    public final Media media;
    public final int streamIndex;
    public final ArrayList streams;

    public PlayerChoiceDialogListener(WebCastPlayerAction webCastPlayerAction, Media media, int streamIndex, ArrayList arrayList) {
        this.action = webCastPlayerAction;
        this.media = media;
        this.streamIndex = streamIndex;
        this.streams = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        WebCastPlayerAction webCastPlayerAction = this.action;
        Media media = this.media;
        int streamIndex = this.streamIndex;
        ArrayList arrayList = this.streams;
        c.q.b.e.c.c.i_2 session = TextBuilders.getCastContext(webCastPlayerAction.actions.presenter.context);
        // Casting uses only streamIndex; the clicked position is ignored on this path.
        if (session != null && session.c()) {
            webCastPlayerAction.actions.castMedia(media, streamIndex);
        } else if (webCastPlayerAction.actions.presenter.settings.getSettings().getExternalPlayers() == 1) {
            // A new Dialog is built on every click. Each option's listener receives the same
            // streams, position and Media, and every option except the web cast one also receives
            // this dialog so it can hide it after launching.
            Dialog dialog = new Dialog(webCastPlayerAction.actions.presenter.context);
            // showConfiguredWindow gets the dialog, 1, the sheet layout and false. Its result goes
            // to setTransparentWindowParams with 0, and the returned params are passed with the
            // dialog to copyDialogParams before the adjustments below.
            WindowManager.LayoutParams transparentWindowParams = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, transparentWindowParams);
            // The sheet fills the window and is anchored at the bottom.
            transparentWindowParams.gravity = Gravity.BOTTOM;
            transparentWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            transparentWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebVideoCastClickListener(webCastPlayerAction, arrayList, position, media));
            linearLayout.setOnClickListener(new VlcPosterClickListener(webCastPlayerAction, arrayList, position, media, dialog));
            linearLayout2.setOnClickListener(new MxPlayerSelectionClickListener(webCastPlayerAction, arrayList, position, media, dialog));
            // Only the quality-select option receives streamIndex, in addition to position.
            linearLayout3.setOnClickListener(new QualitySelectClickListener(webCastPlayerAction, media, arrayList, position, streamIndex, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(transparentWindowParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClick(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(transparentWindowParams);
        } else {
            // Same call as DirectPlayClickListener, except that the stream comes from the clicked
            // position instead of index 0. The server still comes from the video at streamIndex.
            MediaActions.playWithQuality(webCastPlayerAction.actions, media, ((c.m.a.d.a) arrayList.get(position)).b, ((EpisodeStream) media.getVideos().get(streamIndex)).getServer());
        }
    }
}
