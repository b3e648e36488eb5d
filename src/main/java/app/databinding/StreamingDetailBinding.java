/*
 * Looks up every view of the live channel details layout by a streaming-prefixed id once, in the
 * constructor. The views are exposed as public final fields for the screen to fill and wire. There
 * are no observed fields, so nothing here updates the views after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.velrenor.R;

/**
 * Binding for the live channel details screen (activity_streaming_detail): the views the screen and
 * its listeners reach.
 */
public class StreamingDetailBinding extends ViewDataBinding {
    public final ProgressBar loadingView;
    public final NestedScrollView contentView;
    public final ImageView backButton;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView premiumBadge;
    public final TextView genreText;
    public final TextView viewsText;
    public final TextView overviewText;
    public final Button watchButton;
    public final ImageView favoriteButton;
    public final ImageView shareButton;
    public final ImageView reportButton;
    public final FrameLayout bannerLayout;
    public final BannerView bannerView;
    public final RecyclerView relatedList;
    public final TextView relatedEmptyView;

    public StreamingDetailBinding(Object bindingComponent, View root) {
        // With 0 observed fields, the binding never rebinds on its own.
        super(bindingComponent, root, 0);
        // Each lookup returns null when the layout lacks the id. The result is cast to the field's
        // type, so an id on a view of another type throws ClassCastException here.
        loadingView = root.findViewById(R.id.streaming_loader);
        contentView = root.findViewById(R.id.streaming_content);
        backButton = root.findViewById(R.id.streaming_back);
        posterImage = root.findViewById(R.id.streaming_poster);
        titleText = root.findViewById(R.id.streaming_title);
        premiumBadge = root.findViewById(R.id.streaming_premium);
        genreText = root.findViewById(R.id.streaming_genre);
        viewsText = root.findViewById(R.id.streaming_views);
        overviewText = root.findViewById(R.id.streaming_overview);
        watchButton = root.findViewById(R.id.streaming_watch);
        favoriteButton = root.findViewById(R.id.streaming_favorite);
        shareButton = root.findViewById(R.id.streaming_share);
        reportButton = root.findViewById(R.id.streaming_report);
        bannerLayout = root.findViewById(R.id.streaming_banner_layout);
        // The ad banner is looked up like any other view, so the layout must declare it with the
        // ad library's BannerView type.
        bannerView = root.findViewById(R.id.streaming_banner_view);
        relatedList = root.findViewById(R.id.streaming_related);
        relatedEmptyView = root.findViewById(R.id.streaming_related_empty);
        // Tagged last, after every field is set, so code that finds the binding through the root
        // sees it complete.
        root.setTag(R.id.dataBinding, this);
    }
}
