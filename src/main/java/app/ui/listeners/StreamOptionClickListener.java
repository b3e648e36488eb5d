/*
 * Handles a choice in a stream-option list for a media. If the external-players setting is 1, it
 * opens a bottom sheet whose entries each launch one player with the clicked option; otherwise it
 * plays the option at once through AnimeDetailsFragmentHolder.openPlayer. Two indexes travel
 * together: i from the dialog picks the option, while the stored position goes to openPlayer and
 * QualityOptionListener.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import java.util.ArrayList;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final StreamLoader.AnimeDetailsFragmentHolder.MediaListHost holder;
    public final ArrayList options;
    public final Media media;
    /**
     * Set at construction and distinct from the clicked index. Only openPlayer and
     * QualityOptionListener receive it.
     */
    public final int position;

    public StreamOptionClickListener(StreamLoader.AnimeDetailsFragmentHolder.MediaListHost streamSelectorHolder, ArrayList arrayList, Media media, int i) {
        this.holder = streamSelectorHolder;
        this.options = arrayList;
        this.media = media;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamLoader.AnimeDetailsFragmentHolder.MediaListHost streamSelectorHolder = this.holder;
        ArrayList arrayList = this.options;
        Media media = this.media;
        int position = this.position;
        // Settings are fetched on each click through holder.holder.outer, so a change in the
        // setting takes effect on the next choice.
        if (streamSelectorHolder.holder.outer.settingsManager.getSettings().getExternalPlayers() == 1) {
            // Let the user pick an external player
            Dialog dialog = new Dialog(streamSelectorHolder.holder.outer.context);
            // TextBuilders applies the bottom-stream layout to the dialog and returns params. The
            // gravity and size changes below reach the window only through setAttributes after
            // show.
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
            TextBuilders.copyDialogParams(dialog, params);
            // The sheet fills the window anchored to the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxplayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout eplayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new CastWebVideoClickListener(streamSelectorHolder, arrayList, i, media));
            vlc.setOnClickListener(new VlcLaunchClickListener(streamSelectorHolder, arrayList, i, media, dialog));
            mxplayer.setOnClickListener(new VideoPlayerClickListener(streamSelectorHolder, arrayList, i, media, dialog));
            eplayer.setOnClickListener(new QualityOptionListener(streamSelectorHolder, media, arrayList, i, position, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseButtonClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // The clicked option's field b is read at index i. The value i comes from the
            // dialog, not from position.
            StreamLoader.AnimeDetailsFragmentHolder.openPlayer(streamSelectorHolder.holder, media, position, ((c.m.a.d.a) arrayList.get(i)).b);
        }
    }
}
