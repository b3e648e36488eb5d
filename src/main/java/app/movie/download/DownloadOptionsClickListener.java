/*
 * Entry point for a download tap on a stream, choosing a route from the allowAdm setting and two
 * stream flags. With external apps allowed, getYoutubeLink streams go to VideoUrlExtractor,
 * supported hosts to a picker with QualityPickerListener, and all others straight to a dialog
 * offering two external apps or in-app download. Otherwise the same three cases go to
 * DirectVideoUrlExtractor, a picker with QualityPickerFallbackListener, or an immediate
 * queueDownload.
 */
package app.movie.download;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;

import com.velrenor.R;

public final class DownloadOptionsClickListener implements View.OnClickListener {
    public final EpisodeStream stream;
    public final DownloadAdapter.DownloadViewHolder session;

    @Override
    public final void onClick(View v) {
        DownloadAdapter.DownloadViewHolder session = this.session;
        EpisodeStream stream = this.stream;
        // Only the value 1 enables the external-app branch; any other value takes the direct
        // routes further down.
        if (session.owner.settings.getSettings().getAllowAdm() == 1) {
            if (stream.getYoutubeLink() == 1) {
                // Maps the quality setting to the key the extractor reads: "360p" gives 18, "720p"
                // gives 22, and any other string keeps the previous selectedIndex. A null setting
                // throws NullPointerException here.
                String resolution = session.owner.settings.getSettings().getDefaultYoutubeQuality();
                if (resolution.equals("360p")) {
                    session.owner.selectedIndex = 18;
                } else if (resolution.equals("720p")) {
                    session.owner.selectedIndex = 22;
                }
                new VideoUrlExtractor(session, session.owner.context, stream).b(stream.getLink(), true);
            } else if (stream.getSupportedHosts() == 1) {
                // The picker is stored on the owner so it outlives this click, and its listener
                // field is set before b is called with the link.
                session.owner.fileChooser = new c.m.a.c_2(session.owner.context);
                session.owner.fileChooser.b_3 = new QualityPickerListener(session, stream);
                session.owner.fileChooser.b(stream.getLink());
            } else {
                Dialog dialog = new Dialog(session.owner.context);
                // The dialog is anchored at the bottom and fills the width and height, and attrs
                // are applied to its window after each show.
                WindowManager.LayoutParams attrs = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_download_options, false));
                TextBuilders.copyDialogParams(dialog, attrs);
                attrs.gravity = Gravity.BOTTOM;
                attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
                attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout admLayout = (LinearLayout) dialog.findViewById(R.id.withAdm);
                LinearLayout appLayout = (LinearLayout) dialog.findViewById(R.id.withApp);
                LinearLayout idmLayout = (LinearLayout) dialog.findViewById(R.id.with1DM);
                // Each option receives the same dialog so it can dismiss it, and the close button
                // is bound before the second show.
                admLayout.setOnClickListener(new AdmLaunchClickListener(session, stream, dialog));
                idmLayout.setOnClickListener(new IdmLaunchClickListener(session, stream, dialog));
                appLayout.setOnClickListener(new DirectDownloadClickListener(session, stream, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attrs);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCancelListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attrs);
            }
        } else if (stream.getYoutubeLink() == 1) {
            // Same mapping as above: 360p becomes 18, 720p becomes 22, and any other value leaves
            // selectedIndex as it was.
            String resolution2 = session.owner.settings.getSettings().getDefaultYoutubeQuality();
            if (resolution2.equals("360p")) {
                session.owner.selectedIndex = 18;
            } else if (resolution2.equals("720p")) {
                session.owner.selectedIndex = 22;
            }
            new DirectVideoUrlExtractor(session, session.owner.context, stream).b(stream.getLink(), true);
        } else if (stream.getSupportedHosts() == 1) {
            session.owner.fileChooser = new c.m.a.c_2(session.owner.context);
            session.owner.fileChooser.b_3 = new QualityPickerFallbackListener(session, stream);
            session.owner.fileChooser.b(stream.getLink());
        } else {
            DownloadAdapter.queueDownload(session.owner, stream, stream.getLink());
        }
    }

    public DownloadOptionsClickListener(final DownloadAdapter.DownloadViewHolder session, final EpisodeStream stream) {
        this.session = session;
        this.stream = stream;
    }
}
