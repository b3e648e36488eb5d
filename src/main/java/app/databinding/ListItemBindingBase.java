/*
 * Keeps the three views of a list row, a name label, an options icon and the parent layout, for a
 * subclass that supplies them already cast.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView optionsIcon;

    @NonNull
    public final LinearLayout parentLayout;

    /**
     * Stores the arguments in order, with no null or type checks of its own.
     */
    public ListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , ImageView optionsIcon
        , LinearLayout parentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.optionsIcon = optionsIcon;
        this.parentLayout = parentLayout;
    }
}
