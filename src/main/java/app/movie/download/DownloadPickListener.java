/*
 * List-dialog click handler. The clicked index i selects an entry of options, and a field of that
 * entry becomes the URL passed with the held stream to DownloadAdapter.queueDownload. The call
 * runs on the adapter behind the owner's session holder, and i must be within the options list.
 */
package app.movie.download;

import android.content.DialogInterface;

import app.data.stream.EpisodeStream;

import java.util.ArrayList;

public final class DownloadPickListener implements DialogInterface.OnClickListener {

    public final QualityPickerFallbackListener owner;
    public final EpisodeStream item;
    public final ArrayList options;

    public DownloadPickListener( QualityPickerFallbackListener owner, EpisodeStream item, ArrayList options) {
        this.owner = owner;
        this.item = item;
        this. options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        DownloadAdapter.queueDownload(owner.session.adapter(),item, ((c.m.a.d.a)options.get(i)).b);
    }
}
