// Stand-in for Glide's Option (shrunk name c.g.a.o.l_2): wraps the served option.
package c.g.a.o;

import com.bumptech.glide.load.Option;

public class l_2<T> {
    public final Option<T> option;

    public l_2(Option<T> option) {
        this.option = option;
    }
}
