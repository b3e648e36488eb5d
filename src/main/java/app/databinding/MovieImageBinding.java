/*
 * Binds a movie image item. The image and name views map to slots 1 and 2 and the LinearLayout
 * root is slot 0; all three go to AbstractMovieImageBinding before the root is tagged with this
 * binding and marked dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class MovieImageBinding extends AbstractMovieImageBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageMovie,       1);
        viewIds.put(R.id.movieName,      2);
    }

    public long dirtyFlags = -1L;

    public MovieImageBinding(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 3, viewIds));
    }

    private MovieImageBinding(e.l.e_2 component, View root, Object[] bindings) {
        // Slot 0, the root, is passed last because the superclass takes the image, then the name,
        // then the root layout.
        super(component, root, 0,
                (ImageView) bindings[1],(TextView) bindings[2], (LinearLayout) bindings[0]);

        // rootLayout belongs to the superclass, so it holds a value only after super() has
        // returned.
        rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
