// Stand-in for Glide's CustomTarget (shrunk name c.g.a.s.j.c_2): d = onResourceReady, c = onLoadCleared.
// It is a served CustomTarget, so requests deliver to it directly.
package c.g.a.s.j;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2 extends CustomTarget<Object> {
    public abstract void d(Object resource, c.g.a.s.k.f_2 transition);

    public abstract void c(Drawable placeholder);

    @Override
    public final void onResourceReady(Object resource, final Transition<? super Object> transition) {
        d(resource, transition == null ? null : new c.g.a.s.k.f_2<Object>() {
            @Override
            public boolean transition(Object current, ViewAdapter adapter) {
                return transition.transition(current, adapter);
            }
        });
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        c(placeholder);
    }
}
