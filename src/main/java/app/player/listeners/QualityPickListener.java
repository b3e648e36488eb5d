/*
 * Handles the choice of a quality. which indexes qualities, and labels holds the matching text. If
 * castSession is null or fails c(), playback stays local: with external players enabled, a bottom
 * sheet offers web cast, VLC, MX Player and the in-app player, each listener carrying qualities
 * and which. Otherwise the episode plays at once. With a passing session the entry goes to
 * showCastQueuePopup instead.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;
import com.velrenor.R;
import episodes.Episode;

import java.util.ArrayList;

public final class QualityPickListener implements DialogInterface.OnClickListener {

    public final QualityPickCallback callback;

    public final Episode episode;

    public final ArrayList qualities;

    public final int position;

    public final CharSequence[] labels;

    public QualityPickListener(QualityPickCallback qualityPickCallback, Episode episode, ArrayList qualities, int position, CharSequence[] labels) {
        this.callback = qualityPickCallback;
        this.episode = episode;
        this.qualities = qualities;
        this.position = position;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityPickCallback qualityPickCallback = this.callback;
        Episode episode = this.episode;
        ArrayList arrayList = this.qualities;
        int position = this.position;
        CharSequence[] charSequenceArr = this.labels;
        c.q.b.e.c.c.c_2 castSession = TextBuilders.getCastContext(qualityPickCallback.callbackOwner.controller.context);
        if (castSession == null || !castSession.c()) {
            // The setting is read from remoteConfig; only the value 1 shows the sheet, and any
            // other value plays directly below.
            if (qualityPickCallback.callbackOwner.controller.remoteConfig.getSettings().getExternalPlayers() == 1) {
                Dialog dialog = new Dialog(qualityPickCallback.callbackOwner.controller.context);
                Window showConfiguredWindow = TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams transparentWindowParams = TextBuilders.setTransparentWindowParams(0, showConfiguredWindow);
                TextBuilders.copyDialogParams(dialog, transparentWindowParams);
                // A full-window sheet anchored at the bottom.
                transparentWindowParams.gravity = Gravity.BOTTOM;
                transparentWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                transparentWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebVideoLaunchListener(qualityPickCallback, arrayList, which, charSequenceArr));
                linearLayout.setOnClickListener(new VlcLaunchClickListener(qualityPickCallback, arrayList, which, charSequenceArr, dialog));
                linearLayout2.setOnClickListener(new MxPlayerLaunchListener(qualityPickCallback, arrayList, which, charSequenceArr, dialog));
                linearLayout3.setOnClickListener(new QualitySelectClickListener2(qualityPickCallback, episode, position, arrayList, which, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(transparentWindowParams);
                // The close button is wired between the two show calls, and the layout params are
                // reapplied after each show.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(transparentWindowParams);
                return;
            }
            // Direct playback passes the b value of entry which. For example, which 2 plays the
            // third quality for this episode at position.
            qualityPickCallback.callbackOwner.playEpisode(episode, position, ((c.m.a.d.a) arrayList.get(which)).b);
            return;
        }
        // Casting skips both dialogs and hands the same entry's b value, with the session, to the
        // queue popup.
        SeasonsAdapter.SeasonViewHolder.showCastQueuePopup(qualityPickCallback.callbackOwner, episode, castSession, ((c.m.a.d.a) arrayList.get(which)).b);
    }
}
