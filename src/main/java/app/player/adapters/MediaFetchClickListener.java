/*
 * On tap, requests the tapped media by id from the adapter's adItemLoader. It then subscribes a
 * MediaObserver, built with this row and the media, to the result.
 */
package app.player.adapters;

import com.velrenor.data.local.entity.Media;

public final class MediaFetchClickListener implements android.view.View.OnClickListener {
    public final PlayerMediaAdsAdapter.AdViewHolder owner;
    public final Media media;

    public MediaFetchClickListener(PlayerMediaAdsAdapter.AdViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(android.view.View view) {
        PlayerMediaAdsAdapter.AdViewHolder owner = this.owner;
        Media media = this.media;
        owner.adapter.adItemLoader.getMedia(media.getId()).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new MediaObserver(owner, media));
    }
}
