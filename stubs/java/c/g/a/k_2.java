// Stand-in for Glide's RequestManager (shrunk name c.g.a.k_2): h as(), i asBitmap(), j asDrawable(),
// l load(), o setRequestOptions(); b is the Glide and c_5 the context. Requests run on the served
// RequestManager of the same context.
package c.g.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class k_2 {
    public final c_2 b;
    public final Context c_5;
    c.g.a.s.f_2 defaultOptions;

    public k_2(c_2 glide, c.g.a.p.l_2 lifecycle, c.g.a.p.q_2 treeNode, Context context) {
        // This stub ignores the lifecycle and tree node arguments, unlike Glide's RequestManager,
        // which registers with its lifecycle. Pausing and clearing are left to the served
        // RequestManager of the same context.
        this.b = glide;
        this.c_5 = context;
    }

    RequestManager served() {
        return Glide.with(c_5);
    }

    public j_2 h(Class resourceClass) {
        return new j_2<>(b, this, resourceClass, c_5);
    }

    public j_2 i() {
        return (j_2) h(Bitmap.class).g(Bitmap.class);
    }

    public j_2 j() {
        return h(Drawable.class);
    }

    public j_2 l(String model) {
        return j().O(model);
    }

    public void o(c.g.a.s.f_2 options) {
        defaultOptions = (c.g.a.s.f_2) options.f_5().b();
    }
}
