/*
 * A data-binding base for one episode row. The constructor stores seven of the passed views in
 * public final fields, and inflate creates the row layout through ViewDataBinding and casts the
 * result to this class. Field names do not always follow the parameter names: the title, subtitle
 * and date fields receive the epnumber, epoverview and eptitle views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

/**
 * Base of EpisodeItemBinding: the views of one row_player_episodes row (an episode in the
 * player's episode list). The play icon and play layout are taken but not stored; no caller reads
 * them.
 */
public abstract class EpisodeItemBindingBase extends ViewDataBinding {

    public final RelativeLayout itemLayout;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemainingText;

    public EpisodeItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  ImageView playButtonIcon, RelativeLayout epLayout, ImageView epcover,
                                  TextView epnumber, TextView epoverview, TextView eptitle,
                                  LinearLayout mPlay, ProgressBar resumeProgressBar, TextView timeRemaning) {
        // The binding component, root and local field count go unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.itemLayout = epLayout;
        this.posterImage = epcover;
        // titleText holds the view passed as epnumber.
        this.titleText = epnumber;
        // subtitleText holds the view passed as epoverview.
        this.subtitleText = epoverview;
        // dateText holds the view passed as eptitle.
        this.dateText = eptitle;
        this.resumeProgressBar = resumeProgressBar;
        // timeRemainingText holds the view passed as timeRemaning; playButtonIcon and mPlay are
        // not assigned to any field.
        this.timeRemainingText = timeRemaning;
    }

    /**
     * Inflates row_player_episodes and returns its binding.
     */
    public static EpisodeItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding component passed is null. The cast holds only if the binding ViewDataBinding
        // makes for row_player_episodes extends this class.
        return (EpisodeItemBindingBase) ViewDataBinding.k(inflater, R.layout.row_player_episodes, root, attachToRoot, null);
    }
}
