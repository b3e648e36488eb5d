// Stand-in for Glide's BitmapTransitionOptions (shrunk name c.g.a.o.u.c.g_2): b() is withCrossFade().
package c.g.a.o.u.c;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

public final class g_2 extends c.g.a.l_2<g_2, android.graphics.Bitmap> {
    private g_2(BitmapTransitionOptions options) {
        super(options);
    }

    public static g_2 b() {
        return new g_2(BitmapTransitionOptions.withCrossFade());
    }
}
