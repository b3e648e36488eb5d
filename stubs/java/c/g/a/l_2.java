// Stand-in for Glide's TransitionOptions (shrunk name c.g.a.l_2): wraps the served transition options.
package c.g.a;

import com.bumptech.glide.TransitionOptions;

public abstract class l_2<CHILD extends l_2<CHILD, TranscodeType>, TranscodeType> {
    public final TransitionOptions<?, ?> options;

    protected l_2(TransitionOptions<?, ?> options) {
        this.options = options;
    }
}
