/*
 * Waits for a choice in a quality dialog for one Media item; the chosen index picks an element of
 * qualities, whose b field joins title, slug, label and the Media's own fields in
 * LinkResolver.create. The result is stored as streamInfo on owner.owner and that same object goes
 * to the player activity's preparePlayback, so the stored info and the played one are the same.
 */
package app.player.adapters;

import android.content.DialogInterface;

import playback.LinkResolver;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

/**
 * Dialog handler that plays the chosen quality for a media entry, taking its metadata from the
 * Media object.
 */
public final class ReversedQualityClickListener implements DialogInterface.OnClickListener {
    public final QualityChooserCallback owner;
    public final Media media;
    public final String title;
    public final String slug;
    /**
     * Raw list; elements are cast to c.m.a.d.a on click, and index i must match the dialog's
     * option order.
     */
    public final ArrayList qualities;
    /**
     * Passed to create right after the chosen element's b.
     */
    public final String label;
    public final int episodeIndex;

    public ReversedQualityClickListener(QualityChooserCallback owner, Media media, String title, String slug, ArrayList qualities, String label, int episodeIndex) {
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.slug = slug;
        this.qualities = qualities;
        this.label = label;
        this.episodeIndex = episodeIndex;
    }

    /**
     * owner.owner.context must be the player activity or the cast throws ClassCastException; an
     * index past the list's end throws IndexOutOfBoundsException before streamInfo is touched.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // slug is passed in the type position and media.getTitle() after it, and episodeIndex is
        // passed in the position where other callers put sourceType.
        this.owner.owner.streamInfo = LinkResolver.create(media.getId(), null, title, slug,
                media.getTitle(), ((c.m.a.d.a) qualities.get(i)).b,
                label, null, null,
                null, null, null, null, null,
                null, null, media.getPremium(), episodeIndex, null, media.getImdbExternalId(), media.getPosterPath(),
                media.getHasRecap(), media.getSkipRecapStart(), owner.owner.genreName, null, media.getVoteAverage());
        ((EasyPlexMainPlayer) owner.owner.context).preparePlayback(owner.owner.streamInfo);
    }
}
