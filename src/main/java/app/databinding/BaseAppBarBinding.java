/*
 * Abstract binding base that keeps a back button and two title text views from an app bar layout
 * in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAppBarBinding extends ViewDataBinding {

    // bindings
    public final android.widget.Button btBack;
    public final android.widget.TextView horizontalTitle;
    public final android.widget.TextView subTitle;

    public BaseAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.Button btBack
        , android.widget.ImageView imageView9
        , android.widget.TextView horizontalTitle
        , android.widget.TextView subTitle
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The superclass constructor must run first; the three fields are then stored exactly as
        // passed, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.horizontalTitle = horizontalTitle;
        this.subTitle = subTitle;
    }

}
