// Stand-in for the DataBinderMapperImpl that the data binding compiler generates from the app's
// layouts: here a table from layout resource name to the app's binding class, written from the
// binding classes and the layouts their callers inflate them with.
package androidx.databinding;

import java.util.HashMap;
import java.util.Map;

/** Which binding class binds which layout. */
final class DataBinderMapperImpl {

    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        String p = "app.databinding.";
        BINDINGS.put("activity_easyplex_player", p + "PlayerLayoutBinding");
        BINDINGS.put("activity_main", p + "ActivityMainBinding");
        BINDINGS.put("activity_movie_detail", p + "MovieDetailBindingImpl");
        BINDINGS.put("activity_payment_form", p + "PaymentFormBinding");
        BINDINGS.put("activity_payment_status", p + "PaymentStatusBinding");
        BINDINGS.put("activity_payment_stripe", p + "StripeCardBindingImpl");
        BINDINGS.put("activity_profile_edit", p + "ProfileEditBinding");
        BINDINGS.put("activity_splash", p + "SplashBinding");
        BINDINGS.put("bottom_actions_player", p + "SourcesSheetBinding");
        BINDINGS.put("bottom_history_actions", p + "MediaBottomBarBinding");
        BINDINGS.put("browse_fragment", p + "MainTabsBindingImpl");
        BINDINGS.put("cast_mini_controller", p + "MediaControlBindingImpl");
        BINDINGS.put("dialog_payment_success", p + "PaymentSuccessBindingImpl");
        BINDINGS.put("download_activity", p + "MainActivityBinding");
        BINDINGS.put("fragment_favourite_movies", p + "MyListBinding");
        BINDINGS.put("fragment_filter_genre", p + "FilterGenreBinding");
        BINDINGS.put("fragment_home", p + "HomeScreenBinding");
        BINDINGS.put("fragment_search", p + "SearchBinding");
        BINDINGS.put("fragment_streaming", p + "GridSeriesObserver");
        BINDINGS.put("item_anime_detail", p + "SerieDetailsBindingImpl");
        BINDINGS.put("item_download", p + "DownloadListBindingImpl");
        BINDINGS.put("item_episode_card", p + "EpisodeCardBindingImpl");
        BINDINGS.put("item_episode_history", p + "EpisodeHistoryBindingImpl");
        BINDINGS.put("item_episode_player", p + "EpisodeItemBinding3");
        BINDINGS.put("item_episode_video", p + "EpisodeCardBinding");
        BINDINGS.put("item_fav", p + "FavoriteItemCardBinding");
        BINDINGS.put("item_grid_image", p + "MovieGridItemBinding");
        BINDINGS.put("item_grid_movie", p + "GridMovieCardBinding");
        BINDINGS.put("item_history", p + "HistoryItemBinding");
        BINDINGS.put("item_history_movie", p + "ItemMovieBinding");
        BINDINGS.put("item_movie", p + "MovieGridItemBinding2");
        BINDINGS.put("item_movie_featured", p + "MovieTrailerBinding");
        BINDINGS.put("item_movie_trailer", p + "ItemPremiumMovieBinding");
        BINDINGS.put("item_plan", p + "PlanCardBinding");
        BINDINGS.put("item_relateds", p + "MovieImageBinding");
        BINDINGS.put("item_show_streaming", p + "ShowStreamingItemBindingImpl");
        BINDINGS.put("item_show_streaming_home", p + "ShowCardBindingImpl");
        BINDINGS.put("item_streaming_twolines", p + "MovieInfoCardBinding");
        BINDINGS.put("item_suggest2", p + "EpisodeDetailCardBinding");
        BINDINGS.put("item_upcoming", p + "ReleaseShowCardBinding");
        BINDINGS.put("layout_download_fragment", p + "UpcomingBinding");
        BINDINGS.put("layout_loader", p + "LoaderBinding");
        BINDINGS.put("layout_next_play", p + "NextPlayBinding");
        BINDINGS.put("layout_user_profile", p + "UserProfileBinding");
        BINDINGS.put("registration_sucess", p + "SplashScreenContentBinding");
        BINDINGS.put("row_item_choosed", p + "MoviePosterItemBinding");
        BINDINGS.put("row_item_latest_movies_series", p + "MoviePositionItemBinding");
        BINDINGS.put("row_player_episodes", p + "EpisodeItemBinding");
        BINDINGS.put("row_player_livetv", p + "EpisodeLiveBinding");
        BINDINGS.put("row_player_movies_ended", p + "EpisodeItemBinding2");
        BINDINGS.put("row_player_movies_list", p + "PlayerMovieRowBindingImpl");
        BINDINGS.put("row_substitle", p + "SubtitleRowCardBinding");
        BINDINGS.put("serie_details", p + "SerieDetailBinding");
        BINDINGS.put("upcoming_titles_overview", p + "MovieDetailsBinding");
        BINDINGS.put("activity_streaming_detail", p + "StreamingDetailBinding");
        BINDINGS.put("fragment_upcoming", p + "UpcomingMoviesBindingBase");
        BINDINGS.put("item_pinned", p + "MovieCardBinding2");
        BINDINGS.put("activity_setting", p + "SettingsBinding");
        BINDINGS.put("item_movie_detail", p + "ItemMovieDetailBinding");
        BINDINGS.put("layout_episode_notifcation", "com.velrenor.databinding.LayoutEpisodeNotifcationBinding");
        BINDINGS.put("ui_controller_view", p + "PlayerControlsBindingImpl");
        BINDINGS.put("list_item_cast", p + "ListItemCastBinding");
        BINDINGS.put("row_item_latest_series", p + "LatestSeriesItemBinding");
    }

    private DataBinderMapperImpl() {
    }

    /** The binding class name for a layout name, or null when no binding class binds it. */
    static String bindingClassFor(String layoutName) {
        // Looks up by layout entry name and yields only a class name. The generated mapper works
        // from layout ids and builds the binding itself. It first checks the root view's layout
        // tag and throws when the tag does not match, which nothing here checks.
        return BINDINGS.get(layoutName);
    }
}
