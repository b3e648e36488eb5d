/*
 * Shows an anime's details page and starts playback of its first episode, while loading ads from
 * several networks and keeping track of a cast session. onCreate reads the Media from the
 * launching Intent, builds two view models, and asks AnimeViewModel for the anime and its related
 * titles. It registers observers that fill the page, and a progress bar stays in front until
 * showContent finds both contentReady and adsReady set. Playback goes through fetchAndPlay, which
 * an interstitial's dismissal also calls: it fetches the episode by the history entry's episode id
 * and routes the first source to a server picker, the embed screen, a YouTube resolver, an embed
 * extractor or the main player. The castSession field is shared by the session listener, onResume
 * and the menu code, and onResume and onPause add and remove the same listener objects.
 */
package com.velrenor.ui.animes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import e.b.c.AlertController;

import content.home.AnimeDetailsResponse;
import playback.LinkResolver;
import app.factory.HistoryRepository;
import app.databinding.SerieDetailsBindingBase;
import app.core.ui.actions.AdSelectionCallback;
import app.anime.actions.AnimeDetailsObserver;
import app.anime.actions.ActivityRefreshCallback;
import app.anime.actions.CastDialogRunnable;
import app.anime.actions.BannerListener;
import app.anime.actions.FacebookNativeAdListener;
import app.anime.actions.ContinueWatchingObserver;
import app.core.ui.actions.NativeAdCallback;
import app.anime.actions.NoOpAdListener;
import app.anime.actions.QualitySelectionCallback;
import app.anime.actions.AnimeAdLoadCallback;
import app.anime.actions.RewardListener;
import app.anime.actions.SeasonsAdapter;
import app.anime.actions.YoutubeFallbackCallback;
import app.movie.download.CastAdapter;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.core.ui.manager.SettingsManager;
import app.util.text.TextBuilders;
import app.viewmodel.actions.AnimeErrorHandler;
import app.util.ImageLoader;
import extractor.EmbedPlayer;

import c.q.b.e.c.c.e_2;
import c.q.b.e.c.c.k_2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerCallbacks;
import com.appodeal.ads.InterstitialCallbacks;
import com.velrenor.R;
import com.velrenor.data.local.entity.Animes;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.player.cast.queue.ui.QueueListViewActivity;
import com.velrenor.ui.player.cast.settings.CastPreference;
import com.velrenor.ui.viewmodels.AnimeViewModel;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.banners.UnityBanners;

import e.b.c.f_2;
import e.s.m0;
import e.s.p0;
import e.s.t0;

import k.d.o.b.h_2;

import org.jetbrains.annotations.NotNull;

public class AnimeDetailsActivity extends e.b.c.g_2 {

    /**
     * Every configurable choice is read through getSettings(): ad unit ids, per-network flags
     * where 1 means on, the API key, the server dialog switch and the default YouTube quality.
     */
    public SettingsManager appConfig;
    /**
     * Passed to TextBuilders.getAdSize; a result of 1 turns off every ad block in onCreate and
     * hides the ad containers, and any other result lets each network's own flag decide.
     */
    public AppSettings adState;
    public AdConfig settingsHelper;
    public HistoryRepository repository;
    /**
     * Used for both view models in onCreate, and only when the store has no instance of the class
     * under its key.
     */
    public p0 viewModelFactory;
    /**
     * Built in onCreate from the media id, which fills both of the first two arguments, plus the
     * poster path and name.
     */
    public Animes animeEntity;
    public AnimeViewModel animeViewModel;
    public MovieDetailViewModel movieDetailViewModel;
    public SharedPreferences preferences;
    /**
     * Replaced by a new instance each time an episode's first source has supported hosts set to 1.
     */
    public EmbedPlayer embedPlayer;


    /**
     * Passed to ImageLoader.hideSystemUi each time the window regains focus.
     */
    public static final int UNSET_VALUE = 0;
    /**
     * Starts at 0 and keeps its last value unless the YouTube path sets it from the default
     * quality.
     */
    public int selectedItag;

    // Media Properties
    public MediaView mediaView;
    public AdOptionsView adOptionsView;
    public AdView bannerAdView;
    public BannerView unityBanner;
    public NativeAd nativeAd;
    public com.facebook.ads.NativeAd facebookNativeAd;
    /**
     * Null until a load fills it. It is cleared after the ad is dismissed or fails to show, and in
     * onDestroy, so showRewardedAd shows each loaded ad at most once.
     */
    public RewardedAd rewardedAd;
    public SeasonsAdapter mediaDetails;
    /**
     * Handed unchanged to LinkResolver.create by both player launchers.
     */
    public String sourceKey;
    public String mediaName;


    // Cast
    public CastAdapter playerHelper;
    public c.q.b.e.c.c.b castContext;
    /**
     * Last session set by the session listener or by onResume. The queue and settings menu items
     * are visible only while it is non-null and its c() returns true.
     */
    public c.q.b.e.c.c.c_2 castSession;
    public e_2 pendingCastRequest;
    public MenuItem queueMenuItem;
    public MenuItem mediaRouteMenuItem;
    /**
     * Built from ActivityRefreshCallback in onCreate; onResume adds it to castContext and onPause
     * removes it.
     */
    public c.q.b.e.c.c.d_2 castListener;
    public SerieDetailsBindingBase binding;
    /**
     * Parcelable "movie" extra of the launching Intent, passed on under the same key to the main
     * player.
     */
    public Media media;

    /**
     * Both flags start false in onCreate. showContent only checks them and does not wait, so
     * whatever sets the second flag must call showContent again to reveal the page.
     */
    public boolean contentReady;
    public boolean adsReady;


    /**
     * Starts the main player for the first source of the first episode, with an already resolved
     * stream link in place of the source's own link. It requires a non-empty episode list and a
     * non-empty source list for episode 0. The episode id must parse as an int, or the parse
     * throws before any Intent is sent; a null or non-numeric vote average is read as 0.
     */
    public static void launchPlayerWithLink(AnimeDetailsActivity activity, String link, History history,
                                            AnimeDetailsResponse response, Media media) {
        // The history entry supplies the id, title, serie id, poster, link, episode id, position
        // and backdrop. Episode 0 supplies the server, still path, name, episode id, season
        // values, HLS flag and vote average, and its episode number is passed twice as text.
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", LinkResolver.create(
                history.getId(),
                null,
                response.getEpisodes().get(0).getVideos().get(0).getServer(),
                "anime",
                history.getTitle(),
                link,
                response.getEpisodes().get(0).getStillPath(),
                null,
                response.getEpisodes().get(0).getId(),
                history.serieId,
                String.valueOf(response.getEpisodes().get(0).getEpisodeNumber()),
                history.posterPath,
                response.getEpisodes().get(0).getName(),
                history.link,
                Integer.valueOf(history.episodeId),
                String.valueOf(response.getEpisodes().get(0).getEpisodeNumber()),
                history.getPosition(),
                response.getEpisodes().get(0).getVideos().get(0).getHls(),
                null,
                history.getBackdropPath(),
                media.getTmdbId(),
                response.getEpisodes().get(0).getSeasonNumber().intValue(),
                Integer.parseInt(response.getEpisodes().get(0).getSeasonId()),
                activity.sourceKey,
                media.getPosterPath(),
                TextBuilders.parseVoteAverage(response.getEpisodes().get(0).getVoteAverage())
        ));
        // The Media travels alongside the resolved-link payload, so the player gets both under
        // fixed keys.
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /**
     * Builds the same player Intent as launchPlayerWithLink, with the same preconditions and parse
     * failures, but uses the first source's own link instead of a resolved one. fetchAndPlay uses
     * it when the first source needs no picker, embed screen, YouTube resolution or host
     * extraction.
     */
    public static void launchPlayerWithMedia(AnimeDetailsActivity activity, History history,
                                             AnimeDetailsResponse response, Media media) {
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", LinkResolver.create(
                history.getId(),
                null,
                response.getEpisodes().get(0).getVideos().get(0).getServer(),
                "anime",
                history.getTitle(),
                response.getEpisodes().get(0).getVideos().get(0).getLink(),
                response.getEpisodes().get(0).getStillPath(),
                null,
                response.getEpisodes().get(0).getId(),
                history.serieId,
                String.valueOf(response.getEpisodes().get(0).getEpisodeNumber()),
                history.posterPath,
                response.getEpisodes().get(0).getName(),
                history.link,
                Integer.valueOf(history.episodeId),
                String.valueOf(response.getEpisodes().get(0).getEpisodeNumber()),
                history.getPosition(),
                response.getEpisodes().get(0).getVideos().get(0).getHls(),
                null,
                history.getBackdropPath(),
                media.getTmdbId(),
                response.getEpisodes().get(0).getSeasonNumber().intValue(),
                Integer.parseInt(response.getEpisodes().get(0).getSeasonId()),
                activity.sourceKey,
                media.getPosterPath(),
                TextBuilders.parseVoteAverage(response.getEpisodes().get(0).getVoteAverage())
        ));
        intent.putExtra("movie", media);
        activity.startActivity(intent);
    }

    /**
     * Each key event goes to castContext.e first and then through normal dispatch. The first
     * call's result is dropped, so the return value comes only from super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        castContext.e(event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * If either flag is still false, the call changes nothing and the progress bar stays in front
     * of the page.
     */
    public final void showContent() {
        if (contentReady && adsReady) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Kept in a single field so onPause removes the very instance onResume added; a new listener
     * object there would not match the registered one.
     */
    public final k_2<c.q.b.e.c.c.c_2> sessionListener =
            new CastListener();


    /**
     * The episode request's observer (fetchAndPlay) holds the screen, the history entry and the
     * title; the pickers and link callbacks it hands itself to name it by the roles below, one
     * object under each name.
     */
    public static class StreamHandler {
        public final AnimeDetailsActivity activity;
        public final AnimeDetailsActivity parent;
        public final History history;
        public final Media media;

        public StreamHandler(AnimeDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.parent = activity;
            this.history = history;
            this.media = media;
        }
    }

    /**
     * Adds no members; its constructor passes all three values straight to StreamHandler.
     */
    public static class LinksObserver extends StreamHandler {
        public LinksObserver(AnimeDetailsActivity activity, History history, Media media) {
            super(activity, history, media);
        }
    }

    /**
     * Left abstract so the anonymous subclass in fetchAndPlay supplies the methods of h_2 while
     * inheriting the activity, history and media fields.
     */
    public abstract static class AdapterHolder extends LinksObserver implements h_2<AnimeDetailsResponse> {
        public AdapterHolder(AnimeDetailsActivity activity, History history, Media media) {
            super(activity, history, media);
        }
    }

    /**
     * Keeps castSession in step with the session passed to m, k and c, and calls
     * invalidateOptionsMenu so onPrepareOptionsMenu recomputes the queue and settings items. The
     * callbacks with empty bodies leave all state unchanged.
     */
    public class CastListener implements k_2<c.q.b.e.c.c.c_2> {

        @Override
        public void m(c.q.b.e.c.c.c_2 session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void n(c.q.b.e.c.c.c_2 session, int error) {
        }

        @Override
        public void c(c.q.b.e.c.c.c_2 session, int error) {
            // Clears the field only when the reported session is the one held, so a report about
            // another session leaves the current one in place; the menu is refreshed either way.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void d(c.q.b.e.c.c.c_2 session, int error) {
            // Only shows the unable_cast toast; castSession is left as it was.
            Toast.makeText(AnimeDetailsActivity.this,
                    getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void k(c.q.b.e.c.c.c_2 session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void a(c.q.b.e.c.c.c_2 session, int error) {
        }

        @Override
        public void b(c.q.b.e.c.c.c_2 session, String sessionId) {
        }

        @Override
        public void f(c.q.b.e.c.c.c_2 session) {
        }

        @Override
        public void o(c.q.b.e.c.c.c_2 session) {
        }
    }


    /**
     * With no loaded ad, it shows a toast and returns, and the history entry and media are not
     * used.
     */
    public final void showRewardedAd(History history, Media media) {
        if (rewardedAd == null) {
            Toast.makeText(AnimeDetailsActivity.this,
                    "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }

        // The callback is attached before show so that this ad's dismissal and show failure are
        // both handled.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Because the field is cleared first, the null test below always passes. Each
                // dismissal therefore loads a new rewarded ad with the rewarded unit id, and
                // AnimeAdLoadCallback receives the result.
                rewardedAd = null;
                // Load the next rewarded ad
                if (rewardedAd == null) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    RewardedAd.load(AnimeDetailsActivity.this,
                            appConfig.getSettings().getAdUnitIdRewarded(),
                            adRequest,
                            new AnimeAdLoadCallback(AnimeDetailsActivity.this));
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // A failed show leaves the field empty and, unlike dismissal, starts no new load.
                rewardedAd = null;
            }
        });

        // RewardListener receives this activity, the history entry and the media.
        rewardedAd.show(this, new RewardListener(this, history, media));
    }

    /**
     * A new Facebook interstitial with the configured id is built on every call. It is shown as
     * soon as it loads, and closing it starts playback of the history entry.
     */
    public final void showInterstitialAd(History history, Media media) {
        InterstitialAd interstitialAd = new InterstitialAd(
                this,
                appConfig.getSettings().getFacebookInterstitialId()
        );

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // fetchAndPlay runs only from here, after the ad has loaded, shown and been
                // closed. onError has an empty body and starts nothing.
                fetchAndPlay(history, media);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build()
        );
    }

    public final void loadBannerAd() {
        // Runs only when the Facebook banner flag is 1; any other value hides the container
        // instead.
        if (appConfig.getSettings().getAdFaceAudienceBanner() == 1) {
            AdListener listener = new AdListener() {
                @Override
                public void onAdLoaded(Ad ad) {}
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {}
                @Override
                public void onAdClicked(Ad ad) {}
                @Override
                public void onLoggingImpression(Ad ad) {}
            };

            // A 50-dp-high banner with the configured Facebook unit id.
            bannerAdView = new AdView(
                    this,
                    appConfig.getSettings().getAdUnitIdFacebookBannerAudience(),
                    AdSize.BANNER_HEIGHT_50
            );

            // The view is added to the container before loading, and the empty listener never
            // removes it, so it stays there whether or not the load succeeds.
            binding.bannerContainer.addView(bannerAdView);
            bannerAdView.loadAd(
                    bannerAdView.buildLoadAdConfig()
                            .withAdListener(listener)
                            .build()
            );
        } else {
            binding.bannerContainer.setVisibility(View.GONE);
        }
    }

    public final void fetchAndPlay(History history, Media media) {
        // The episode is requested by the history entry's episode id and the API key, and each
        // response arrives in onNext below. onError and onComplete have empty bodies.
        repository.searchAnimes(
                history.episodeId,
                appConfig.getSettings().apiKey
        )
                .g(k.d.o.h.a.b_3)
                .d(k.d.o.a.a.b.a())
                .c()
                .b(new AdapterHolder(AnimeDetailsActivity.this, history, media) {
                    @Override
                    public void a(@NotNull k.d.o.c.b disposable) {}

                    @Override
                    public void onNext(@NotNull AnimeDetailsResponse response) {
                        // Setting 1 lets the user choose among all sources of episode 0; any other
                        // value uses only the first source. For example, three sources give a
                        // three-item array indexed 0 to 2, each row labelled with that source's
                        // server.
                        if (appConfig.getSettings().getServerDialogSelection() == 1) {
                            // Show quality selection dialog
                            String[] qualities = new String[response.getEpisodes().get(0).getVideos().size()];
                            for (int i = 0; i < response.getEpisodes().get(0).getVideos().size(); i++) {
                                qualities[i] = String.valueOf(response.getEpisodes().get(0).getVideos().get(i).getServer());
                            }

                            f_2.a builder = new f_2.a(
                                    AnimeDetailsActivity.this,
                                    R.style.MyAlertDialogTheme
                            );
                            builder.d(R.string.source_quality);
                            // The server names become the dialog's items, and AdSelectionCallback
                            // receives the observer, the response, the history entry and the media
                            // to act on the chosen index.
                            AlertController.b params = builder.a;
                            params.m = true;
                            params.p = qualities;
                            params.r = new AdSelectionCallback(
                                    this,
                                    response,
                                    history,
                                    media
                            );
                            builder.e();

                        } else if (response.getEpisodes().get(0).getVideos().get(0).getEmbed() == 1) {
                            // Handle embed
                            Intent intent = new Intent(AnimeDetailsActivity.this, EmbedActivity.class);
                            // Reached when the dialog setting is not 1 and the first source's
                            // embed flag is 1. The flags are tested in the order embed, YouTube
                            // link, supported hosts, so a source with both embed and YouTube set
                            // to 1 opens here.
                            intent.putExtra("link", response.getEpisodes().get(0).getVideos().get(0).getLink());
                            startActivity(intent);

                        } else if (response.getEpisodes().get(0).getVideos().get(0).getYoutubeLink() == 1) {
                            // Handle YouTube video
                            String quality = appConfig.getSettings().getDefaultYoutubeQuality();
                            // A default quality of "720p" sets selectedItag to 22 before the
                            // resolver starts. A value such as "1080p" matches neither branch and
                            // keeps the earlier selectedItag.
                            if (quality.equals("360p")) {
                                selectedItag = 18;
                            } else if (quality.equals("720p")) {
                                selectedItag = 22;
                            }

                            // YoutubeFallbackCallback receives this observer, the activity and the
                            // response, and its b method is given the first source's link and
                            // true.
                            new YoutubeFallbackCallback(
                                    this,
                                    AnimeDetailsActivity.this,
                                    response
                            ).b(response.getEpisodes().get(0).getVideos().get(0).getLink(), true);

                        } else if (response.getEpisodes().get(0).getVideos().get(0).getSupportedHosts() == 1) {
                            // Handle embed player
                            embedPlayer = new EmbedPlayer(AnimeDetailsActivity.this);
                            // The listener is assigned before extract is called on the first
                            // source's link, so it is in place for whatever the extraction
                            // reports. QualitySelectionCallback receives this observer and the
                            // response.
                            embedPlayer.listener = new QualitySelectionCallback(
                                    this,
                                    response
                            );
                            embedPlayer.extract(response.getEpisodes().get(0).getVideos().get(0).getLink());

                        } else {
                            // Handle normal playback
                            launchPlayerWithMedia(AnimeDetailsActivity.this, history, response, media);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {}

                    @Override
                    public void onComplete() {}
                });
    }

    /**
     * Any pending request is removed first. Then, if the media route item exists and is visible,
     * CastDialogRunnable is posted to the main looper 100 ms later.
     */
    public final void updateCastMenu() {

        if (pendingCastRequest != null) {
            pendingCastRequest.remove();
        }

        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new CastDialogRunnable(this),
                    100L
            );
        }
    }
    /**
     * Releases the Appodeal banner, interstitial and rewarded ads and the Facebook banner view,
     * and empties the banner container before dropping the binding. All of this runs before super,
     * which by default finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        if(bannerAdView != null)
            bannerAdView.destroy();
        binding.bannerContainer.removeAllViews();
        binding = null;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        c.a.a.b.m(this);
        super.onCreate(savedInstanceState);
        // The layout is bound and the media read before anything below uses binding or media.
        binding = e.l.f_2.e(this, R.layout.item_anime_detail);
        media = getIntent().getParcelableExtra("movie");

        castListener = new ActivityRefreshCallback(this);
        castContext = c.q.b.e.c.c.b.d(this);

        ImageLoader.setupToolbar(
                this,
                binding.toolbar,
                binding.appBar
        );

        // The page starts hidden behind the progress bar until showContent sees both flags set.
        contentReady = false;
        adsReady = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        // Lets the window draw the system bar backgrounds, with a transparent status bar over the
        // content.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Initialize ViewModels
        p0 factory = viewModelFactory;
        // The AnimeViewModel is looked up in this activity's store under a key built from the
        // default-key prefix and the class's canonical name. A stored instance of the class is
        // reused; otherwise viewModelFactory creates one, it is stored, and any other object that
        // held the key has onCleared called. A class without a canonical name is refused with an
        // exception.
        t0 viewModelStore = t0.of(getViewModelStore());
        String canonicalName = AnimeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = app.util.text.TextBuilders.concatTwoStrings("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        m0 viewModel = viewModelStore.a.get(key);
        if (AnimeViewModel.class.isInstance(viewModel)) {
            if (factory instanceof e.s.s0) {
                ((e.s.s0) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory instanceof e.s.q0 ? ((e.s.q0) factory).create(key, AnimeViewModel.class)
                    : factory.create(AnimeViewModel.class);
            m0 previous = viewModelStore.a.put(key, viewModel);
            if (previous != null) {
                previous.onCleared();
            }
        }
        animeViewModel = (AnimeViewModel) viewModel;

        // Same lookup for MovieDetailViewModel under its own key, so the two view models occupy
        // separate entries in the store.
        p0 detailFactory = viewModelFactory;
        t0 detailViewModelStore = t0.of(getViewModelStore());
        String detailCanonicalName = MovieDetailViewModel.class.getCanonicalName();
        if (detailCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String detailKey = app.util.text.TextBuilders.concatTwoStrings("androidx.lifecycle.ViewModelProvider.DefaultKey:", detailCanonicalName);
        m0 detailViewModel = detailViewModelStore.a.get(detailKey);
        if (MovieDetailViewModel.class.isInstance(detailViewModel)) {
            if (detailFactory instanceof e.s.s0) {
                ((e.s.s0) detailFactory).onRequery(detailViewModel);
            }
        } else {
            detailViewModel = detailFactory instanceof e.s.q0
                    ? ((e.s.q0) detailFactory).create(detailKey, MovieDetailViewModel.class)
                    : detailFactory.create(MovieDetailViewModel.class);
            m0 previousDetail = detailViewModelStore.a.put(detailKey, detailViewModel);
            if (previousDetail != null) {
                previousDetail.onCleared();
            }
        }
        movieDetailViewModel = (MovieDetailViewModel) detailViewModel;

        animeEntity = new Animes(
                media.getId(),
                media.getId(),
                media.getPosterPath(),
                media.getName()
        );

        // Requests the anime by the media id.
        animeViewModel.loadAnime(media.getId());

        if(media != null){
            if(media.getId() != null) {
                // The media id must parse as an int, or this throws NumberFormatException; for
                // example, "1234" passes 1234 as genreId. The related list is posted to
                // itemLiveData, errors go to AnimeErrorHandler, and the subscription is added to
                // the view model's disposables.
                int genreId = Integer.parseInt(media.getId());
                animeViewModel.disposables.b(app.util.text.TextBuilders.applySchedulers(
                        animeViewModel.api.apiService.getRelatedAnimes(
                                genreId,
                                animeViewModel.api.userSession.getSettings().apiKey
                        ).g(k.d.o.h.a.b_3))
                        .e(animeViewModel.itemLiveData::postValue, new AnimeErrorHandler(animeViewModel)));

                // Both observers are bound to this activity's lifecycle. The related list is
                // observed only when the media has an id, while the anime details are observed
                // whenever media is non-null.
                animeViewModel.itemLiveData.observe(this, new ContinueWatchingObserver(AnimeDetailsActivity.this));
            }
            animeViewModel.mediaLiveData.observe(this, new AnimeDetailsObserver(AnimeDetailsActivity.this));
            // contentReady is set as soon as the observers are registered, not when data arrives;
            // the page still waits for adsReady.
            contentReady = true;
            showContent();
        }

        // Inside this block, each network loads only when its own setting is 1.
        if (app.util.text.TextBuilders.getAdSize(adState) != 1) {
            Appodeal.initialize(this,
                    appConfig.getSettings().getAppodealKey(),
                    Appodeal.BANNER | Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO
            );
            // The AdMob banner needs both a non-null unit id and the banner flag.
            if(appConfig.getSettings().getAdUnitIdBanner() != null && appConfig.getSettings().getAdBanner() == 1) {
                ImageLoader.loadAdmobBanner(
                        this,
                        binding.adViewContainer,
                        appConfig.getSettings().getAdUnitIdBanner()
                );
            }
            // loadBannerAd checks the Facebook banner flag itself.
            loadBannerAd();
            if(appConfig.getSettings().getAppodealBanner() == 1) {
                // The banner view id is set before the banner is shown.
                Appodeal.setBannerViewId(R.id.appodealBannerView);
                Appodeal.show(this, Appodeal.BANNER_VIEW);
            }
            if (appConfig.getSettings().getAppodealInterstitial() == 1) {
                Appodeal.show(this, Appodeal.INTERSTITIAL);
            }
            // The StartApp banner view is only shown or hidden here.
            if(appConfig.getSettings().getStartappBanner() == 1) {
                binding.startAppBanner.setVisibility(View.VISIBLE);
            } else {
                binding.startAppBanner.setVisibility(View.GONE);
            }
            if(appConfig.getSettings().getStartappInterstitial() == 1) {
                StartAppAd.showAd(this);
            }
            // The Unity interstitial plays only if the "inter" placement is ready at this moment.
            if (appConfig.getSettings().getUnityadsInterstitial() == 1 && UnityAds.isReady("inter")) {
                UnityAds.show(this, "inter");
            }
            if (appConfig.getSettings().getUnityadsBanner() == 1) {
                // A 320 by 50 Unity banner for the "banner" placement is added to its container
                // and then loaded, with BannerListener as its listener.
                unityBanner = new BannerView(
                        this,
                        "banner",
                        new UnityBannerSize(320, 50)
                );
                unityBanner.setListener(new BannerListener(this));
                binding.unityBannerContainer.addView(unityBanner);
                unityBanner.load();
            }
            // facebook
            if(appConfig.getSettings().getAdFaceAudienceNative() == 1 && appConfig.getSettings().getAdUnitIdFacebookNativeAudience() != null) {
                // The native ad loads only when the flag is 1 and a unit id exists; otherwise both
                // native layouts are hidden.
                facebookNativeAd = new com.facebook.ads.NativeAd(
                        this,
                        appConfig.getSettings().getAdUnitIdFacebookNativeAudience()
                );
                facebookNativeAd.loadAd(
                        facebookNativeAd.buildLoadAdConfig()
                                .withAdListener(new FacebookNativeAdListener(this))
                                .build()
                );
            } else {
                // hide layouts
                binding.nativeAdLayout.setVisibility(View.GONE);
                binding.nativeAdLayout2.setVisibility(View.GONE);
            }
            // admob
            if (appConfig.getSettings().getAdUnitIdNativeEnable() == 1) {
                // AdMob native ads use default video options. Loaded ads go to NativeAdCallback
                // and load events go to NoOpAdListener.
                AdLoader.Builder builder = new AdLoader.Builder(this,
                        appConfig.getSettings().getAdUnitIdNative());

                builder.forNativeAd(new NativeAdCallback(this));

                VideoOptions videoOptions = new VideoOptions.Builder().build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();
                builder.withNativeAdOptions(adOptions);
                AdLoader adLoader = builder.withAdListener(new NoOpAdListener(this))
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }

        } else {
            // With ads off, these six containers are hidden; startAppBanner and
            // unityBannerContainer keep the visibility their layout gives them.
            binding.bannerContainer.setVisibility(View.GONE);
            binding.adViewContainer.setVisibility(View.GONE);
            binding.appodealBanner.setVisibility(View.GONE);
            binding.adPlaceholder.setVisibility(View.GONE);
            binding.nativeAdLayout.setVisibility(View.GONE);
            binding.nativeAdLayout2.setVisibility(View.GONE);
        }

        // Each block below applies the adState test on its own, in addition to its network's
        // flags.
        if (app.util.text.TextBuilders.getAdSize(adState) != 1 && appConfig.getSettings().getAdFaceAudienceInterstitial() == 1
                && appConfig.getSettings().getFacebookInterstitialId() != null) {
            ImageLoader.showFacebookInterstitial(
                    this,
                    appConfig.getSettings().getAdFaceAudienceInterstitial(),
                    appConfig.getSettings().getFacebookShowInterstitial(),
                    appConfig.getSettings().getFacebookInterstitialId()
            );
        }

        if (app.util.text.TextBuilders.getAdSize(adState) != 1) {
            ImageLoader.showAdmobInterstitial(
                    this,
                    appConfig.getSettings().getAdInterstitial(),
                    appConfig.getSettings().getAdUnitIdInterstitial(),
                    appConfig.getSettings().getAdShowInterstitial()
            );
        }

        // Besides the flag, this requires a non-null Facebook banner unit id.
        if(app.util.text.TextBuilders.getAdSize(adState) != 1
                && appConfig.getSettings().getAdFaceAudienceBanner() == 1
                && appConfig.getSettings().getAdUnitIdFacebookBannerAudience() != null) {
            loadBannerAd();
        }

        if(app.util.text.TextBuilders.getAdSize(adState) != 1 && appConfig.getSettings().getAppodealBanner() == 1) {
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            // The Appodeal banner container is made visible only once a banner has loaded.
            Appodeal.setBannerCallbacks(new BannerCallbacks() {
                @Override
                public void onBannerLoaded(int height, boolean isPrecache) {
                    binding.appodealBanner.setVisibility(View.VISIBLE);
                }
                @Override
                public void onBannerFailedToLoad() {}
                @Override
                public void onBannerShown() {}
                @Override
                public void onBannerShowFailed() {}
                @Override
                public void onBannerClicked() {}
                @Override
                public void onBannerExpired() {}
            });
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }

        if(appConfig.getSettings().getAppodealInterstitial() == 1
                && app.util.text.TextBuilders.getAdSize(adState) != 1) {
            // Every Appodeal interstitial that loads is shown at once by this callback.
            Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
                @Override
                public void onInterstitialLoaded(boolean isPrecache) {
                    Appodeal.show(AnimeDetailsActivity.this, Appodeal.INTERSTITIAL);
                }
                @Override
                public void onInterstitialFailedToLoad() {}
                @Override
                public void onInterstitialShown() {}
                @Override
                public void onInterstitialShowFailed() {}
                @Override
                public void onInterstitialClicked() {}
                @Override
                public void onInterstitialClosed() {}
                @Override
                public void onInterstitialExpired() {}
            });
        }

        // Built last, from appConfig and this activity.
        playerHelper = new CastAdapter(
                appConfig,
                this
        );
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // updateCastMenu runs only after mediaRouteMenuItem and queueMenuItem are assigned, since
        // it reads mediaRouteMenuItem.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Assign the cast button
        mediaRouteMenuItem = c.q.b.e.c.c.a.a(
                this,
                menu,
                R.id.media_route_menu_item
        );

        queueMenuItem = menu.findItem(R.id.action_show_queue);

        // Update the Cast menu item.
        updateCastMenu();
        return true;
    }

    public void onDestroy() {
        // Destroy unity banner
        if (unityBanner != null) {
            // The Unity banner is destroyed and the field cleared, so a second pass skips it.
            unityBanner.destroy();
            unityBanner = null;
        }
        if (rewardedAd != null) {
            rewardedAd = null;
        }
        if(bannerAdView != null)
            bannerAdView.destroy();
        // Releases the Unity banners, the Appodeal formats and the Facebook banner before the
        // binding is dropped.
        UnityBanners.destroy();
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        c.g.a.c_2.c(this).b();
        binding = null;
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, whether or not it matched a case.
        switch (item.getItemId()) {
            case R.id.action_settings: {
                startActivity(new Intent(AnimeDetailsActivity.this,
                        CastPreference.class));
                break;
            }
            case R.id.action_show_queue: {
                startActivity(new Intent(AnimeDetailsActivity.this,
                        QueueListViewActivity.class));
                break;
            }
        }
        return true;
    }

    public void onPause() {
        // Remove cast listeners
        castContext.f(castListener);
        castContext.c().e(sessionListener, c.q.b.e.c.c.c_2.class);
        super.onPause();
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        // Set the queue items visibility
        menu.findItem(R.id.action_show_queue).setVisible(
                castSession != null && castSession.c());
        menu.findItem(R.id.action_settings).setVisible(
                castSession != null && castSession.c());
        return super.onPrepareOptionsMenu(menu);
    }

    public void onResume() {
        // Add cast listeners
        castContext.a(castListener);
        castContext.c().a(sessionListener, c.q.b.e.c.c.c_2.class);
        if (castSession == null) {
            castSession = c.q.b.e.c.c.b.d(this).c().c();
        }
        // Set the queue items visibility
        if (queueMenuItem != null) {
            // queueMenuItem stays null until the menu is first created, so on the first resume its
            // visibility is left to onPrepareOptionsMenu.
            queueMenuItem.setVisible(
                    castSession != null && castSession.c());
        }
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system UI is hidden again each time the window regains focus, always with true and
        // UNSET_VALUE.
        if (hasFocus) {
            ImageLoader.hideSystemUi(
                    this,
                    true,
                    UNSET_VALUE
            );
        }
    }
}
