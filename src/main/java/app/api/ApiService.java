/*
 * Declares the app's HTTP routes as annotated interface methods, each binding its arguments to
 * path placeholders, query values or form fields by the names given in the annotations. Most
 * content routes end in a {code} segment filled from the site argument, and list routes add a page
 * value. Form-bodied routes carry account, payment, report, suggestion and playback-resume data.
 * Calls return one of two wrapper types, k.d.o.b.f_2 or t.d_2. TokenAuthenticator gets an
 * implementation from NetworkClient.createService(ApiService.class) and calls refreshToken on it.
 */
package app.api;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.GenresByID;
import com.velrenor.data.model.media.Resume;
import com.velrenor.data.model.report.Report;
import com.velrenor.data.model.suggestions.Suggest;
import com.velrenor.data.model.upcoming.Upcoming;

import java.util.List;

import t.f0.c_2;
import t.f0.e_2;
import t.f0.f_2;
import t.f0.k_2;
import t.f0.o_2;
import t.f0.p_2;
import t.f0.s_2;
import t.f0.t_2;

import content.home.AnimeDetailsResponse;
import app.data.ads.Ads;
import account.AuthToken;
import account.SubscriptionInfo;
import account.SubscriptionStatus;
import episodes.Episode;
import episodes.EpisodePage;
import content.paging.MediaPage;
import episodes.StreamSource;
import app.data.credits.Credits;
import app.data.genres.PagedList;
import app.data.model.MediaListResponse;
import app.search.SearchResponse;
import app.data.settings.AppSettings;
import app.data.stream.EpisodeStream;
import app.data.media.ExternalIds;
import app.data.media.SubtitleInfo;

public interface ApiService {
    /**
     * The int idDram fills {id} and site fills {code}, so id 42 with site "abc" requests
     * upcoming/show/42/abc.
     */
    @f_2("upcoming/show/{id}/{code}")
    k.d.o.b.f_2<Upcoming> getUpcomingShow(@s_2("id") int idDram, @s_2("code") String site);

    @f_2("settings/{code}")
    k.d.o.b.f_2<AppSettings> getSettings(@s_2("code") String site);

    @f_2("series/popular/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getPopularSeries(@s_2("code") String site);

    /**
     * Takes no arguments; the route names no account, so the user it answers for is not chosen by
     * this call.
     */
    @f_2("user")
    k.d.o.b.f_2<SubscriptionInfo> getUser();

    @f_2("animes/recents/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getRecentAnimes(@s_2("code") String site);

    @f_2("media/trendingcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getTrendingContent(@s_2("code") String site);

    /**
     * Sends five form fields, each a String, the plan price included; nothing here checks or
     * converts a value before it is sent.
     */
    @o_2("addPlanToUser")
    @e_2
    t.d_2<SubscriptionInfo> addPlanToUser(@c_2("stripe_token") String stripeToken, @c_2("stripe_plan_id") String stripePlanId, @c_2("stripe_plan_price") String stripePlanPrice, @c_2("pack_name") String packName, @c_2("pack_duration") String packDuration);

    /**
     * The int idDram fills {id}, while the argument named tvId is the one sent as the api_key
     * query value.
     */
    @f_2("tv/{id}/credits")
    k.d.o.b.f_2<Credits> getTvCredits(@s_2("id") int idDram, @t_2("api_key") String tvId);

    @o_2("suggest/{code}")
    @e_2
    k.d.o.b.f_2<Suggest> sendSuggestion(@s_2("code") String site, @c_2("title") String title, @c_2("message") String message);

    @f_2("media/suggestedcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getSuggestedContent(@s_2("code") String site);

    /**
     * The page is an Integer here, so null can be passed, whereas the byyear, byrating and byviews
     * list routes take a primitive int page.
     */
    @f_2("genres/series/all/{code}")
    t.d_2<MediaListResponse> getAllSeriesGenres(@s_2("code") String site, @t_2("page") Integer page);

    @f_2("movies/byyear/{code}")
    t.d_2<MediaListResponse> getMoviesByYear(@s_2("code") String site, @t_2("page") int page);

    @f_2("series/relateds/{id}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getRelatedSeries(@s_2("id") int idDram, @s_2("code") String site);

    /**
     * The id is a String, unlike the int id of the credits routes; apiKey goes out as the api_key
     * query value.
     */
    @f_2("tv/{id}/external_ids")
    k.d.o.b.f_2<ExternalIds> getTvExternalIds(@s_2("id") String id, @t_2("api_key") String apiKey);

    @f_2("ads")
    k.d.o.b.f_2<Ads> getAds();

    @f_2("livetv/mostwatched/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getMostWatchedLiveTv(@s_2("code") String site);

    /**
     * Fills {tmdb} and {code}; like getSeriesDetail, getAnimeDetail and getStreamShow, the reply
     * is read as a single Media.
     */
    @f_2("media/detail/{tmdb}/{code}")
    k.d.o.b.f_2<Media> getMediaDetail(@s_2("tmdb") String tmdb, @s_2("code") String site);

    @f_2("animes/newEpisodescontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getNewAnimeEpisodes(@s_2("code") String site);

    @f_2("streaming/relateds/{id}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getRelatedStreaming(@s_2("id") int idDram, @s_2("code") String site);

    /**
     * Same shape as getTvExternalIds, with movie in place of tv in the path.
     */
    @f_2("movie/{id}/external_ids")
    k.d.o.b.f_2<ExternalIds> getMovieExternalIds(@s_2("id") String id, @t_2("api_key") String apiKey);

    /**
     * The String titleTmdb fills {id}, the slot that an int idDram fills on the relateds routes.
     */
    @f_2("series/showEpisodeNotif/{id}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getSeriesEpisodeNotif(@s_2("id") String titleTmdb, @s_2("code") String site);

    /**
     * Posts the same title and message fields as sendSuggestion, but to report/{code}, and reads a
     * Report.
     */
    @o_2("report/{code}")
    @e_2
    k.d.o.b.f_2<Report> sendReport(@s_2("code") String site, @c_2("title") String title, @c_2("message") String message);

    /**
     * Shares its path with getMovieGenreShowForType, but takes an Integer id and an int page and
     * returns the k.d.o.b.f_2 wrapper.
     */
    @f_2("genres/movies/show/{id}/{code}")
    k.d.o.b.f_2<PagedList> getMovieGenreShow(@s_2("id") Integer idDram, @s_2("code") String site, @t_2("page") int page);

    @f_2("genres/animes/all/{code}")
    t.d_2<MediaPage> getAllAnimeGenres(@s_2("code") String site, @t_2("page") Integer page);

    @f_2("livetv/featured/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getFeaturedLiveTv(@s_2("code") String site);

    @f_2("media/latestcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getLatestContent(@s_2("code") String site);

    @f_2("movies/byrating/{code}")
    t.d_2<MediaListResponse> getMoviesByRating(@s_2("code") String site, @t_2("page") int page);

    @f_2("genres/animes/show/{id}/{code}")
    t.d_2<PagedList> getAnimeGenreShow(@s_2("id") String idDram, @s_2("code") String site, @t_2("page") Integer page);

    /**
     * Sends seven form fields; resumeWindow, resumePosition and movieDuration go out as ints, with
     * deviceId as a String beside them.
     */
    @o_2("movies/sendResume/{code}")
    @e_2
    k.d.o.b.f_2<Resume> sendMovieResume(@s_2("code") String site, @c_2("user_resume_id") int resumeId, @c_2("tmdb") String tmdb, @c_2("resumeWindow") int resumeWindow, @c_2("resumePosition") int resumePosition, @c_2("movieDuration") int movieDuration, @c_2("deviceId") String deviceId);

    @f_2("animes/latestadded/{code}")
    t.d_2<MediaPage> getLatestAnimes(@s_2("code") String site, @t_2("page") int page);

    @f_2("genres/movies/all/{code}")
    t.d_2<MediaListResponse> getAllMovieGenres(@s_2("code") String site, @t_2("page") Integer page);

    @f_2("series/byyear/{code}")
    t.d_2<MediaListResponse> getSeriesByYear(@s_2("code") String site, @t_2("page") int page);

    /**
     * Plural seasons route with a page value, read as Episode; getAnimeSeason uses the singular
     * path, takes no page and reads AnimeDetailsResponse.
     */
    @f_2("animes/seasons/{seasons_id}/{code}")
    t.d_2<Episode> getAnimeSeasons(@s_2("seasons_id") String seasonsId, @s_2("code") String site, @t_2("page") Integer page);

    /**
     * Same path as getMovieGenreShow, but with a String id, an Integer page that may be null, and
     * the t.d_2 wrapper.
     */
    @f_2("genres/movies/show/{id}/{code}")
    t.d_2<PagedList> getMovieGenreShowForType(@s_2("id") String idDram, @s_2("code") String site, @t_2("page") Integer page);

    @o_2("password/email")
    @e_2
    t.d_2<AuthToken> requestPasswordReset(@c_2("email") String email);

    /**
     * TokenAuthenticator calls this with the stored refresh token and saves the AuthToken it gets
     * back.
     */
    @o_2("refresh")
    @e_2
    t.d_2<AuthToken> refreshToken(@c_2("refresh_token") String refreshToken);

    @f_2("animes/byrating/{code}")
    t.d_2<MediaPage> getAnimesByRating(@s_2("code") String site, @t_2("page") int page);

    /**
     * Argument names differ from field names: purchaseToken is sent as transaction_id, productId
     * as pack_name and description as pack_duration.
     */
    @o_2("updatePaypal")
    @e_2
    t.d_2<SubscriptionInfo> updatePaypalPlan(@c_2("pack_id") String pack_id, @c_2("transaction_id") String purchaseToken, @c_2("pack_name") String productId, @c_2("pack_duration") String description);

    @f_2("stream/show/{id}/{code}")
    k.d.o.b.f_2<Media> getStreamShow(@s_2("id") String id, @s_2("code") String site);

    @f_2("animes/relateds/{id}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getRelatedAnimes(@s_2("id") int idDram, @s_2("code") String site);

    @f_2("media/recommendedcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getRecommendedContent(@s_2("code") String site);

    @f_2("genres/list/{code}")
    k.d.o.b.f_2<GenresByID> getGenresList(@s_2("code") String site);

    @f_2("upcoming/latest/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getLatestUpcoming(@s_2("code") String site);

    @f_2("series/show/{tmdb}/{code}")
    k.d.o.b.f_2<Media> getSeriesDetail(@s_2("tmdb") String tmdb, @s_2("code") String site);

    /**
     * Takes no arguments; cancelSubscription has the same shape on its own route.
     */
    @f_2("cancelSubscriptionPaypal")
    k.d.o.b.f_2<SubscriptionInfo> cancelPaypalSubscription();

    @f_2("animes/episodeshow/{episode_tmdb}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getAnimeEpisode(@s_2("episode_tmdb") String episodeTmdb, @s_2("code") String site);

    @f_2("movie/{id}/credits")
    k.d.o.b.f_2<Credits> getMovieCredits(@s_2("id") int idDram, @t_2("api_key") String idDramC);

    @f_2("series/episodeshow/{episode_tmdb}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getSeriesEpisode(@s_2("episode_tmdb") String episodeTmdb, @s_2("code") String site);

    @f_2("account/isSubscribed")
    k.d.o.b.f_2<SubscriptionStatus> isSubscribed();

    @f_2("series/newEpisodescontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getNewSeriesEpisodes(@s_2("code") String site);

    @f_2("genres/series/showPlayer/{id}/{code}")
    k.d.o.b.f_2<PagedList> getSeriesGenrePlayer(@s_2("id") Integer idDram, @s_2("code") String site, @t_2("page") int page);

    /**
     * The type string fills the first path segment, so type "animes" resolves to
     * genres/animes/all/{code}, the path of getAllAnimeGenres, read here as PagedList instead of
     * MediaPage.
     */
    @f_2("genres/{type}/all/{code}")
    t.d_2<PagedList> getGenresByType(@s_2("type") String type, @s_2("code") String site, @t_2("page") Integer page);

    /**
     * Posts name, email and password and reads an AuthToken; accountInfo posts to the same route
     * with token and device added and reads SubscriptionInfo.
     */
    @o_2("register")
    @e_2
    t.d_2<AuthToken> register(@c_2("name") String name, @c_2("email") String email, @c_2("password") String password);

    @f_2("media/thisweekcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getThisWeekContent(@s_2("code") String site);

    @f_2("animes/show/{id}/{code}")
    k.d.o.b.f_2<Media> getAnimeDetail(@s_2("id") String titleTmdb, @s_2("code") String site);

    @f_2("movies/byviews/{code}")
    t.d_2<MediaListResponse> getMoviesByViews(@s_2("code") String site, @t_2("page") int page);

    /**
     * Same path as getStreamingCategoryPage, but takes an Integer id and sends no page value.
     */
    @f_2("categories/streaming/show/{id}/{code}")
    k.d.o.b.f_2<PagedList> getStreamingCategory(@s_2("id") Integer idDram, @s_2("code") String site);

    @f_2("categories/streaming/show/{id}/{code}")
    t.d_2<PagedList> getStreamingCategoryPage(@s_2("id") String idDram, @s_2("code") String site, @t_2("page") Integer page);

    /**
     * As with register, password/email, password/reset and refresh, the reply is read as an
     * AuthToken.
     */
    @o_2("login")
    @e_2
    t.d_2<AuthToken> login(@c_2("username") String username, @c_2("password") String password);

    @f_2("series/latestadded/{code}")
    t.d_2<MediaListResponse> getLatestSeries(@s_2("code") String site, @t_2("page") int page);

    /**
     * Sends name, email and password as form fields under a different method annotation from the
     * other form routes, and reads SubscriptionInfo.
     */
    @p_2("account/update")
    @e_2
    t.d_2<SubscriptionInfo> updateAccount(@c_2("name") String name, @c_2("email") String email, @c_2("password") String password);

    @f_2("media/randomcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getRandomContent(@s_2("code") String site);

    @f_2("series/byrating/{code}")
    t.d_2<MediaListResponse> getSeriesByRating(@s_2("code") String site, @t_2("page") int page);

    @f_2("media/pinnedcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getPinnedContent(@s_2("code") String site);

    /**
     * Has no {code} segment; the fixed User-Agent header goes with every call, and the reply is a
     * list of SubtitleInfo.
     */
    @f_2("search/imdbid-{imdb}")
    @k_2({"User-Agent: TemporaryUserAgent"})
    t.d_2<List<SubtitleInfo>> searchByImdbId(@s_2("imdb") String idImdb);

    /**
     * Argument order follows path order, so epNumber "3" and seasonNumber "1" give
     * search/episode-3/imdbid-{imdb}/season-1.
     */
    @f_2("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @k_2({"User-Agent: TemporaryUserAgent"})
    t.d_2<List<SubtitleInfo>> searchEpisodeByImdb(@s_2("epnumber") String epNumber, @s_2("imdb") String imdb, @s_2("seasonnumber") String seasonNumber);

    @f_2("series/substitle/{episode_imdb}/{code}")
    k.d.o.b.f_2<StreamSource> getSeriesSubtitles(@s_2("episode_imdb") String episodeImdb, @s_2("code") String site);

    @f_2("movies/resume/show/{id}/{code}")
    k.d.o.b.f_2<Resume> getMovieResume(@s_2("id") String movieId, @s_2("code") String site);

    @f_2("animes/season/{seasons_id}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getAnimeSeason(@s_2("seasons_id") String season_id, @s_2("code") String site);

    @f_2("media/topcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getTopContent(@s_2("code") String site);

    @f_2("media/choosedcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getChosenContent(@s_2("code") String site);

    /**
     * The password and password_confirmation values are sent as two separate fields; nothing here
     * compares them.
     */
    @o_2("password/reset")
    @e_2
    t.d_2<AuthToken> resetPassword(@c_2("token") String token, @c_2("email") String email, @c_2("password") String password, @c_2("password_confirmation") String passwordConfirmation);

    @f_2("series/byviews/{code}")
    t.d_2<MediaListResponse> getSeriesByViews(@s_2("code") String site, @t_2("page") int page);

    @f_2("animes/byviews/{code}")
    t.d_2<MediaPage> getAnimesByViews(@s_2("code") String site, @t_2("page") int page);

    /**
     * Mirrors getSeriesEpisodeNotif under animes, with a String id filling {id}.
     */
    @f_2("animes/showEpisodeNotif/{id}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getAnimeEpisodeNotif(@s_2("id") String id, @s_2("code") String site);

    @f_2("movies/latestadded/{code}")
    t.d_2<MediaListResponse> getLatestMovies(@s_2("code") String site, @t_2("page") int page);

    @f_2("media/popularcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getPopularContent(@s_2("code") String site);

    @f_2("cancelSubscription")
    k.d.o.b.f_2<SubscriptionInfo> cancelSubscription();

    @f_2("series/recentscontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getRecentSeries(@s_2("code") String site);

    @f_2("genres/series/show/{id}/{code}")
    t.d_2<PagedList> getSeriesGenreShow(@s_2("id") String idDram, @s_2("code") String site, @t_2("page") Integer page);

    @f_2("categories/list/{code}")
    k.d.o.b.f_2<GenresByID> getCategoriesList(@s_2("code") String site);

    /**
     * Like getSeriesEpisodeDetail, reads an EpisodeStream keyed by the episode's imdb id, where
     * getAnimeEpisode is keyed by its tmdb id.
     */
    @f_2("animes/episode/{episode_imdb}/{code}")
    k.d.o.b.f_2<EpisodeStream> getAnimeEpisodeDetail(@s_2("episode_imdb") String episodeImdb, @s_2("code") String site);

    @f_2("genres/animes/showPlayer/{id}/{code}")
    k.d.o.b.f_2<PagedList> getAnimeGenrePlayer(@s_2("id") Integer idDram, @s_2("code") String site, @t_2("page") int page);

    /**
     * The plans list comes back as AnimeDetailsResponse, the same type as the content feeds.
     */
    @f_2("plans/plans/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getPlans(@s_2("code") String site);

    @f_2("series/episode/{episode_imdb}/{code}")
    k.d.o.b.f_2<EpisodeStream> getSeriesEpisodeDetail(@s_2("episode_imdb") String episodeImdb, @s_2("code") String site);

    /**
     * The argument named name fills the {id} segment, so the search term becomes part of the path.
     */
    @f_2("search/{id}/{code}")
    k.d.o.b.f_2<SearchResponse> searchById(@s_2("id") String name, @s_2("code") String site);

    /**
     * Shares media/{type}/{code} with getLatestEpisodes; the type string picks the feed, and this
     * method reads it as MediaPage.
     */
    @f_2("media/{type}/{code}")
    t.d_2<MediaPage> getMediaByType(@s_2("type") String type, @s_2("code") String site, @t_2("page") Integer page);

    /**
     * Pages of latest episodes by kind ("animesEpisodesAll", "seriesEpisodesAll", "streaming"), on
     * the same typed-page route as getMediaByType.
     */
    @f_2("media/{type}/{code}")
    t.d_2<EpisodePage> getLatestEpisodes(@s_2("type") String type, @s_2("code") String site, @t_2("page") Integer page);

    @f_2("livetv/latest/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getLatestLiveTv(@s_2("code") String site);

    /**
     * The int idDram fills {id}; the series, animes and streaming relateds routes take the same
     * arguments.
     */
    @f_2("media/relateds/{id}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getRelatedMedia(@s_2("id") int idDram, @s_2("code") String site);

    @f_2("media/featuredcontent/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getFeaturedContent(@s_2("code") String site);

    /**
     * Singular season route without a page, read as AnimeDetailsResponse like getAnimeSeason.
     */
    @f_2("series/season/{seasons_id}/{code}")
    k.d.o.b.f_2<AnimeDetailsResponse> getSeriesSeason(@s_2("seasons_id") String seasons_id, @s_2("code") String site);

    @f_2("animes/byyear/{code}")
    t.d_2<MediaPage> getAnimesByYear(@s_2("code") String site, @t_2("page") int page);

    /** The install's licence status check; the stored purchase key and the app's identity are sent. */
    @e_2
    @o_2("status/check")
    k.d.o.b.f_2<Object> checkStatus(@c_2("key") String key, @c_2("app") String app);

    /** Sign-up as the login screen's register call sends it: login, password, email, token and device. */
    @e_2
    @o_2("register")
    t.d_2<SubscriptionInfo> accountInfo(@c_2("name") String name, @c_2("password") String password,
            @c_2("email") String email, @c_2("token") String token, @c_2("device") String device);
}
