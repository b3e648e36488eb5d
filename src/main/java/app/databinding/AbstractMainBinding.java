/*
 * Abstract data-binding base that hands its first three arguments to ViewDataBinding and keeps the
 * content ConstraintLayout, header LinearLayout and RecyclerView as public final fields for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractMainBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final LinearLayout headerLayout;
    /**
     * Like the other two fields, assigned exactly once, in the constructor, and never reassigned.
     */
    public final RecyclerView listView;

    public AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ConstraintLayout contentLayout, ImageView imageView, LinearLayout headerLayout, RecyclerView listView, NestedScrollView scrollView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.listView = listView;
    }
}
