/*
 * Abstract binding for a subtitle row holding two TextViews, titleText and premiumText. The static
 * inflate passes R.layout.row_substitle, the parent and the attach flag to ViewDataBinding.k and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

public abstract class SubtitleRowBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView premiumText;

    /**
     * eptitle becomes titleText, and imageView6, typed TextView, becomes premiumText.
     */
    public SubtitleRowBinding(Object bindingComponent, View view, int visibility, TextView eptitle
            , ImageView langimage, TextView imageView6) {
        super(bindingComponent, view, visibility);
        this.titleText = eptitle;
        this.premiumText = imageView6;
    }


    /**
     * If k returns a binding of another class, the cast throws ClassCastException.
     */
    public static SubtitleRowBinding inflate(LayoutInflater inflater,
                                             final ViewGroup root, final boolean _attachToParent) {
        // Loads the binding utility class; the value itself is unused.
        e.l.d_2 component = e.l.f_2.a;
        return (SubtitleRowBinding) ViewDataBinding
                .k(inflater, R.layout.row_substitle, root, _attachToParent, null);
    }


}
