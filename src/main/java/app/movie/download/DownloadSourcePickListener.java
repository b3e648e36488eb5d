/*
 * List-dialog click handler that opens the download-options dialog for the chosen source. Index i
 * selects an element of options. A field of that element is passed as the URL, with the held
 * stream and the owner's session holder, to showOptionsDialog.
 */
package app.movie.download;

import android.content.DialogInterface;

import app.data.stream.EpisodeStream;

import java.util.ArrayList;

public final class DownloadSourcePickListener implements DialogInterface.OnClickListener {

    public final QualityPickerListener owner;
    public final EpisodeStream item;
    public final ArrayList options;

    public DownloadSourcePickListener( QualityPickerListener owner, EpisodeStream item, ArrayList options) {
        this.owner = owner;
        this.item = item;
        this. options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        DownloadAdapter.DownloadViewHolder.showOptionsDialog(owner.session,item, ((c.m.a.d.a)options.get(i)).b);
    }
}
