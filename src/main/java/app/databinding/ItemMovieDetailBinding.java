/*
 * Maps the movie details layout onto MovieDetailBindingBase's view fields by looking each view up
 * by id under the root, then tags the root with the finished binding. The base takes its views
 * positionally, so the order of the arguments is the only thing that ties an id to a field.
 */
package app.databinding;

import android.view.View;

import com.velrenor.R;

/**
 * Binding for the movie details screen (item_movie_detail): maps the base's views by id; the
 * views the base names but does not keep are passed as null.
 */
public class ItemMovieDetailBinding extends MovieDetailBindingBase {

    public ItemMovieDetailBinding(Object bindingComponent, View root) {
        // Arguments must follow the base constructor's order exactly, and views of the same type
        // can be swapped without a compile error. findViewById returns null for an id the inflated
        // layout lacks. Its result takes the parameter's type, so an id on a view of another type
        // throws ClassCastException here. The 0 is the count of observed fields, and ten slots are
        // passed as null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.back_button),
                root.findViewById(R.id.poster_image),
                null,
                root.findViewById(R.id.ll),
                root.findViewById(R.id.banner_container),
                root.findViewById(R.id.app_bar_layout),
                root.findViewById(R.id.appodeal_banner_view),
                root.findViewById(R.id.iv_share),
                root.findViewById(R.id.ll_actions),
                root.findViewById(R.id.movie_detail_fragment_container),
                root.findViewById(R.id.movie_image_container),
                root.findViewById(R.id.new_favourite),
                root.findViewById(R.id.new_movie_name),
                root.findViewById(R.id.new_playlist),
                root.findViewById(R.id.new_trailer_fragment_container),
                root.findViewById(R.id.player_close),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.selected_genre),
                root.findViewById(R.id.selected_genre1),
                null,
                null,
                null,
                null,
                root.findViewById(R.id.show_native_banner),
                root.findViewById(R.id.show_seasons_layout),
                null,
                null,
                null,
                null,
                root.findViewById(R.id.use_reviews_progress_bar),
                root.findViewById(R.id.user_rating_bar),
                root.findViewById(R.id.user_reviews_list),
                root.findViewById(R.id.user_reviews_recycler_view_container),
                root.findViewById(R.id.video_player),
                root.findViewById(R.id.view_related_movies_layout),
                root.findViewById(R.id.action_button),
                null,
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.view_movie_cast),
                root.findViewById(R.id.watch_later_iv),
                root.findViewById(R.id.st_banner),
                root.findViewById(R.id.view_addition_info),
                root.findViewById(R.id.view_user_reviews),
                root.findViewById(R.id.info_text),
                root.findViewById(R.id.detail_text),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.relative_layout),
                root.findViewById(R.id.caption_text),
                root.findViewById(R.id.footer_text));
        // Stored under the dataBinding key so code holding only the root view can get this binding
        // back; it runs last, after the base has every view.
        root.setTag(R.id.dataBinding, this);
    }
}
