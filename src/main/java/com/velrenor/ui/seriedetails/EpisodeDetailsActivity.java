/*
 * Shows one episode passed in the launching intent, fetches its full record from the API, and
 * routes playback through an ad network to an embed screen, a stream resolver, a cast queue, an
 * external-player dialog or the in-app player. onCreate reads the episode, prepares the ad
 * networks, looks up the series IMDb id and requests the episode, whose response goes through
 * bindEpisode to fill the views and wire the play button. The Appodeal, Facebook, StartApp and
 * Unity ad callbacks each end in openEpisode, which picks a playback path from the episode's
 * flags. startPlayer and playInPlayer launch the player with a media object from
 * LinkResolver.create and then save a History record, both reading the seriesTitle and genreName
 * fields set earlier. onDestroy nulls binding, which the network callbacks check before touching
 * views.
 */
package com.velrenor.ui.seriedetails;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import c.g.a.o.s.k_2;
import c.k.a.g0;
import c.q.b.e.c.c.i_2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import content.home.AnimeDetailsResponse;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.data.model.genres.Genre;
import app.data.media.ExternalIds;
import playback.LinkResolver;
import app.factory.HistoryRepository;
import com.velrenor.databinding.LayoutEpisodeNotifcationBinding;
import app.player.listeners.AutoPlayRunnable;
import app.player.listeners.BackClickListener;
import app.player.listeners.CountdownStartListener;
import app.player.listeners.EpisodeCloseDialogListener;
import app.player.listeners.EpisodePlayClickListener;
import app.player.listeners.EpisodeQualityCallback;
import app.player.listeners.EpisodeSelectClickListener2;
import app.player.listeners.EpisodeWatchClickListener;
import app.player.listeners.HistoryActivityRunnable;
import app.player.listeners.MxPlayerEpisodeClickListener;
import app.player.listeners.RewardEarnedListener3;
import app.player.listeners.SaveEpisodeHistoryTask;
import app.player.listeners.StreamSourceLoader;
import app.player.listeners.VlcEpisodeClickListener;
import app.prefs.AdConfig;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.player.cast.queue.QueueManager;
import app.util.ImageLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

import e.b.c.g_2;
import e.s.p0;

import java.util.ArrayList;

import k.d.o.b.h_2;

import org.jetbrains.annotations.NotNull;

public class EpisodeDetailsActivity extends g_2 {

    /**
     * Source of the external-id lookup and the episode requests in onCreate; it is dereferenced
     * there without a check, so it must be set before onCreate runs.
     */
    public HistoryRepository repository;
    /**
     * Set by openEpisode from the default YouTube quality setting: 18 for "360p", 22 for "720p";
     * any other setting leaves the previous value, which starts at 0.
     */
    public int videoQuality;
    /**
     * The episode from the "movie" intent extra; its ids select which series and episode onCreate
     * requests.
     */
    public LatestEpisodes episode;
    /**
     * Set in onCreate and nulled in onDestroy; the network callbacks return early when it is null
     * so a late response does not touch a destroyed layout.
     */
    public LayoutEpisodeNotifcationBinding binding;
    /**
     * Collects the history-save subscriptions started by startPlayer and playInPlayer.
     */
    public final k.d.o.c.a disposables = new k.d.o.c.a();
    public static final int defaultValue = 0;
    /**
     * Kept in a field so the listener can unregister itself from inside onUnityAdsFinish.
     */
    public IUnityAdsListener unityAdsListener;
    /**
     * Ad ids, network choices and player options are all read from here; like repository, it is
     * used in onCreate without a null check.
     */
    public AppSettings2 settings;
    /**
     * Holds the IMDb id found by the lookup in onCreate, or the episode's own IMDb external id as
     * a fallback; it stays null until that lookup delivers or fails.
     */
    public String seriesTitle;
    /**
     * The record built by the most recent startPlayer or playInPlayer call; each playback replaces
     * it.
     */
    public History history;
    /**
     * Created only when a StartApp id is configured; showStartAppAd calls it directly, so it must
     * be non-null when that method runs.
     */
    public StartAppAd startAppAd;
    /**
     * Cancelled in onDestroy when set, so a running countdown cannot fire after the screen is
     * gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set true once the ad-network block in onCreate has run.
     */
    public boolean initialized = false;
    /**
     * The loaded AdMob rewarded ad, or null when none is ready; null is cleared again after each
     * show so an ad is used only once.
     */
    public RewardedAd rewardedAd;
    /**
     * Name of the last genre in the episode's genre list, set by openEpisode and passed on to the
     * player and the history record.
     */
    public String genreName;
    public AppSettings preferences;
    public AdConfig helper;
    public p0 viewModelStore;

    /**
     * Builds the screen, prepares the ad networks, schedules the auto-play runnable and starts two
     * requests: the external-id lookup that fills seriesTitle and the episode fetch that fills the
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        c.a.a.b.m(this);
        super.onCreate(savedInstanceState);
        // The binding has to exist before the listeners below are attached and before any network
        // callback can write to it.
        binding = (LayoutEpisodeNotifcationBinding) DataBindingUtil.setContentView(this, R.layout.layout_episode_notifcation);
        ImageLoader.hideSystemBar(this, true,0);
        final Window window = getWindow();
        // Together with the transparent colour below, this lets the layout draw behind the status
        // bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The rest of onCreate dereferences this episode, so a launch without the "movie" extra
        // fails at the first repository call.
        episode = getIntent().getParcelableExtra("movie");

        // initialize the ad networks once
        if (!initialized){
            // StartApp is chosen by the general ad-network setting; the Appodeal and Auto branches
            // are chosen by the default rewarded network instead, and Auto prepares every network
            // whose id or key is present.
            if ("StartApp".equals(settings.getSettings().getAdNetwork())) {
                if (settings.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(this);
                }
            }else if ("Appodeal".equals(settings.getSettings().getDefaultRewardedNetworkAds())
                    && settings.getSettings().getAppodealKey() != null) {
                Appodeal.initialize(this, settings.getSettings().getAppodealKey(), Appodeal.REWARDED_VIDEO);
            }else if ("Auto".equals(settings.getSettings().getDefaultRewardedNetworkAds())) {
                if (settings.getSettings().getStartappId() != null) {
                    startAppAd = new StartAppAd(this);
                }
                if (settings.getSettings().getAppodealKey() != null)
                    Appodeal.initialize(this, settings.getSettings().getAppodealKey(), Appodeal.REWARDED_VIDEO);

            }
            initialized = true;
            // The AdMob rewarded ad is preloaded whatever network was chosen above, so
            // showRewardedAd usually finds one ready.
            loadRewardedAd();
        }
        binding.buttonBack.setOnClickListener(new BackClickListener(this));
        final Handler handler = new Handler(Looper.getMainLooper());
        // Runs AutoPlayRunnable 500 ms after creation on the main thread.
        handler.postDelayed(new AutoPlayRunnable(this), 500);
        binding.buttonStart.setOnClickListener(new CountdownStartListener(this));
        // The lookup is keyed by the series TMDB id, not the episode id.
        repository.getEpisodes(String.valueOf(episode.getSerieTmdb()))
                .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c()
                      .b(new h_2() {
                          @Override
                          public void a(@NotNull k.d.o.c.b d) {

                          }

                          @Override
                          public void onNext(@NotNull Object o) {
                              ExternalIds externalIds = (ExternalIds) o;
                              // A null or empty IMDb id from the lookup falls back to the
                              // episode's own external id, and so does an error, so seriesTitle
                              // stays null only until one of these callbacks runs.
                              if (externalIds.getImdbId() != null && !externalIds.getImdbId().isEmpty()){
                                  seriesTitle = externalIds.getImdbId();
                              }else {
                                  seriesTitle = episode.getImdbExternalId();
                              }
                          }
                          @Override
                          public void onError(@NotNull Throwable e) {
                              seriesTitle = episode.getImdbExternalId();
                          }

                          @Override
                          public void onComplete() {

                          }
                      });
        // Any type other than "serie" is treated as anime and fetched by its anime episode id; a
        // null type would throw here.
        if (episode.getType().equals("serie")){
            String episodeId = String.valueOf(episode.getEpisodeId());
            repository.apiService.getSeriesEpisode(episodeId, repository.userSession.getSettings().apiKey)
                    .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new h_2() {
                        @Override
                        public void a(@NotNull k.d.o.c.b d) {

                        }

                        @Override
                        public void onNext(@NotNull Object o) {
                            // Drops the response if the activity has been destroyed in the
                            // meantime.
                            if (binding == null) return;
                            // Each returned episode is bound in turn, so with several entries the
                            // last one decides the views and which episode the play button opens.
                            for (LatestEpisodes episode : ((AnimeDetailsResponse) o).getLatestEpisodes()){
                                bindEpisode(EpisodeDetailsActivity.this, episode);
                            }
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                            // On failure the spinners are hidden and a toast is shown, but the
                            // item layout stays hidden, leaving only the back and start buttons.
                            if (binding == null) return;
                            binding.progressBar.setVisibility(View.GONE);
                            binding.loader.setVisibility(View.GONE);
                            Toast.makeText(EpisodeDetailsActivity.this, "Error loading episode", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            // Same flow as the series branch, using the anime episode id and endpoint.
            String animeEpisodeId = String.valueOf(episode.getAnimeEpisodeId());
            repository.apiService.getAnimeEpisode(animeEpisodeId, repository.userSession.getSettings().apiKey)
                    .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new h_2() {
                @Override
                public void a(@NotNull k.d.o.c.b d) {

                }

                @Override
                public void onNext(@NotNull Object o) {
                    if (binding == null) return;
                    for (LatestEpisodes episode : ((AnimeDetailsResponse) o).getLatestEpisodes()){
                        bindEpisode(EpisodeDetailsActivity.this, episode);
                    }
                }

                @Override
                public void onError(@NotNull Throwable e) {
                    if (binding == null) return;
                    binding.progressBar.setVisibility(View.GONE);
                    binding.loader.setVisibility(View.GONE);
                    Toast.makeText(EpisodeDetailsActivity.this, "Error loading episode", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Fills the details views from one fetched episode, loads its still image into both the
     * backdrop and the thumbnail, swaps the loaders for the item layout and binds the play button
     * to that episode.
     */
    public static void bindEpisode(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        // The vote average is halved for the star bar while the text shows it unchanged; for
        // example 8.4 shows 4.2 stars beside the text "8.4".
        activity.binding.ratingBar.setRating(episode.getVoteAverage() / 2);
        activity.binding.viewMovieRating.setText(String.valueOf(episode.getVoteAverage()));
        // For example season number 2 gives "Seasons: 2".
        activity.binding.textSeason.setText(new StringBuilder("Seasons: ").append(episode.getSeasonNumber()).toString());
        activity.binding.textOverview.setText(episode.getEpOverview());
        g0.o(activity.getApplicationContext())
                .i()
                .W(episode.getStillPath())
                .d()
                .u(R.drawable.placehoder_episodes)
                .U(k_2.a_4)
                .R(c.g.a.o.u.c.g_2.b())
                .M(activity.binding.imageBackdrop);
        // Same image as the backdrop, loaded into the episode thumbnail with one step fewer in the
        // chain.
        g0.o(activity.getApplicationContext())
                .i()
                .W(episode.getStillPath())
                .d()
                .u(R.drawable.placehoder_episodes)
                .U(k_2.a_4)
                .M(activity.binding.imageEpisode);

        // The title is built by appendEpisodeInfo starting from the prefix "S0" with "E" and " : "
        // as separators; the same call builds the title in every playback path.
        String title = app.util.text.TextBuilders.appendEpisodeInfo(episode, new StringBuilder("S0"), "E", " : ");
        activity.binding.textEpisodeName.setText(title);
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.loader.setVisibility(View.GONE);
        activity.binding.itemLayout.setVisibility(View.VISIBLE);
        // The play button is rebound on each call, so it always opens the episode bound last.
        activity.binding.buttonPlay.setOnClickListener(new EpisodeWatchClickListener(activity, episode));

    }

    /**
     * Static twin of playInPlayer that takes the activity as a parameter and saves the history
     * through SaveEpisodeHistoryTask instead of HistoryActivityRunnable.
     */
    public static void startPlayer(EpisodeDetailsActivity activity, LatestEpisodes episode, String url){
        int season;
        // Series take their season id and anime their anime season id; the same type test also
        // picks the episode id and the type string below.
        if (episode.getType().equals("serie")){
            season = episode.getSeasonId();
        }else {
            season = episode.getAnimeSeasonId();
        }
        String episodeNumber = String.valueOf(episode.getEpisodeNumber());
        String episodeId;
        if (episode.getType().equals("serie")){
            episodeId = String.valueOf(episode.getEpisodeId());
        }else {
            episodeId = String.valueOf(episode.getAnimeEpisodeId());
        }
        String movieName = episode.getEpisodeName();
        String movieImg = episode.getStillPath();
        String type;
        if (episode.getType().equals("serie")){
            // The type string is "1" for a series and "anime" otherwise; it goes to both the
            // player and the history record.
            type = "1";
        }else {
            type ="anime";
        }
        String server = episode.getServer();
        String title = app.util.text.TextBuilders.appendEpisodeInfo(episode, new StringBuilder("S0"), "E", " : ");
        float voteAverage = episode.getVoteAverage();
        Intent i = new Intent(activity, EasyPlexMainPlayer.class);
        // The arguments are positional, so their order must match LinkResolver.create. The episode
        // id is passed twice, and the episode number makes a round trip through String and
        // parseInt, which would throw NumberFormatException for anything but a plain integer
        // string.
        i.putExtra("easyplex_media_key", LinkResolver.create(
                String.valueOf(episode.getId()),
                null,
                server,
                type,
                title,
                url,
                movieImg,
                null,
                Integer.valueOf(Integer.parseInt(episodeNumber)),
                String.valueOf(episode.getSeasonNumber()),
                episodeId,
                String.valueOf(season),
                movieName,
                episode.getSeasonsName(),0,episodeId,
                episode.getPremium(),
                episode.getHls(),null,activity.seriesTitle,
                episode.getPosterPath(),
                episode.getHasRecap(),
                episode.getSkipRecapStartIn(),
                activity.genreName, episode.getName(),voteAverage));

        // The player is started before the history record is built, so saving history never delays
        // playback.
        activity.startActivity(i);

        // The same id fills both leading constructor slots and the serie id below; position 0
        // records the episode as not yet started.
        activity.history = new History(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getPosterPath(),title,"","");

        activity.history.serieName = episode.getName();
        activity.history.setPosterPath(episode.getPosterPath());
        activity.history.setTitle(title);
        activity.history.setBackdropPath(episode.getStillPath());
        activity.history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
        activity.history.seasonId = String.valueOf(season);
        activity.history.seasonId = String.valueOf(season);
        activity.history.position = 0;
        activity.history.type = type;
        activity.history.setTmdbId(String.valueOf(episode.getId()));
        activity.history.episodeId = episodeId;
        activity.history.episodeName = episode.getEpisodeName();
        activity.history.episodeId = episodeId;
        activity.history.serieId =String.valueOf(episode.getId());
        activity.history.seasonNumber = String.valueOf(episode.getSeasonNumber());
        activity.history.seasonName = episode.getSeasonsName();
        // If the external-id lookup from onCreate has not delivered yet, null is stored here.
        activity.history.setImdbExternalId(activity.seriesTitle);
        activity.history.setPremium(episode.getPremium());
        activity.history.setVoteAverage(episode.getVoteAverage());
        activity.history.genreName = activity.genreName;
        // The save runs as a subscription kept in disposables rather than on the calling thread.
        app.util.text.TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new SaveEpisodeHistoryTask(activity)), k.d.o.h.a.b_3, activity.disposables);

    }

    /**
     * Starts an asynchronous AdMob load only when no ad is held; success stores the ad and failure
     * leaves the field null, so a caller cannot rely on an ad right after calling this.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, settings.getSettings().getAdUnitIdRewarded(), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            EpisodeDetailsActivity.this.rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            EpisodeDetailsActivity.this.rewardedAd = null;
                        }
                    });
        }
    }

    /**
     * Shows the held rewarded ad, or when none is ready starts a load, shows a toast and returns
     * without opening the episode, so the user has to try again. The reward itself is handled by
     * RewardEarnedListener3.
     */
    public final void showRewardedAd(LatestEpisodes episode) {
        if (rewardedAd == null) {
            loadRewardedAd();
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                EpisodeDetailsActivity.this.rewardedAd = null;
                // Preloads the next ad so a later attempt can show it at once.
                loadRewardedAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.
                // Set the ad reference to null so you don't show the ad a second time.
                super.onAdFailedToShowFullScreenContent(adError);
                EpisodeDetailsActivity.this.rewardedAd = null;
                loadRewardedAd();
            }
        });

        // The full-screen callback is set before show so that dismissal and show failures already
        // reach it.
        rewardedAd.show(this, new RewardEarnedListener3(this, episode));

    }

    /**
     * Plays an Appodeal rewarded video and opens the episode only from onRewardedVideoFinished;
     * closing early, failing to load or failing to show leaves the episode unopened.
     */
    public final void showAppodealRewarded(LatestEpisodes episode) {
        Appodeal.show(this,Appodeal.REWARDED_VIDEO);
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean b) {

            }

            @Override
            public void onRewardedVideoFailedToLoad() {

            }

            @Override
            public void onRewardedVideoShown() {

            }

            @Override
            public void onRewardedVideoShowFailed() {

            }

            @Override
            public void onRewardedVideoFinished(double v, String s) {
                openEpisode(episode);
            }

            @Override
            public void onRewardedVideoClosed(boolean b) {

            }

            @Override
            public void onRewardedVideoExpired() {

            }

            @Override
            public void onRewardedVideoClicked() {

            }
        });
    }

    /**
     * Builds a new Facebook interstitial on each call, shows it as soon as it loads, and opens the
     * episode when it is dismissed; onError does nothing, so a failed load never opens the
     * episode.
     */
    public final void showFacebookInterstitial(LatestEpisodes episode) {
        InterstitialAd interstitialAd = new InterstitialAd(this, settings.getSettings().getFacebookInterstitialId());

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                openEpisode(episode);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Opens the episode as soon as the StartApp ad is displayed, not when it is hidden; if the ad
     * is not displayed, nothing opens.
     */
    public final void showStartAppAd(LatestEpisodes episode){
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {

            }
            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                openEpisode(episode);
            }
            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {

            }
        });
    }

    /**
     * Chooses the playback path from the episode's flags, checked in this order: embed link,
     * YouTube link, supported host, active cast session, external-player option, and finally the
     * in-app player.
     */
    public final void openEpisode(LatestEpisodes episode){

        // Keeps only the last genre's name; with an empty list genreName keeps its earlier value.
        for (Genre genre : episode.getGenres()){
            this.genreName = genre.getName();
        }
        // An embed value of "1" opens the raw link in EmbedActivity; a null embed value would
        // throw here.
        if (episode.getEmbed().equals("1")) {
            String url = episode.getLink();
            Intent i = new Intent(this, EmbedActivity.class); // ActivityName
            i.putExtra("link",url);
            startActivity(i);
        }else if (episode.getYoutubeLink() == 1){
            String title = app.util.text.TextBuilders.appendEpisodeInfo(episode, new StringBuilder("S0"), "E", " : ");

            String epQuality = settings.getSettings().getDefaultYoutubeQuality();
            // For example "720p" sets videoQuality to 22 before StreamSourceLoader runs; "1080p"
            // would match neither branch and keep the previous value.
            if(epQuality.equals("360p")){
                videoQuality = 18;
            }else if(epQuality.equals("720p")) {
                videoQuality = 22;
            }
            new StreamSourceLoader(this, this, title, episode).b(episode.getLink(),true);
        }else if (episode.getSupportedHosts() == 1){
            final c.m.a.c_2 plyr = new c.m.a.c_2(this);
            // The callback is assigned before the link is passed in, so the result of that call
            // has a receiver.
            plyr.b_3 = new EpisodeQualityCallback(this, episode);
            plyr.b(episode.getLink());
        }else {
            // When a cast session is found and its c() check passes, the episode is offered to the
            // cast queue instead of being played locally.
            i_2 session = c.q.b.e.c.c.b.d(this).c().c();
            if (session!= null && session.c()){
                c.q.b.e.c.c.c_2 castSession = c.q.b.e.c.c.b.d(this).c().c();
                String title = app.util.text.TextBuilders.appendEpisodeInfo(episode, new StringBuilder("S0"), "E", " : ");
                MediaMetadata movieMetadata = new MediaMetadata(1);
                movieMetadata.u(MediaMetadata.KEY_TITLE, title);
                movieMetadata.u(MediaMetadata.KEY_SUBTITLE, episode.getName());
                WebImage image = new WebImage(Uri.parse(episode.getPosterPath()), 0, 0);
                // The poster is wrapped as a WebImage with zero width and height and added to the
                // metadata's image list.
                ArrayList list = app.util.text.TextBuilders.addImageToList(movieMetadata.c_5, image);


                String url = episode.getLink();
                // The media info is built from the episode link with the remaining values left
                // empty or -1; a null link is rejected just after construction with
                // IllegalArgumentException.
                MediaInfo mediaInfo =
                        new MediaInfo(url, -1, null, null, -1, null,null, null, null, null,
                                null, null, -1, null, null);
                if (url == null) {
                    throw new IllegalArgumentException("contentID cannot be null");
                }
                mediaInfo.b = 1;
                mediaInfo.d = movieMetadata;
                mediaInfo.f = list;

                final c.q.b.e.c.c.n.d_2 remoteMediaClient = castSession.k();
                // Without a remote media client only a log line is written and no menu is shown.
                if (remoteMediaClient == null) {
                    u.a.a.d("TAG").f("showQueuePopup(): null RemoteMediaClient");
                    return;
                }

                QueueManager queueManager = QueueManager.getInstance(this);
                PopupMenu popup = new PopupMenu(this, binding.castButton);
                MenuInflater menuInflater = popup.getMenuInflater();
                // The add-to-queue menu is used only when the queue manager is attached and
                // already holds items; otherwise the detached variant is used.
                menuInflater.inflate(
                        !queueManager.detached && queueManager.getCount() != 0
                                ? (R.menu.popup_add_to_queue)
                                : (R.menu.detached_popup_add_to_queue),
                        popup.getMenu());
                // The chosen menu item is handled by CastQueueMenuListener with the prepared media
                // info and client.
                popup.setOnMenuItemClickListener(
                        new app.player.listeners.CastQueueMenuListener(this, mediaInfo, remoteMediaClient));
                popup.show();
            }else{
                String title = app.util.text.TextBuilders.appendEpisodeInfo(episode, new StringBuilder("S0"), "E", " : ");

                // With the external-player option set to 1 a bottom dialog lets the user pick web
                // cast, VLC, MX Player or the in-app player; otherwise the link goes straight to
                // playInPlayer.
                if (settings.getSettings().getExternalPlayers() == 1) {
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    // Transparent window params are bottom-aligned and made full width and height
                    // before being applied.
                    final WindowManager.LayoutParams params = app.util.text.TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
                    app.util.text.TextBuilders.copyDialogParams(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlcPlayer = dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);

                    webCast.setOnClickListener(new EpisodePlayClickListener(this, episode, title));
                    vlcPlayer.setOnClickListener(new VlcEpisodeClickListener(this, episode, title, dialog));
                    mxPlayer.setOnClickListener(new MxPlayerEpisodeClickListener(this, episode, title, dialog));
                    // The VLC, MX Player and in-app choices receive the dialog so they can close
                    // it; web cast does not.
                    easyPlexPlayer.setOnClickListener(new EpisodeSelectClickListener2(this, episode, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    // The dialog is not cancelable, so this close button is its only way out
                    // besides the four player choices.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new EpisodeCloseDialogListener(dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                }else {
                    playInPlayer(episode,episode.getLink());
                }

            }

        }

    }

    /**
     * Shows the Unity rewarded placement only when it is ready, but registers the finish listener
     * either way; the listener stays registered until some ad finishes.
     */
    public final void showUnityRewarded(LatestEpisodes episode) {
        if (UnityAds.isReady()) {
            UnityAds.show(this, "rewardedVideo");
        }

        this.unityAdsListener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                // Any finish state opens the episode, skipped or completed alike, and the listener
                // then removes itself so it fires only once.
                openEpisode(episode);
                UnityAds.removeListener(unityAdsListener);

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

            }

        };
        UnityAds.addListener(unityAdsListener);

    }

    /**
     * Instance version of startPlayer: it builds the same media object from this activity's
     * seriesTitle and genreName, starts the player, and saves history through
     * HistoryActivityRunnable.
     */
    public final void playInPlayer(LatestEpisodes episode, String url){
        int season;
        if (episode.getType().equals("serie")){
            season = episode.getSeasonId();
        }else {
            season = episode.getAnimeSeasonId();
        }
        String episodeNumber = String.valueOf(episode.getEpisodeNumber());
        String episodeId;
        if (episode.getType().equals("serie")){
            episodeId = String.valueOf(episode.getEpisodeId());
        }else {
            episodeId = String.valueOf(episode.getAnimeEpisodeId());
        }
        String movieName = episode.getEpisodeName();
        String movieImg = episode.getStillPath();
        String type;
        if (episode.getType().equals("serie")){
            type = "1";
        }else {
            type ="anime";
        }
        String server = episode.getServer();
        String title = app.util.text.TextBuilders.appendEpisodeInfo(episode, new StringBuilder("S0"), "E", " : ");
        float voteAverage = episode.getVoteAverage();
        Intent i = new Intent(this, EasyPlexMainPlayer.class);
        // Argument order must match LinkResolver.create exactly, and the episode number must parse
        // as an integer.
        i.putExtra("easyplex_media_key", LinkResolver.create(
                String.valueOf(episode.getId()),
                null,
                server,
                type,
                title,
                url,
                movieImg,
                null,
                Integer.valueOf(Integer.parseInt(episodeNumber)),
                String.valueOf(episode.getSeasonNumber()),
                episodeId,
                String.valueOf(season),
                movieName,
                episode.getSeasonsName(),0,episodeId,
                episode.getPremium(),
                episode.getHls(),null,seriesTitle,
                episode.getPosterPath(),
                episode.getHasRecap(),
                episode.getSkipRecapStartIn(),
                genreName, episode.getName(),voteAverage));

        // As in startPlayer, the player is launched before the history record is built.
        startActivity(i);

        // Same record as in startPlayer.
        history = new History(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getPosterPath(),title,"","");

        history.serieName = episode.getName();
        history.setPosterPath(episode.getPosterPath());
        history.setTitle(title);
        history.setBackdropPath(episode.getStillPath());
        history.episodeNumber = String.valueOf(episode.getEpisodeNumber());
        history.seasonId = String.valueOf(season);
        history.seasonId = String.valueOf(season);
        history.position = 0;
        history.type = type;
        history.setTmdbId(String.valueOf(episode.getId()));
        history.episodeId = episodeId;
        history.episodeName = episode.getEpisodeName();
        history.episodeId = episodeId;
        history.serieId =String.valueOf(episode.getId());
        history.seasonNumber = String.valueOf(episode.getSeasonNumber());
        history.seasonName = episode.getSeasonsName();
        // Null is stored if the external-id lookup from onCreate has not delivered yet.
        history.setImdbExternalId(seriesTitle);
        history.setPremium(episode.getPremium());
        history.setVoteAverage(episode.getVoteAverage());
        history.genreName = genreName;
        // The save is kept in disposables as a background subscription.
        app.util.text.TextBuilders.subscribeWithDisposable(new k.d.o.f.e.a.a(new HistoryActivityRunnable(this)), k.d.o.h.a.b_3, disposables);

    }

    /**
     * Drops the StartApp reference, cancels any countdown and tears down the Unity banners and
     * Appodeal ad types before clearing binding.
     */
    @Override
    public void onDestroy() {

        if (startAppAd != null) {
            startAppAd = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        UnityBanners.destroy();
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        c.g.a.c_2.c(this).b();

        // Nulling binding before super.onDestroy makes any later network callback return early
        // instead of writing to dead views.
        binding = null;
        super.onDestroy();
    }
    /**
     * Hides the system bars again each time the window regains focus, for example after a dialog
     * or the player closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ImageLoader.hideSystemBar(EpisodeDetailsActivity.this, true,0);
        }
    }

}
