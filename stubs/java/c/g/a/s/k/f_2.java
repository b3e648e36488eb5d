// Stand-in for Glide's Transition (shrunk name c.g.a.s.k.f_2): the served interface.
package c.g.a.s.k;

import com.bumptech.glide.request.transition.Transition;

public interface f_2<R> extends Transition<R> {
}
