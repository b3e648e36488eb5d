// Stand-in for Glide's Key (shrunk name c.g.a.o.k_2), used as a request signature: wraps the served key.
package c.g.a.o;

import com.bumptech.glide.load.Key;

public class k_2 {
    public final Key key;

    public k_2(Key key) {
        this.key = key;
    }
}
