/*
 * Binds a movie card. Eight view ids map to slots 1–8 and slot 0 is the root ConstraintLayout. The
 * private constructor casts all nine slots into AbstractMovieCardBinding, which keeps the card,
 * badge, image, genres, title, rating bar, root and rating text, then tags the root with this
 * binding and sets dirtyFlags to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public class MovieCardBinding2 extends AbstractMovieCardBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardView,            1);
        viewIds.put(R.id.itemMovieImage,      2);
        viewIds.put(R.id.movie_premuim,   3);
        viewIds.put(R.id.mgenres,   4);
        viewIds.put(R.id.hasNewEpisodes,        5);
        viewIds.put(R.id.movietitle,     6);
        viewIds.put(R.id.rating_bar,    7);
        viewIds.put(R.id.view_movie_rating,    8);
    }

    public long dirtyFlags = -1L;

    public MovieCardBinding2(e.l.e_2 component, View root) {
        // the layout's views are mapped once and handed to the superclass
        this(component, root, ViewDataBinding.n(component, root, 9, viewIds));
    }

    private MovieCardBinding2(e.l.e_2 component, View root, Object[] bindings) {
        // The argument order follows the superclass, not the slot numbers: card 1, badge 5, image
        // 2, genres 4, premium 3, title 6, rating bar 7, root 0, rating 8.
        super(component, root, 0,
                (FrameLayout) bindings[1], (LinearLayout) bindings[5],
                (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6],
                (RatingBar) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[8]);

        // rootLayout is the superclass field set from slot 0 above, so this class declares no root
        // field of its own.
        this.rootLayout.setTag(null);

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
