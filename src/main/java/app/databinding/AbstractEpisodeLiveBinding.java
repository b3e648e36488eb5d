/*
 * Declares an abstract binding base for a live-episode layout. It keeps final references to the
 * episode container, cover image, overview text and title text, so subclasses and callers can
 * reach those views without looking them up again.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEpisodeLiveBinding extends ViewDataBinding {

    public final RelativeLayout episodeLayout;
    public final ImageView coverImage;
    public final TextView overviewText;
    public final TextView titleText;

    public static final int defaultId = 0;



    public AbstractEpisodeLiveBinding(Object bindingComponent, View root, int localFieldCount,
                                      RelativeLayout episodeLayout, ImageView coverImage, TextView overviewText,
                                      TextView titleText, LinearLayout playLayout, TextView isLiveText) {
        super(bindingComponent, root, localFieldCount);



        // The fields are final, so each must be assigned exactly once here. A subclass passes them
        // in already cast from its mapped view array.
        this.episodeLayout = episodeLayout;
        this.coverImage = coverImage;
        this.overviewText = overviewText;
        this.titleText = titleText;
    }
}
