/*
 * Handles an extraction result for one episode. The override looks up the entry for the adapter's
 * itag and, when that entry has a URL, opens a dialog anchored at the bottom that offers three
 * actions. Each action button gets its own listener that carries the URL and the dialog, and the
 * close button dismisses the dialog. If the array is null, has no entry for the itag, or that
 * entry has no URL, the user sees a short toast and no dialog opens.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

import episodes.Episode;

/**
 * Adapter, series media, episode and list position are kept so the option listeners can reach them
 * once extraction finishes.
 */
public class DownloadOptionsDialog extends f.b.a.c_2 {
    final public SeasonsAdapter owner;
    final public Media media;
    final public Episode mediaItem;
    final public int pos;

    public DownloadOptionsDialog(SeasonsAdapter owner, Context context, Media media, Episode mediaItem, int pos) {
        super(context);
        this.owner = owner;
        this.media = media;
        this.mediaItem = mediaItem;
        this.pos = pos;
    }

    @Override
    public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b extractCallback) {
        if (sparseArray != null) {
            // Only the entry stored under the adapter's itag is used; entries under other keys are
            // ignored.
            f.b.a.d_2 video = sparseArray.get(owner.itag);
            if (video != null && video.b != null) {
                // The entry's b value is used as the stream URL by every option below.
                String url = video.b;
                Dialog dialog = new Dialog(owner.context);
                WindowManager.LayoutParams dialogWindowAttr = app.util.text.TextBuilders.setTransparentWindowParams(0,
                        app.util.text.TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_download_options, false));
                app.util.text.TextBuilders.copyDialogParams(dialog, dialogWindowAttr);
                // The dialog fills the window anchored at the bottom.
                dialogWindowAttr.gravity = Gravity.BOTTOM;
                dialogWindowAttr.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindowAttr.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout withAdm = (LinearLayout) dialog.findViewById(R.id.withAdm);
                LinearLayout withApp = (LinearLayout) dialog.findViewById(R.id.withApp);
                LinearLayout with1DM = (LinearLayout) dialog.findViewById(R.id.with1DM);
                // The external-player and download options receive the series media, while the
                // in-app option receives the episode and its position.
                withAdm.setOnClickListener(new ExternalPlayerClickListener(this, url, media, dialog));
                with1DM.setOnClickListener(new IdmDownloadClickListener2(this, url, media, dialog));
                withApp.setOnClickListener(new ServerPickClickListener(this, mediaItem, url, pos, dialog));
                dialog.show();
                // The attributes are set on the window after show, and this is repeated after the
                // second show.
                dialog.getWindow().setAttributes(dialogWindowAttr);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog));
                dialog.show();
                dialog.getWindow().setAttributes(dialogWindowAttr);
            } else {
                Toast.makeText(owner.context, "Cannot Extract the video from the media", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(owner.context, "Cannot Extract the video from the media", Toast.LENGTH_SHORT).show();
        }
    }
}
