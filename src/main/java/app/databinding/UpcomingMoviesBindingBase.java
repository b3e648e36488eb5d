/*
 * Finds the upcoming tab's seven views by id once and exposes them as public final fields; with no
 * observed fields, it never updates them itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenor.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Binding for the upcoming titles tab (fragment_upcoming): the views UpcomingFragment and its
 * observer reach.
 */
public class UpcomingMoviesBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView logoImageTop;
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerViewUpcoming;
    public final CircleIndicator2 indicator;
    public final View noResults;

    public UpcomingMoviesBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A missing id yields null, and a view of another type throws ClassCastException, since
        // each result takes its field's type.
        toolbar = root.findViewById(R.id.toolbar);
        logoImageTop = root.findViewById(R.id.logo_image_top);
        rootLayout = root.findViewById(R.id.root_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        recyclerViewUpcoming = root.findViewById(R.id.recycler_view_upcoming);
        indicator = root.findViewById(R.id.indicator);
        // Kept as a plain View, so any view type under noResults fits.
        noResults = root.findViewById(R.id.noResults);
        // Lets code holding only the root get this binding back.
        root.setTag(R.id.dataBinding, this);
    }
}
