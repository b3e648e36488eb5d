/*
 * Handles the choice of one quality in QualityCallback's list dialog. When the external-players
 * setting is 1, it builds a bottom sheet from dialog_bottom_stream and binds four rows to
 * listeners. Each listener carries the streams list, the picked position i and the history, and
 * only the easyplexPlayer row's listener also gets source and media. Any other setting plays the b
 * value of stream i in-app through launchPlayerWithLink.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import content.home.AnimeDetailsResponse;

import java.util.ArrayList;

public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    
    public final QualityCallback owner;
    
    public final ArrayList streams;
    
    public final History history;
    
    public final AnimeDetailsResponse source;
    
    public final Media media;
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.owner.owner.activity.appConfig.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(this.owner.owner.activity);
            // The 1 here is Window.FEATURE_NO_TITLE, the feature StreamResolveCallback requests by
            // name in the same call.
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            // The params object is still edited after this copy; the edits only reach the window
            // when setAttributes runs after show.
            TextBuilders.copyDialogParams(dialog, params);
            // The sheet fills the window from the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new CastClickListener(this.owner, this.streams, i, this.history));
            vlc.setOnClickListener(new VlcClickListener(this.owner, this.streams, i, this.history, dialog));
            mxPlayer.setOnClickListener(new MxPlayerClickListener3(this.owner, this.streams, i, this.history, dialog));
            easyplexPlayer.setOnClickListener(new DownloadClickListener(this.owner, this.streams, i, this.history, this.source, this.media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // i indexes streams directly, which holds because QualityCallback listed the labels in
            // the same order.
            AnimeDetailsActivity.launchPlayerWithLink(this.owner.owner.activity, ((c.m.a.d.a) this.streams.get(i)).b, this.history, this.source, this.media);
        }
    }
    
    public QualityItemClickListener(QualityCallback owner, ArrayList streams, History history, AnimeDetailsResponse source, Media media) {
        this.owner = owner;
        this.streams = streams;
        this.history = history;
        this.source = source;
        this.media = media;
    }
}
