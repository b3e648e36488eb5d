/*
 * Binds the movie trailer card to typed view references. A static table gives eight view ids the
 * slots 1 to 8, and the public constructor passes it with a count of 9 to n(). The private
 * constructor casts the returned array into the superclass views, with slot 0 as the FrameLayout
 * root. A dirty-flag long, under the object's monitor, starts at 1 after construction, h() zeroes
 * it and j() reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrenor.R;
import com.velrenor.util.GridItemImageView;

import e.l.e_2;

public class MovieTrailerBinding extends AbstractMovieDetailBinding {

    /**
     * Slots 1 to 8, in this order, are the indices cast below; adding an id needs a new slot, a
     * larger count than 9 and a matching cast.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.mgenres, 2);
        sViewsWithIds.put(R.id.btn_premuim, 3);
        sViewsWithIds.put(R.id.movietitle, 4);
        sViewsWithIds.put(R.id.movie_premuim, 5);
        sViewsWithIds.put(R.id.addToFavorite, 6);
        sViewsWithIds.put(R.id.PlayButtonIcon, 7);
        sViewsWithIds.put(R.id.info_trailer, 8);
    }

    public long mDirtyFlags = -1L;

    public MovieTrailerBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, n(bindingComponent, root, 9, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private MovieTrailerBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Slot 7 (PlayButtonIcon) and slot 3 (btn_premuim) are both cast to Button, so exchanging
        // them compiles but hands the superclass the wrong button.
        super(bindingComponent, root, 0, (Button) bindings[7], (ImageView) bindings[6], (Button) bindings[3], (ImageView) bindings[8], (GridItemImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (FrameLayout) bindings[0]);
        // rootFrame comes from the superclass, filled from slot 0; only its plain tag is cleared,
        // while the dataBinding-keyed tag is set on root just below.
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set after the super call and before s(), so j() is true from then until h() runs.
            this.mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        // Returns false whatever ids are passed, so no call here sets mDirtyFlags again.
        return false;
    }
}
