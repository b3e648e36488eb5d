/*
 * Request manager whose builder factory h creates AppRequestBuilder instances, so j, l and i hand
 * out the subclass; l reaches P through j, which calls h with Drawable.class.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends c.g.a.k_2 {
    public AppRequestManager(c.g.a.c_2 glide, c.g.a.p.l_2 lifecycle, c.g.a.p.q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public c.g.a.j_2 h(Class resourceClass) {
        return new AppRequestBuilder<>(this.b, this, resourceClass, this.c_5);
    }

    @Override
    public c.g.a.j_2 j() {
        return (AppRequestBuilder) h(Drawable.class);
    }

    @Override
    public c.g.a.j_2 l(String imageOrUrl) {
        return (AppRequestBuilder) ((AppRequestBuilder) j()).P(imageOrUrl);
    }


    @Override
    public AppRequestBuilder<Bitmap> i() {
        return (AppRequestBuilder<Bitmap>) super.i();
    }

    /**
     * Options that are not already AppRequestOptions are first passed into a fresh
     * AppRequestOptions through applyOptions, so super.o receives that subclass.
     */
    @Override
    public void o(c.g.a.s.f_2 options) {
        if (options instanceof AppRequestOptions) {
            super.o(options);
        } else {
            super.o(new AppRequestOptions().applyOptions(options));
        }
    }

}
