// Stand-in for Glide's Transformation (shrunk name c.g.a.o.q_2): wraps the served transformation.
package c.g.a.o;

import com.bumptech.glide.load.Transformation;

public class q_2 {
    public final Transformation<android.graphics.Bitmap> transformation;

    public q_2(Transformation<android.graphics.Bitmap> transformation) {
        this.transformation = transformation;
    }
}
