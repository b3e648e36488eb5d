/*
 * Handles extraction results for a getYoutubeLink stream when external apps are allowed. The entry
 * keyed by owner.selectedIndex supplies the URL behind a bottom dialog offering two external
 * download managers and in-app download, each option getting that URL and the dialog. A null
 * array, a missing key or a null b all end in one failure toast.
 */
package app.movie.download;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.data.stream.EpisodeStream;
import app.util.text.TextBuilders;

import com.velrenor.R;

public class VideoUrlExtractor
extends f.b.a.c_2 {
    public final EpisodeStream stream;
    public final DownloadAdapter.DownloadViewHolder session;

    public VideoUrlExtractor(DownloadAdapter.DownloadViewHolder session, Context context, EpisodeStream stream) {
        super(context);
        this.session = session;
        this.stream = stream;
    }

    @Override
    public void d(SparseArray<f.b.a.d_2> extractedLinks, f.b.a.b callback) {
        String dashUrl;
        if (extractedLinks != null) {
            f.b.a.d_2 extractedLink = extractedLinks.get(this.session.owner.selectedIndex);
            // The assignment inside the condition runs only after the null check passes, so
            // dashUrl is set whenever this branch is entered.
            if (extractedLink != null && (dashUrl = extractedLink.b) != null) {
                Dialog dialog = new Dialog(this.session.owner.context);
                WindowManager.LayoutParams lp = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_download_options, false));
                TextBuilders.copyDialogParams(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout admLayout = (LinearLayout) dialog.findViewById(R.id.withAdm);
                LinearLayout appLayout = (LinearLayout) dialog.findViewById(R.id.withApp);
                LinearLayout idmLayout = (LinearLayout) dialog.findViewById(R.id.with1DM);
                // Unlike the dialog built in DownloadOptionsClickListener, these listeners receive
                // the extracted URL rather than the stream's link.
                admLayout.setOnClickListener(new OpenInAdmListener(this,dashUrl,dialog));
                idmLayout.setOnClickListener(new OpenInIdmListener(this, dashUrl,dialog));
                appLayout.setOnClickListener(new DownloadChoiceListener(this, this.stream, dashUrl, dialog));
                dialog.show();
                // Attributes go on the window after each show, and the close button is bound
                // before the second show.
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // Returning here keeps the failure toast for only the cases that fall through.
                return;
            }
        }
        Toast.makeText(this.session.owner.context, "Cannot Extract the video from the media", Toast.LENGTH_SHORT).show();
    }
}
