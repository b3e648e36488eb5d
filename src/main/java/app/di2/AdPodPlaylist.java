/*
 * A BannerList whose first item comes from a separate ads list, not from the list handed to the
 * superclass; the PreferenceHelper argument is not kept.
 */
package app.di2;

import content.banners.BannerList;
import playback.LinkResolver;

import java.util.List;

public class AdPodPlaylist extends BannerList {
    public final List ads;
    public AdPodPlaylist(PreferenceHelper preferenceHelper, List list, List adList) {
        super(list);
        this.ads = adList;
    }

    @Override
    public LinkResolver getFirstItem() {
        // An empty ads list gives null rather than an exception.
        return !this.ads.isEmpty() ? (LinkResolver) this.ads.get(0) : null;
    }
}
