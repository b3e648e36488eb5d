// Stand-in for Glide's DiskCacheStrategy (shrunk name c.g.a.o.s.k_2): a_4 is ALL; each hands on to the served one.
package c.g.a.o.s;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k_2 {
    /**
     * This stub gives only ALL. Glide's DiskCacheStrategy also has NONE, DATA, RESOURCE and
     * AUTOMATIC.
     */
    public static final k_2 a_4 = new k_2(DiskCacheStrategy.ALL);

    public final DiskCacheStrategy strategy;

    private k_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
