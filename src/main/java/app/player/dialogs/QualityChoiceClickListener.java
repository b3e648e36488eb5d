/*
 * Handles a pick from a list of stream qualities: depending on the external-players setting it
 * either plays the chosen entry at once or opens a bottom sheet offering several players for that
 * entry. The index the list reports is handed unchanged to each player listener, and each listener
 * reads the same qualities list, labels and media, so all of them stay keyed to one position.
 */
package app.player.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

import app.util.text.TextBuilders;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions;
import app.core.ui.adapter.MediaActionsPresenter.MediaActions.QualityHost;

public final class QualityChoiceClickListener implements DialogInterface.OnClickListener {
    public final QualityHost host;
    /**
     * Raw list whose entries are cast to c.m.a.d.a when read; which must be a valid index into it,
     * and labels is indexed the same way by the player listeners.
     */
    public final ArrayList qualities;
    public final CharSequence[] labels;
    public final Media media;

    public QualityChoiceClickListener(QualityHost qualityHost, ArrayList qualities, CharSequence[] labels, Media media) {
        this.host = qualityHost;
        this.qualities = qualities;
        this.labels = labels;
        this.media = media;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityHost qualityHost = this.host;
        ArrayList arrayList = this.qualities;
        CharSequence[] labels = this.labels;
        Media media = this.media;
        // A setting value of exactly 1 shows the player chooser; any other value falls through to
        // direct playback below.
        if (qualityHost.actions.presenter.settings.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(qualityHost.actions.presenter.context);
            // The helper chain yields the LayoutParams later applied to the window; the gravity,
            // width and height set below override whatever it chose.
            WindowManager.LayoutParams showConfiguredWindow = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, showConfiguredWindow);
            showConfiguredWindow.gravity = Gravity.BOTTOM;
            showConfiguredWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
            showConfiguredWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new CastAppClickListener(qualityHost, arrayList, which, labels, media));
            linearLayout.setOnClickListener(new VlcQualityClickListener(qualityHost, arrayList, which, labels, media, dialog));
            linearLayout2.setOnClickListener(new MxPlayerClickListener2(qualityHost, arrayList, which, labels, media, dialog));
            linearLayout3.setOnClickListener(new SelectQualityClickListener(qualityHost, media, arrayList, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(showConfiguredWindow);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(showConfiguredWindow);
            return;
        }
        // Direct path: field b of the chosen entry is played with the presenter's subtitle URL,
        // and no dialog is built.
        MediaActions mediaActions = qualityHost.actions;
        mediaActions.playSerieStream(media, ((c.m.a.d.a) arrayList.get(which)).b, mediaActions.presenter.subtitleUrl);
    }
}
