// Stand-in for Glide's DownsampleStrategy (shrunk name c.g.a.o.u.c.m_2): c_5 is CENTER_INSIDE.
package c.g.a.o.u.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class m_2 {
    /**
     * This stub gives only CENTER_INSIDE. Glide's DownsampleStrategy also has FIT_CENTER,
     * CENTER_OUTSIDE and others.
     */
    public static final m_2 c_5 = new m_2(DownsampleStrategy.CENTER_INSIDE);

    public final DownsampleStrategy strategy;

    private m_2(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
