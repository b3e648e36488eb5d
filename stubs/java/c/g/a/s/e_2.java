// Stand-in for Glide's RequestListener (shrunk name c.g.a.s.e_2): wraps the served listener.
package c.g.a.s;

import com.bumptech.glide.request.RequestListener;

public class e_2<R> {
    public final RequestListener<R> listener;

    public e_2(RequestListener<R> listener) {
        this.listener = listener;
    }
}
