/*
 * Starts a download of one episode from a chosen server link, then closes the picker dialog.
 * DownloadController.startDownload receives the dialog owner's controller, the episode, the link
 * and the position.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

public final class ServerPickClickListener
        implements View.OnClickListener {

    public final DownloadOptionsDialog context;
    public final Episode             group;
    public final String            link;
    public final int               position;
    public final Dialog            dialog;

    @Override
    public final void onClick(View dow) {
        DownloadOptionsDialog dc = context;
        Episode       g = group;
        String        s = link;
        int           p = position;
        Dialog          d = dialog;
        // Runs before dismiss, so if startDownload throws, the dialog stays open.
        DownloadController.startDownload(
                dc.owner,g,s,p
        );
        d.dismiss();
    }

    public ServerPickClickListener(
            DownloadOptionsDialog a,
            Episode m,
            String     p,
            int        player,
            Dialog     quality
    ) {
        super();
        context = a;
        group = m;
        link = p;
        position = player;
        dialog = quality;
    }

}
