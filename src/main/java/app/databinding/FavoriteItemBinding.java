/*
 * Abstract binding holding a card frame, two GridItemImageViews and a ConstraintLayout root as
 * final fields, all set once by the constructor. The static inflate passes R.layout.item_fav, the
 * parent and the attach flag to ViewDataBinding.k and returns the result cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrenor.R;
import com.velrenor.util.GridItemImageView;

public abstract class FavoriteItemBinding extends ViewDataBinding {

    public final FrameLayout cardFrame;
    public final GridItemImageView movieImage;
    public final GridItemImageView infoImage;
    public final ConstraintLayout rootLayout;

    public FavoriteItemBinding(Object bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout cardFrame, GridItemImageView movieImage, GridItemImageView infoImage,
                                  TextView premiumText, ConstraintLayout rootLayout
    ) {
        // The fields are final, so each is assigned here exactly once, after the superclass
        // constructor has returned.
        super(bindingComponent, _root, _localFieldCount);
        this.cardFrame = cardFrame;
        this.movieImage = movieImage;
        this.infoImage = infoImage;
        this.rootLayout = rootLayout;
    }

    /**
     * If k returns a binding of any other class, the cast throws ClassCastException.
     */
    public static FavoriteItemBinding inflate(LayoutInflater inflater,
                                              final ViewGroup root, final boolean _attachToParent) {
        // Loads the binding utility class; the value itself is unused.
        e.l.d_2 component = e.l.f_2.a;
        return (FavoriteItemBinding) ViewDataBinding
                .k(inflater, R.layout.item_fav, root, _attachToParent, null);
    }


}
