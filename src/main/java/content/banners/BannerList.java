/*
 * Wraps a caller-supplied list of LinkResolver entries, exposed directly through the public items
 * field.
 */
package content.banners;

import playback.LinkResolver;

import java.util.List;

public class BannerList {
    public List<LinkResolver> items;

    public BannerList(List<LinkResolver> items) {
        this.items = items;
    }

    public LinkResolver getFirstItem() {
        // Always throws a NullPointerException.
        throw null;
    }
}
