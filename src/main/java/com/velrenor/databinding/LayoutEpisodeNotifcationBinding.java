/*
 * Looks up each view of the episode screen once, in the constructor, and keeps it in a final
 * field. It then tags the root with the binding so the binding can be found again from the view. A
 * view that is missing from the layout comes back null from findViewById. Three of the fields are
 * not separate views but second names for buttonStart and buttonPlay.
 */
package com.velrenor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrenor.R;

/**
 * Binding for the episode details screen a notification opens (layout_episode_notifcation).
 * The countdown's listeners name the start button by what it does (playButton: started by the
 * auto-play runnable; upNextText: shows the seconds left) and the play button as the next
 * episode's (nextEpisodeButton: clicked when the countdown ends).
 */
public class LayoutEpisodeNotifcationBinding extends ViewDataBinding {
    public final ImageView imageBackdrop;
    public final ImageView buttonBack;
    public final ImageView castButton;
    public final ProgressBar loader;
    public final LinearLayout itemLayout;
    public final ImageView imageEpisode;
    public final TextView textEpisodeName;
    public final TextView textSeason;
    public final RatingBar ratingBar;
    public final TextView viewMovieRating;
    public final TextView textOverview;
    public final ProgressBar progressBar;
    public final Button buttonPlay;
    public final Button buttonStart;
    public final Button playButton;
    public final Button upNextText;
    public final Button nextEpisodeButton;

    public LayoutEpisodeNotifcationBinding(Object bindingComponent, View root) {
        // The zero is the local field count, meaning the binding observes no data variables.
        super(bindingComponent, root, 0);
        imageBackdrop = root.findViewById(R.id.image_backdrop);
        buttonBack = root.findViewById(R.id.button_back);
        castButton = root.findViewById(R.id.cast_button);
        loader = root.findViewById(R.id.loader);
        itemLayout = root.findViewById(R.id.item_layout);
        imageEpisode = root.findViewById(R.id.image_episode);
        textEpisodeName = root.findViewById(R.id.text_episode_name);
        textSeason = root.findViewById(R.id.text_season);
        ratingBar = root.findViewById(R.id.rating_bar);
        viewMovieRating = root.findViewById(R.id.view_movie_rating);
        textOverview = root.findViewById(R.id.text_overview);
        progressBar = root.findViewById(R.id.progress_bar);
        buttonPlay = root.findViewById(R.id.button_play);
        buttonStart = root.findViewById(R.id.button_start);
        // playButton and upNextText are the same Button as buttonStart. Text set through
        // upNextText during the countdown replaces the start button's label, and a click listener
        // set through any of the three names replaces the others'.
        playButton = buttonStart;
        upNextText = buttonStart;
        // nextEpisodeButton is buttonPlay, so clicking it from code runs whatever listener
        // buttonPlay currently has.
        nextEpisodeButton = buttonPlay;
        // Stores the binding in the root's R.id.dataBinding tag, the tag that data binding's own
        // lookups read to find a view's binding.
        root.setTag(R.id.dataBinding, this);
    }
}
