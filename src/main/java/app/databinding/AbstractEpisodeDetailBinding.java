/*
 * Declares an abstract ViewDataBinding base for an episode-detail layout. Its constructor takes
 * the component, root view, local field count and the layout's image, loader, time, details, title
 * and overview views, and hands the first three to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEpisodeDetailBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public AbstractEpisodeDetailBinding(Object bindingComponent, View root,
                                        int local_field_count, ImageView episodeImage,
                                        RelativeLayout loaderOrThumbnail, ImageView thumbnailOrloader,
                                        TextView epTime, LinearLayout detailsLayout, TextView title_detail,
                                        TextView textOverview) {
        // Java requires the superclass constructor call to come first, so ViewDataBinding is fully
        // set up before any subclass code runs.
        super(bindingComponent, root, local_field_count);


    }
}
