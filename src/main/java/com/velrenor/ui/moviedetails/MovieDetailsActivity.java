/*
 * Shows the details screen for the movie passed in the intent under "movie" and starts its
 * playback, downloads and casting. onCreate gets the MovieDetailViewModel, asks it for details and
 * for a status check, and sets up whichever ad networks the settings enable. MediaLoadObserver
 * receives the loaded media. Playback begins in showQualityChooser, which either lists the servers
 * or sends the first video to EmbedActivity, extractAndPlay, loadVideoQualities or
 * startPlayerWithSource, depending on its flags. The two launch methods, startPlayback and
 * startPlayerWithSource, open EasyPlexMainPlayer with a MediaModel and add a History row through
 * the view model. Shared state sits in public fields such as castSession, rewardedAd, history and
 * sourceName; CastSessionListener keeps castSession current between onResume and onPause.
 */
package com.velrenor.ui.moviedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import e.b.c.AlertController;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.velrenor.R;
import com.velrenor.data.local.entity.Download;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.media.MediaModel;
import app.core.data.repository.MediaRepository;
import app.databinding.MovieDetailBindingBase;
import app.prefs.AdConfig;
import app.core.ui.manager.AuthManager;
import app.core.ui.manager.SettingsManager;
import app.movie.details.ActionAndHideListener;
import app.movie.details.BannerAdListener;
import app.movie.details.CastIntentClickListener;
import app.movie.details.CastTutorialRunnable;
import app.movie.details.DialogDismissListener;
import app.movie.details.DownloadQualityClickListener;
import app.movie.details.EmptyAdListener;
import app.movie.details.ExternalPlayerClickListener;
import app.movie.details.MediaLoadObserver;
import app.movie.details.MediaSourceClickListener;
import app.movie.details.MxPlayerClickListener;
import app.movie.details.MxPlayerLaunchClickListener;
import app.movie.details.NativeAdLoadListener;
import app.movie.details.NoOpAdListener;
import app.movie.details.NoOpObserver;
import app.movie.details.ResumeProgressObserver;
import app.movie.details.ResumeStateObserver;
import app.movie.details.RewardEarnedListener;
import app.movie.details.RewardEarnedListener2;
import app.movie.details.SourceDialogClickListener;
import app.movie.details.VlcLaunchClickListener;
import app.movie.details.VlcPlayerClickListener;
import app.movie.download.CastAdapter;
import app.movie.download.DownloadAdapter;
import app.movie.download.RelatedAdapter;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.activities.EmbedActivity;
import com.velrenor.ui.player.activities.YoutubePlayer;
import com.velrenor.ui.player.cast.queue.QueueManager;
import com.velrenor.ui.player.cast.queue.ui.QueueListViewActivity;
import com.velrenor.ui.player.cast.settings.CastPreference;
import app.viewmodel.actions.MovieDetailErrorHandler;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;
import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.unity3d.services.banners.UnityBanners;

import e.b.c.f_2;
import e.b.c.g_2;
import e.s.p0;
import e.s.q0;
import e.s.s0;
import e.s.t0;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MovieDetailsActivity extends g_2 {

    public static final int START_INDEX = 0;

    public MovieDetailBindingBase binding;

    public Random random;

    /**
     * Set once the status check in onCreate has been sent, so it is sent at most once per
     * instance. The field starts false on every new instance, so a recreated activity sends the
     * check again.
     */
    public boolean hasLoadedConfig = false;

    /**
     * Guards loadMovie so that ResumeProgressObserver is attached to sourceResults only once per
     * activity instance, however often loadMovie runs.
     */
    private boolean sourceResultsObserved = false;

    /**
     * Copied into the referrer of every MediaModel and History row built in this class.
     */
    public String playbackReferrer;

    /**
     * Key used to look up a format in the SparseArray that extractAndPlay receives. "360p" sets it
     * to 18 and "720p" to 22. Any other setting leaves the previous value, which is 0 on a new
     * instance.
     */
    public int preferredFormatCode;

    /*
     * media caster
     */
    public String selectedUrl;
    /**
     * selectedUrl, selectedSource and selectedLabel are overwritten from the subtitle at the
     * chosen index each time a player starts with subtitles, and are then passed into the
     * MediaModel.
     */
    public String selectedSource;
    public String selectedLabel;

    public boolean wasRestored;
    public RelatedAdapter navigator;
    public CastAdapter castAdapter;

    /**
     * Built in onCreate from the intent's media before any details have loaded, so it holds only
     * the fields that media already carried.
     */
    public Download download;
    /**
     * The movie from the intent extra "movie". Every player intent sends this object again under
     * "movie", even when the Media argument being played is a different object.
     */
    public Media media;

    /*
     * ad views
     */
    public AdView bannerAdView;

    /**
     * Released and cleared in onDestroy when it is set.
     */
    public NativeAd nativeAd;

    public MediaView mediaView;

    public AdOptionsView adOptionsView;

    /**
     * Created in onCreate only when the native switch is 1 and a unit id exists. onDestroy
     * unregisters its view before destroying it.
     */
    public com.facebook.ads.NativeAd facebookNativeAd;

    /**
     * Added to headerLayout in onCreate and destroyed and cleared in onDestroy.
     */
    public BannerView unityBannerView;

    /**
     * Created whenever a startapp id is configured. This happens before the per-user ad test, so
     * it is created even when that test hides every ad.
     */
    public StartAppAd startAppAd;

    /**
     * Holds at most one loaded rewarded ad, and null means none is ready. Both show methods set it
     * back to null and load another once the ad is dismissed or fails to show.
     */
    public RewardedAd rewardedAd;


    public MovieDetailViewModel viewModel;
    /**
     * Supplies the "brx" string sent with the status check, and is handed to the downloads
     * adapter.
     */
    public SharedPreferences prefs;
    /**
     * Used in onCreate only when the view model store has no MovieDetailViewModel under its key
     * yet.
     */
    public p0 viewModelFactory;

    /**
     * One adapter shared by every downloads dialog. showDownloadsDialog overwrites its fields on
     * each call.
     */
    public DownloadAdapter downloadsAdapter;

    /*
     * cast / chromecast
     */
    public c.q.b.e.c.c.b castContext;
    /**
     * refreshMediaRouteButton calls remove() on it whenever it is set.
     */
    public c.q.b.e.c.c.e_2 mediaRouteHandle;

    /**
     * Set in onCreateOptionsMenu. While it is visible, refreshMediaRouteButton posts
     * CastTutorialRunnable.
     */
    public MenuItem mediaRouteMenuItem;

    /**
     * Found in onCreateOptionsMenu. It is null until the menu exists, which is why onResume checks
     * it.
     */
    public MenuItem queueMenuItem;

    public AdConfig preferenceStore;

    /**
     * A single final instance, so onPause removes the very object that onResume registered.
     */
    public final c.q.b.e.c.c.k_2<c.q.b.e.c.c.c_2> sessionListener = new CastSessionListener();
    /**
     * Written by CastSessionListener, and filled in onResume when it is null. extractAndPlay and
     * onPrepareOptionsMenu branch on whether it is set and passes its c() check.
     */
    public c.q.b.e.c.c.c_2 castSession;
    /**
     * Created in onCreate but only handed to castContext in onResume, and taken back in onPause.
     */
    public c.q.b.e.c.c.d_2 castCallback;
    public MediaRepository mediaRepository;
    public SettingsManager appConfig;

    /*
     * database history
     */
    public History history;

    /**
     * Its getAdSize result decides whether any ad loads on this screen. It also supplies the user
     * id for History rows, so getUserInfo() must be non-null when a player starts.
     */
    public AuthManager userSessionManager;
    public SharedPreferences.Editor prefsEditor;
    public String appTag;
    public String sessionTag;
    /**
     * Passed as the source to the player and History by showQualityChooser, loadVideoQualities and
     * startPlayback.
     */
    public String sourceName;

    /**
     * Sets up the screen in order: binding, ad SDK setup, cast objects, view model, the details
     * request and its observer, ads, the download object, the one-time status check, window flags
     * and finally the ad views. appConfig, prefs, userSessionManager and viewModelFactory must
     * already be set when this runs, because their values are read straight away.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        c.a.a.b.m(this);
        super.onCreate(savedInstanceState);
        binding = (MovieDetailBindingBase) e.l.f_2.e(this, R.layout.item_movie_detail);
        // appConfig is read here, before any null check, to obtain the Appodeal key.
        Appodeal.initialize(MovieDetailsActivity.this, appConfig.getSettings().getAppodealKey(), 135);

        // Boolean.FALSE.equals(x == 1) is the same as x != 1. So the Unity setup runs only when
        // getAdSize for the session manager is not 1, the same test that gates the ads further
        // down.
        if (Boolean.FALSE.equals(app.util.text.TextBuilders.getAdSize(userSessionManager) == 1)) {
            ImageLoader.initAdNetwork(MovieDetailsActivity.this, appConfig.getSettings().getUnityGameId(),
                    appConfig.getSettings().getUnityPlacement(), appConfig.getSettings().getUnityadsInterstitial());

        }

        // castCallback is only created here. It is registered with castContext later, in onResume.
        castCallback = new app.movie.details.ConnectionStateListener(MovieDetailsActivity.this);
        castContext = c.q.b.e.c.c.b.d(this);

        // The "movie" extra must be present: media.getId() two statements below throws a
        // NullPointerException if it is missing.
        media = (Media) getIntent().getParcelableExtra("movie");

        // Look the view model up in the store, creating it through the factory when missing
        p0 factory = viewModelFactory;
        // The following steps look up the view model by hand. The store's map is read through its
        // a field, keyed by a fixed prefix plus the class's canonical name.
        t0 viewModelStore = t0.of(getViewModelStore());
        String canonicalName = MovieDetailViewModel.class.getCanonicalName();
        // A class without a canonical name cannot give a stable key, so it is rejected before any
        // lookup.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<MovieDetailViewModel> modelClass = MovieDetailViewModel.class;
        // For example, the key here is "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed
        // by com.velrenor.ui.viewmodels.MovieDetailViewModel. Every lookup for this class in this
        // store therefore shares one slot.
        String key = app.util.text.TextBuilders.concatTwoStrings("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        e.s.m0 storedViewModel = viewModelStore.a.get(key);
        // A MovieDetailViewModel already in the slot is reused. A factory of type s0 is given that
        // instance through onRequery, and no new one is created.
        if (modelClass.isInstance(storedViewModel)) {
            if (factory instanceof s0) {
                ((s0) factory).onRequery(storedViewModel);
            }
        } else {
            // Otherwise a factory of type q0 gets the key along with the class, and any other
            // factory gets only the class.
            storedViewModel = factory instanceof q0 ? ((q0) factory).create(key, MovieDetailViewModel.class)
                    : factory.create(MovieDetailViewModel.class);
            // put returns whatever the key held before. That displaced object has onCleared called
            // on it, since the new instance replaces it.
            e.s.m0 previousViewModel = viewModelStore.a.put(key, storedViewModel);
            if (previousViewModel != null) {
                previousViewModel.onCleared();
            }
        }
        // The cast holds because the stored value either passed isInstance or was just created for
        // MovieDetailViewModel.
        viewModel = (MovieDetailViewModel) storedViewModel;

        // The details request is sent before the observer below is attached. LiveData hands its
        // latest value to an observer once that observer becomes active, so the result still
        // reaches MediaLoadObserver.
        viewModel.getMovieDetails(media.getId());

        wasRestored = false;
        
        // Starts with the spinner shown and the scroll view, poster and duration hidden while the
        // details load.
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.detailScrollView.setVisibility(View.GONE);
        binding.posterImage.setVisibility(View.GONE);
        binding.durationText.setVisibility(View.GONE);
        
        if (media.getTmdbId() != null) {
            media.setTmdbId(media.getId());
        }


        // MediaLoadObserver receives the loaded media for the rest of this activity's lifecycle.
        viewModel.mediaLiveData.observe(this, new MediaLoadObserver(MovieDetailsActivity.this));
        
        downloadsAdapter = new DownloadAdapter();
        
        // A rewarded ad is preloaded only when a rewarded unit id is configured, so showRewardedAd
        // can usually show one straight away.
        if (appConfig.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd();
        }
        if (appConfig.getSettings().getStartappId() != null) {
            startAppAd = new StartAppAd(this);
        }

        // Built from the intent's media, not from the loaded details.
        download = new Download(
                media.getId(),
                media.getTmdbId(),
                media.getBackdropPath(),
                media.getTitle(),
                media.getLink()
        );

        // The status request sends the stored "brx" string, plus appTag, sessionTag and the
        // package name joined by " -//- ". For example, tags "a" and "b" with package com.velrenor
        // give "a -//- b -//- com.velrenor". Its callbacks are linksLiveData::postValue and a
        // MovieDetailErrorHandler, and its handle goes to the view model's compositeDisposable.
        if (!hasLoadedConfig) {
            MovieDetailViewModel detailViewModel = viewModel;
            String storedKey = prefs.getString("brx", "");
            String appInfo = appTag + " -//- " + sessionTag + " -//- " + this.getPackageName();
            detailViewModel.compositeDisposable.b(app.util.text.TextBuilders.applySchedulers(detailViewModel.mediaRepository.apiService
                    .checkStatus(storedKey, appInfo).g(k.d.o.h.a.b_3))
                    .e(detailViewModel.linksLiveData::postValue, new MovieDetailErrorHandler(detailViewModel)));
            // linksLiveData is observed with NoOpObserver.INSTANCE, tied to this activity's
            // lifecycle.
            viewModel.linksLiveData.observe(this, NoOpObserver.INSTANCE);
            hasLoadedConfig = true;
        }

        int windowFlags = ImageLoader.flag;
        Window window = getWindow();
        // setStatusBarColor only has an effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so the
        // flag is added first. Color 0 is fully transparent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);

        // This interstitial needs its setting at 1 and the per-user ad test to allow ads.
        if (appConfig.getSettings().getAdFaceAudienceInterstitial() == 1) {
            if (Boolean.FALSE.equals(app.util.text.TextBuilders.getAdSize(userSessionManager) == 1)) {
                ImageLoader.showFacebookInterstitial(MovieDetailsActivity.this,
                        appConfig.getSettings().getAdFaceAudienceInterstitial(),
                        appConfig.getSettings().getFacebookShowInterstitial(),
                        appConfig.getSettings().getFacebookInterstitialId());
            }
        }

        // Every ad below loads only when getAdSize is not 1. Otherwise the else branch hides all
        // the ad containers and nothing is requested.
        if (Boolean.FALSE.equals(app.util.text.TextBuilders.getAdSize(userSessionManager) == 1)) {

            // The AdMob banner needs both a unit id and its switch at 1, and it is loaded into
            // bannerContainer.
            if (appConfig.getSettings().getAdUnitIdBanner() != null && appConfig.getSettings().getAdBanner() == 1) {
                ImageLoader.loadAdmobBanner(MovieDetailsActivity.this, binding.bannerContainer, appConfig.getSettings().getAdUnitIdBanner());
            }

            // The Facebook banner is added to actionsContainer before it loads. With the switch
            // off, the whole container is hidden instead.
            if (appConfig.getSettings().getAdFaceAudienceBanner() == 1) {

                NoOpAdListener listener = new NoOpAdListener(MovieDetailsActivity.this);
                bannerAdView = new AdView(this, appConfig.getSettings().getAdUnitIdFacebookBannerAudience(), AdSize.BANNER_HEIGHT_50);
                binding.actionsContainer.addView(bannerAdView);
                AdView adView = bannerAdView;
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
            } else {
                binding.actionsContainer.setVisibility(View.GONE);
            }

            // The banner view id is set before show is called, so the Appodeal banner is placed in
            // appodealBannerView. The numbers passed to show are fixed type values.
            if (appConfig.getSettings().getAppodealBanner() == 1) {
                Appodeal.setBannerViewId(R.id.appodealBannerView);
                Appodeal.show(MovieDetailsActivity.this, 64);
            }
            if (appConfig.getSettings().getAppodealInterstitial() == 1) {
                Appodeal.show(MovieDetailsActivity.this, 3);
            }
            // The startapp banner is only shown or hidden here; it has no load call.
            if (appConfig.getSettings().getStartappBanner() == 1) {
                binding.startAppBanner.setVisibility(View.VISIBLE);
            } else {
                binding.startAppBanner.setVisibility(View.GONE);
            }

            if (appConfig.getSettings().getStartappInterstitial() == 1) {
                StartAppAd.showAd(this);
            }
            // The Unity interstitial shows only if placement "inter" is ready at this exact
            // moment, and it is not tried again later.
            if (appConfig.getSettings().getUnityadsInterstitial() == 1) {
                if (UnityAds.isReady("inter")) {
                    UnityAds.show(MovieDetailsActivity.this, "inter");
                }
            }
            // A 320 by 50 Unity banner is added to headerLayout before load, and BannerAdListener
            // receives its events.
            if (appConfig.getSettings().getUnityadsBanner() == 1) {
                unityBannerView = new BannerView(this, "banner", new UnityBannerSize(320, 50));
                unityBannerView.setListener(new BannerAdListener(MovieDetailsActivity.this));
                binding.headerLayout.addView(unityBannerView);
                BannerView bannerView = unityBannerView;
                bannerView.load();
            }
            // The AdMob native request uses default video options. NativeAdCallback receives the
            // ad, EmptyAdListener receives the load events, and no ad view is bound in this
            // method.
            if (appConfig.getSettings().getAdUnitIdNativeEnable() == 1) {
                AdLoader.Builder builder = new AdLoader.Builder(this, appConfig.getSettings().getAdUnitIdNative());
                builder.forNativeAd(new NativeAdCallback(MovieDetailsActivity.this));
                VideoOptions videoOptions = new VideoOptions.Builder().build();
                builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                EmptyAdListener adLoadListener = new EmptyAdListener(MovieDetailsActivity.this);
                AdLoader adLoader = builder.withAdListener(adLoadListener).build();
                AdRequest request = new AdRequest.Builder().build();
                adLoader.loadAd(request);
            }
            // The Facebook native ad needs both its switch and a unit id. Otherwise nativeAdLayout
            // and seasonsContainer are both hidden.
            if (appConfig.getSettings().getAdFaceAudienceNative() == 1 && appConfig.getSettings().getAdUnitIdFacebookNativeAudience() != null) {
                facebookNativeAd = new com.facebook.ads.NativeAd(this, appConfig.getSettings().getAdUnitIdFacebookNativeAudience());
                facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(MovieDetailsActivity.this)).build());
            } else {
                binding.nativeAdLayout.setVisibility(View.GONE);
                binding.seasonsContainer.setVisibility(View.GONE);
            }
        } else {
            // With ads turned off for this user, all five containers are hidden, including
            // seasonsContainer, which the native-ad branch above also hides.
            binding.actionsContainer.setVisibility(View.GONE);
            binding.bannerContainer.setVisibility(View.GONE);
            binding.adBannerView.setVisibility(View.GONE);
            binding.nativeAdLayout.setVisibility(View.GONE);
            binding.seasonsContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Sends a request only when no ad is held, so calling it while an ad is loaded does nothing.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, appConfig.getSettings().getAdUnitIdRewarded(), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    // Stores the loaded ad. It stays until one of the show callbacks clears it.
                    rewardedAd = ad;

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Keeps the field null, so the next showRewardedAd call starts another load.
                    rewardedAd = null;
                }
            });
        }
    }

    /**
     * Shows the held rewarded ad with a RewardEarnedListener for this movie. If none is ready it
     * only starts a load and shows a toast, so the user has to try again.
     */
    public final void showRewardedAd(final Media movie) {
        if (rewardedAd == null) {
            loadRewardedAd();
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }

        // The content callback is set before show(), so dismissal and show failure both reach it.
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    public void onAdShowedFullScreenContent() {
                    }

                    // On a show failure the ad is dropped and a new one is requested right away, so
                    // a later tap can show it.
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        rewardedAd = null;
                        loadRewardedAd();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A rewarded ad is shown only once, so the reference is dropped after
                        // dismissal and a new one is loaded for the next tap.
                        rewardedAd = null;
                        loadRewardedAd();
                    }
                });

        rewardedAd.show(this, new RewardEarnedListener(MovieDetailsActivity.this, movie));
    }

    /**
     * Same flow as showRewardedAd, except that RewardEarnedListener2 receives the download, the
     * movie and the stream title.
     */
    public final void showRewardedAdForDownload(Download download, Media movie, String title) {
        if (rewardedAd == null) {
            loadRewardedAd();
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }

        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    public void onAdShowedFullScreenContent() {
                    }

                    // As in showRewardedAd, a failed show drops the ad and loads another, so the
                    // field never keeps an ad that could not be shown.
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        rewardedAd = null;
                        loadRewardedAd();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardedAd = null;
                        loadRewardedAd();
                    }
                });

        rewardedAd.show(this, new RewardEarnedListener2(MovieDetailsActivity.this, download, movie, title));
    }


    /**
     * Opens a non-cancelable bottom dialog that lists the movie's videos in a three-column grid
     * through the shared downloadsAdapter. Only the bt_close button dismisses it.
     */
    public final void showDownloadsDialog(Download d, Media movie, String currentStreamTitle) {
        Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_downloads_list);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        // The window params come from TextBuilders. Gravity and sizes are set on wlp, and wlp is
        // applied to the window after show().
        WindowManager.LayoutParams wlp = app.util.text.TextBuilders.setTransparentWindowParams(0, window);
        app.util.text.TextBuilders.copyDialogParams(mDialog, wlp);
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        final RecyclerView rvGenres = mDialog.findViewById(R.id.rv_movies_genres);
        TextView t = mDialog.findViewById(R.id.movietitle);

        // Replaces history with a row built from the download, using its id twice. The dialog
        // title is read from that row.
        history = new History(d.getId(), d.getId(), d.getPosterPath(), d.getTitle(), d.getBackdropPath(), null);

        t.setText(history.getTitle());

        // Every adapter field is overwritten before notifyDataSetChanged, so each new dialog shows
        // only this call's movie, download and title.
        DownloadAdapter adapter = downloadsAdapter;
        adapter.items = movie.getVideos();
        adapter.download = d;
        adapter.title = currentStreamTitle;
        adapter.context = MovieDetailsActivity.this;
        adapter.media = movie;
        adapter.downloadManager = mediaRepository;
        adapter.settings = appConfig;
        adapter.prefs = prefs;
        adapter.notifyDataSetChanged();

        // A decoration with 0 dp spacing is added on each call. The RecyclerView comes from the
        // new dialog each time, so decorations do not accumulate.
        rvGenres.setLayoutManager(new GridLayoutManager(this, 3));
        rvGenres.addItemDecoration(new GridSpacingItemDecoration(3, ImageLoader.dpToPx(this, 0), true));
        rvGenres.setAdapter(downloadsAdapter);

        mDialog.show();
        mDialog.getWindow().setAttributes(wlp);
        mDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(mDialog));
        mDialog.show();
        mDialog.getWindow().setAttributes(wlp);
    }

    /**
     * Loads a com.facebook.ads interstitial with the configured id, shows it from onAdLoaded, and
     * opens showQualityChooser when it is dismissed.
     */
    public final void showInterstitialThenQualities(Media movie) {

        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, appConfig.getSettings().getFacebookInterstitialId());
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Now ad is closed, show qualities
                showQualityChooser(movie);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Showing it from onAdLoaded means the ad appears as soon as it finishes loading,
                // with no separate step.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Same pattern as showInterstitialThenQualities, but dismissing the ad opens the downloads
     * dialog with the given download, movie and title.
     */
    public final void showInterstitialThenDownloads(Download download, Media movie, String currentStreamTitle) {

        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, appConfig.getSettings().getFacebookInterstitialId());
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {}

            @Override
            public void onInterstitialDismissed(Ad ad) {
                showDownloadsDialog(download, movie, currentStreamTitle);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {}

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Fetches resume data for movieId. When resume-offline is 1 it comes from the local
     * repository; otherwise it comes from the API using the current access token.
     */
    @SuppressLint("SetTextI18n")
    public final void loadMovie(String movieId) {
        if (appConfig.getSettings().getResumeOffline() == 1) {
            // Integer.parseInt throws NumberFormatException unless movieId is a whole number. The
            // repository result is observed by ResumeStateObserver for this activity's lifecycle.
            mediaRepository.observeResume(Integer.parseInt(movieId)).observe(this,
                    new ResumeStateObserver(this));
        } else {
            MovieDetailViewModel detailViewModel = viewModel;
            k.d.o.c.a disposables = detailViewModel.compositeDisposable;
            MediaRepository repository = detailViewModel.mediaRepository;
            // The token is read at call time, so the request uses whatever token is stored now.
            String token = detailViewModel.tokenManager.getToken().accessToken;
            // The request's callbacks post to sourceResults or go to MovieDetailErrorHandler, and
            // its handle goes to the view model's compositeDisposable.
            disposables.b(repository.apiService.getMovieResume(movieId, token).g(k.d.o.h.a.b_3)
                    .d(k.d.o.a.a.b.a()).c()
                    .e(detailViewModel.sourceResults::postValue, new MovieDetailErrorHandler(detailViewModel)));
            // The observer is added on the first call only; later results reach it through the
            // same live data.
            if (!sourceResultsObserved) {
                viewModel.sourceResults.observe(this, new ResumeProgressObserver(this));
                sourceResultsObserved = true;
            }
        }
    }

    /**
     * Starts playback of a movie. With server-dialog selection at 1, it lists each video's server
     * so the user can choose. Otherwise it plays the first video straight away.
     */
    @SuppressLint("StaticFieldLeak")
    public final void showQualityChooser(Media movie) {
        int value = appConfig.getSettings().getServerDialogSelection();
        if (value == 1) {
            // Item j is the server of video j, so the chosen position matches the index in
            // movie.getVideos().
            final String[] stockArr = new String[movie.getVideos().size()];
            for (int j = 0; j < movie.getVideos().size(); j++) {
                stockArr[j] = String.valueOf(movie.getVideos().get(j).getServer());
            }
            // The title, the server array and MediaSourceClickListener are set on the builder's a
            // parameters before e() is called.
            f_2.a builder = new f_2.a(this, R.style.MyAlertDialogTheme);
            String title = getString(R.string.select_qualities);
            AlertController.b params = builder.a;
            params.d = title;
            params.m = true;
            MediaSourceClickListener listener = new MediaSourceClickListener(MovieDetailsActivity.this, movie);
            params.p = stockArr;
            params.r = listener;
            builder.e();

        } else {
            // The flags are checked in order: embed, YouTube, supported host, then plain link, and
            // the first one equal to 1 wins. get(0) needs at least one video. For example, a first
            // video with embed 0 and youtubeLink 1 goes to extractAndPlay with index 0.
            if (movie.getVideos().get(0).getEmbed() == 1) {
                String embed = movie.getVideos().get(0).getLink();
                Intent intent = new Intent(this, EmbedActivity.class);
                intent.putExtra("link", embed);
                startActivity(intent);
            } else if (movie.getVideos().get(0).getYoutubeLink() == 1) {
                extractAndPlay(movie, 0);
            } else if (movie.getVideos().get(0).getSupportedHosts() == 1) {
                loadVideoQualities(movie, 0);
            } else {
                // A plain link starts the player with sourceName as the source and the video's own
                // link.
                startPlayerWithSource(movie, 0, sourceName, movie.getVideos().get(0).getLink());
            }
        }
    }

    /**
     * Removes any held mediaRouteHandle. Then, if the media route item is visible, it posts
     * CastTutorialRunnable to the main looper with zero delay, so it runs after the current
     * message, such as building the menu, has finished.
     */
    public final void refreshMediaRouteButton() {
        if (mediaRouteHandle != null) {
            mediaRouteHandle.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(new CastTutorialRunnable(MovieDetailsActivity.this), 0);
        }
    }


    /**
     * Builds a cast MediaInfo for source, with the movie's title, the genre at index and the
     * poster. When subtitles exist it adds a text track for each one. It then shows a queue popup
     * anchored to the poster, or logs and returns when there is no session or remote client.
     */
    public final void showCastQueuePopup(final Media movie, final int index, String source) {
        if (movie.getSubtitles() != null && !movie.getSubtitles().isEmpty()) {
            /*
             * Showing the complete popup menu for cast video
             */
            final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.u(MediaMetadata.KEY_TITLE, movie.getTitle());
            // The subtitle field takes the genre at the same index as the video, and is left empty
            // when genres has no item there.
            movieMetadata.u(MediaMetadata.KEY_SUBTITLE, index < movie.getGenres().size() ? movie.getGenres().get(index).getName() : null);
            // The poster is added as a WebImage with size 0 by 0.
            movieMetadata.c_5.add(new WebImage(Uri.parse(movie.getPosterPath()), 0, 0));
            List<MediaTrack> tracks = new ArrayList<>();
            // Track ids start at 1: subtitle i gets id i+1, so three subtitles give ids 1, 2 and
            // 3. Each track uses the subtitle's link, "text/vtt", its lang and "en-US".
            for (int i = 0; i < movie.getSubtitles().size(); i++) {
                String subUrl = movie.getSubtitles().get(i).getLink();
                String subTitle = movie.getSubtitles().get(i).getLang();
                tracks.add(new MediaTrack(i + 1, MediaTrack.TYPE_TEXT, subUrl, "text/vtt", subTitle, "en-US", 0, null, null));

            }
            final MediaInfo mediaInfo = new MediaInfo(source, -1, null, null, -1, tracks, null, null, null, null, null, null, -1L, null, null);
            // A null source is rejected with IllegalArgumentException only after the MediaInfo has
            // been built.
            if (source == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            mediaInfo.q.this$0.b = 1;
            mediaInfo.q.this$0.d = movieMetadata;

            final c.q.b.e.c.c.c_2 session = c.q.b.e.c.c.b.d(MovieDetailsActivity.this).c().c();
            // A missing session, or one whose c() check is false, stops here after the log, and no
            // popup opens.
            if ((session == null) || !session.c()) {
                u.a.a.d("MovieDetailsActivity").f("showQueuePopup(): not connected to a cast device");
                return;
            }
            final c.q.b.e.c.c.n.d_2 remoteMediaClient = session.k();
            if (remoteMediaClient == null) {
                u.a.a.d("MovieDetailsActivity").f("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            final QueueManager queueManager = QueueManager.getInstance(MovieDetailsActivity.this);
            PopupMenu popup = new PopupMenu(MovieDetailsActivity.this, binding.posterImage);
            // The add-to-queue menu is used only when the queue is attached and holds items.
            // Otherwise the detached variant is used.
            popup.getMenuInflater().inflate(!queueManager.detachedQueue && queueManager.getCount() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
            // QueueMenuItemClickListener receives the MediaInfo with its tracks. The branch
            // without subtitles uses CastMenuListener instead.
            popup.setOnMenuItemClickListener(new app.movie.details.QueueMenuItemClickListener(MovieDetailsActivity.this, mediaInfo, remoteMediaClient));
            popup.show();


        } else {
            // Same steps as the branch above, except that the MediaInfo carries no text tracks.
            final MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata.u(MediaMetadata.KEY_TITLE, movie.getTitle());
            movieMetadata.u(MediaMetadata.KEY_SUBTITLE, index < movie.getGenres().size() ? movie.getGenres().get(index).getName() : null);
            movieMetadata.c_5.add(new WebImage(Uri.parse(movie.getPosterPath()), 0, 0));
            final MediaInfo mediaInfo = new MediaInfo(source, -1, null, null, -1, null, null, null, null, null, null, null, -1L, null, null);
            if (source == null) {
                throw new IllegalArgumentException("contentID cannot be null");
            }
            mediaInfo.q.this$0.b = 1;
            mediaInfo.q.this$0.d = movieMetadata;
            final c.q.b.e.c.c.c_2 session = c.q.b.e.c.c.b.d(this).c().c();
            if ((session == null) || !session.c()) {
                u.a.a.d("MovieDetailsActivity").f("showQueuePopup(): not connected to a cast device");
                return;
            }
            final c.q.b.e.c.c.n.d_2 remoteMediaClient = session.k();
            if (remoteMediaClient == null) {
                u.a.a.d("MovieDetailsActivity").f("showQueuePopup(): null RemoteMediaClient");
                return;
            }
            final QueueManager queueManager = QueueManager.getInstance(MovieDetailsActivity.this);
            PopupMenu popup = new PopupMenu(MovieDetailsActivity.this, binding.posterImage);
            popup.getMenuInflater().inflate(!queueManager.detachedQueue && queueManager.getCount() != 0
                    ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new app.movie.details.CastMenuListener(MovieDetailsActivity.this, mediaInfo, remoteMediaClient));
            popup.show();
        }
    }


    /**
     * Every key event is given to castContext.e before normal dispatch. The return value comes
     * only from super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        castContext.e(event);
        return super.dispatchKeyEvent(event);
    }

    /**
     * Inflates R.menu.menu, keeps the media route and queue items for later, and refreshes the
     * route button. It always returns true, so the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflate menu and set up the media route button
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        mediaRouteMenuItem = c.q.b.e.c.c.a.a(this, menu, R.id.media_route_menu_item);

        queueMenuItem = menu.findItem(R.id.action_show_queue);

        refreshMediaRouteButton();

        return true;
    }

    /**
     * Returns true for every item, including ones it does not handle, so no other handler gets
     * them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        return true;
    }

    /**
     * Removes castCallback and sessionListener, the same objects onResume registered, before
     * super.onPause.
     */
    @Override
    public void onPause() {
        castContext.f(castCallback);
        castContext.c().e(sessionListener,
                c.q.b.e.c.c.c_2.class);
        super.onPause();
    }

    /**
     * The queue and settings items both show only when castSession is set and passes its c()
     * check. invalidateOptionsMenu in CastSessionListener makes this run again.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_show_queue).setVisible(castSession != null && castSession.c());
        menu.findItem(R.id.action_settings).setVisible(castSession != null && castSession.c());
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Registers castCallback and sessionListener. Then, if castSession is null, it fills it from
     * castContext's chain before updating the queue item.
     */
    @Override
    public void onResume() {
        castContext.a(castCallback);
        castContext.c().a(sessionListener,
                c.q.b.e.c.c.c_2.class);
        if (castSession == null) {
            castSession = c.q.b.e.c.c.b.d(this).c().c();
        }
        if (queueMenuItem != null) {
            // queueMenuItem is null until the options menu has been created.
            queueMenuItem.setVisible((castSession != null) && castSession.c());
        }
        super.onResume();
    }

    /**
     * Releases each ad object this screen may hold and empties the three ad containers. It then
     * calls the Appodeal and Unity global cleanups and drops binding last.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
        if (facebookNativeAd != null) {
            // The view is unregistered before destroy() on the same object.
            facebookNativeAd.unregisterView();

            facebookNativeAd.destroy();
            facebookNativeAd = null;
        }

        binding.adBannerView.removeAllViews();
        binding.adBannerView.removeAllViewsInLayout();
        if (unityBannerView != null) {
            BannerView bannerView = unityBannerView;
            bannerView.destroy();
            unityBannerView = null;
        }

        binding.bannerContainer.removeAllViews();
        binding.bannerContainer.removeAllViewsInLayout();
        if (startAppAd != null) {
            startAppAd = null;
        }
        if (rewardedAd != null) {
            rewardedAd = null;
        }

        if (bannerAdView != null) {

            AdView adView = bannerAdView;
            adView.destroy();
            bannerAdView = null;
        }

        binding.actionsContainer.removeAllViews();
        binding.actionsContainer.removeAllViewsInLayout();
        UnityBanners.destroy();
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
        c.g.a.c_2.c(this).b();
        // Set to null only after every container call above that needs binding has run.
        binding = null;
        super.onDestroy();
    }


    /**
     * Starts EasyPlexMainPlayer for the video at index with the given link, then adds a History
     * row at position 0. With subtitles, index must be valid in both getVideos() and
     * getSubtitles(). getHasRecap and getSkipRecapStart must be non-null because intValue() is
     * called on them.
     */
    public static void startPlayback(MovieDetailsActivity activity, Media movie, int index, String link) {
        if (movie.getSubtitles() != null && !movie.getSubtitles().isEmpty()) {
            // The subtitle at the same index as the video supplies the URL, type and label that go
            // into the MediaModel.
            activity.selectedUrl = movie.getSubtitles().get(index).getLink();
            activity.selectedSource = movie.getSubtitles().get(index).getType();
            activity.selectedLabel = movie.getSubtitles().get(index).getLang();
            Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key",
                    MediaModel.create(
                            movie.getId(), activity.selectedLabel,
                            movie.getVideos().get(index).getServer(),
                            "0", movie.getTitle(),
                            link, movie.getBackdropPath(),
                            activity.selectedUrl,
                            null, null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            Integer.valueOf(movie.getPremium()),
                            0,
                            activity.selectedSource,
                            activity.sourceName,
                            movie.getPosterPath(), movie.getHasRecap().intValue(), movie.getSkipRecapStart().intValue(),
                            activity.playbackReferrer,
                            null,
                            movie.getVoteAverage()
                    )
            );
            intent.putExtra("movie", activity.media);
            activity.startActivity(intent);
        } else {
            // Without subtitles, the label and subtitle fields are null, and the HLS value comes
            // from the movie rather than from the video.
            Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key",
                    MediaModel.create(
                            movie.getId(),
                            null,
                            movie.getVideos().get(index).getServer(),
                            "0", movie.getTitle(),
                            link, movie.getBackdropPath(),
                            null,
                            null, null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            Integer.valueOf(movie.getPremium()),
                            movie.getHls(),
                            null,
                            activity.sourceName,
                            movie.getPosterPath(), movie.getHasRecap().intValue(), movie.getSkipRecapStart().intValue(),
                            activity.playbackReferrer,
                            null,
                            movie.getVoteAverage()
                    )
            );
            intent.putExtra("movie", activity.media);
            activity.startActivity(intent);
        }

        // The History row uses the movie id as id, as the second constructor value and as the tmdb
        // id. Unlike startPlayerWithSource, it stores no link.
        activity.history = new History(movie.getId(),
                movie.getId(),
                movie.getPosterPath(),
                movie.getTitle(),
                movie.getBackdropPath(),
                null);
        activity.history.setUserId(String.valueOf(activity.userSessionManager.getUserInfo().getId()));
        activity.history.position = 0;
        activity.history.setTmdbId(movie.getId());
        activity.history.setBackdropPath(movie.getBackdropPath());
        activity.history.sourceName = activity.sourceName;
        activity.history.setPremium(movie.getPremium());
        activity.history.setHasRecap(movie.getHasRecap());
        activity.history.setSkipRecapStart(movie.getSkipRecapStart());
        activity.history.referrer = activity.playbackReferrer;
        activity.history.setVoteAverage(movie.getVoteAverage());
        activity.viewModel.addToHistory(activity.history);
    }

    /**
     * Same launch and History steps as startPlayback, but with a source from the caller. The
     * subtitle branch needs a non-null source and subtitles, and passes that source to the player.
     * The other branch passes sourceName and media.getType() with a null premium. History stores
     * source either way.
     */
    public final void startPlayerWithSource(Media movie, int index, String source, String link) {

        // A null source takes the plain branch even when the movie has subtitles.
        if (source != null && movie.getSubtitles() != null && !movie.getSubtitles().isEmpty()) {
            selectedUrl = movie.getSubtitles().get(index).getLink();
            selectedSource = movie.getSubtitles().get(index).getType();
            selectedLabel = movie.getSubtitles().get(index).getLang();
            Intent intent = new Intent(MovieDetailsActivity.this, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key",
                    MediaModel.create(
                            movie.getId(), selectedLabel,
                            movie.getVideos().get(index).getServer(),
                            "0", movie.getTitle(),
                            link, movie.getBackdropPath(),
                            selectedUrl,
                            null, null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            Integer.valueOf(movie.getPremium()),
                            movie.getVideos().get(index).getHls(),
                            selectedSource,
                            source,
                            movie.getPosterPath(), movie.getHasRecap().intValue(), movie.getSkipRecapStart().intValue(),
                            playbackReferrer,
                            null,
                            movie.getVoteAverage()
                    )
            );
            intent.putExtra("movie", media);
            startActivity(intent);
            history = new History(movie.getId(),
                    movie.getId(),
                    movie.getPosterPath(),
                    movie.getTitle(),
                    movie.getBackdropPath(),
                    null);
            history.setUserId(String.valueOf(userSessionManager.getUserInfo().getId()));
            // History keeps the chosen video's stored link, not the link argument. For example, a
            // URL resolved by loadVideoQualities is played, but the row records the video's
            // original link.
            history.link = movie.getVideos().get(index).getLink();
            history.position = 0;
            history.setTmdbId(movie.getId());
            history.sourceName = source;
            history.setPremium(movie.getPremium());
            history.setHasRecap(movie.getHasRecap());
            history.setSkipRecapStart(movie.getSkipRecapStart());
            history.referrer = playbackReferrer;
            history.setVoteAverage(movie.getVoteAverage());
            viewModel.addToHistory(history);
        } else {
            // Here the HLS value comes from the video at index, and premium is null.
            Intent intent = new Intent(MovieDetailsActivity.this, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key",
                    MediaModel.create(
                            movie.getId(), 
                            null,
                            movie.getVideos().get(index).getServer(),
                            "0", movie.getTitle(),
                            link, movie.getBackdropPath(),
                            null,
                            null, null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            movie.getVideos().get(index).getHls(),
                            media.getType(), 
                            sourceName,
                            movie.getPosterPath(), movie.getHasRecap().intValue(), movie.getSkipRecapStart().intValue(),
                            playbackReferrer,
                            null,
                            movie.getVoteAverage()
                    )
            );
            intent.putExtra("movie", media);
            startActivity(intent);

            history = new History(movie.getId(),
                    movie.getId(),
                    movie.getPosterPath(),
                    movie.getTitle(),
                    movie.getBackdropPath(),
                    null);
            history.setUserId(String.valueOf(userSessionManager.getUserInfo().getId()));
            history.link = movie.getVideos().get(index).getLink();
            history.position = 0;
            history.setTmdbId(movie.getId());
            history.sourceName = source;
            history.setPremium(movie.getPremium());
            history.setHasRecap(movie.getHasRecap());
            history.setSkipRecapStart(movie.getSkipRecapStart());
            history.referrer = playbackReferrer;
            history.setVoteAverage(movie.getVoteAverage());
            viewModel.addToHistory(history);
        }
    }

    /**
     * Offers four ways to play the link in a bottom dialog. The webCast row uses
     * ExternalPlayerClickListener; the vlc and mxPlayer rows use their listeners, which also
     * receive the dialog; the easyplexPlayer row uses DownloadQualityClickListener with the index.
     */
    public final void showStreamChooserDialog(Media movie, int index, String link) {
        Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_bottom_stream);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams wlp = app.util.text.TextBuilders.setTransparentWindowParams(0, window);
        app.util.text.TextBuilders.copyDialogParams(mDialog, wlp);
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;


        LinearLayout vlc_layout = (LinearLayout) mDialog.findViewById(R.id.vlc);
        LinearLayout mx_layout = (LinearLayout) mDialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplex_layout = (LinearLayout) mDialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webcast_layout = (LinearLayout) mDialog.findViewById(R.id.webCast);

 
        // Only the webCast listener is built without the movie and the dialog.
        webcast_layout.setOnClickListener(new ExternalPlayerClickListener(MovieDetailsActivity.this, link));
        vlc_layout.setOnClickListener(new VlcPlayerClickListener(MovieDetailsActivity.this, link, movie, mDialog));
        mx_layout.setOnClickListener(new MxPlayerClickListener(MovieDetailsActivity.this, link, movie, mDialog));
        easyplex_layout.setOnClickListener(new DownloadQualityClickListener(MovieDetailsActivity.this, movie, index, link, mDialog));

        mDialog.show();
        mDialog.getWindow().setAttributes(wlp);
        mDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(mDialog));
        mDialog.show();
        mDialog.getWindow().setAttributes(wlp);
    }

    /**
     * Resolves the video at index through the c.m.a.c_2 extractor, which answers through the a
     * callback below. With the flag true it lists each result's a value for the user to pick. With
     * it false it plays the b value of the first result.
     */
    public final void loadVideoQualities(final Media movie, final int index) {

        c.m.a.c_2 extractor = new c.m.a.c_2(MovieDetailsActivity.this);
        extractor.b_3 = new MovieDetailsSourceHolder(MovieDetailsActivity.this) {
            @Override
            public void a(ArrayList<c.m.a.d.a> arrayList, boolean defaultQualitySuccess) {
                if (defaultQualitySuccess) {
                    // An empty list still opens a dialog, just with no items; only a null list
                    // shows the "NULL" toast.
                    if (arrayList != null) {
                        final CharSequence[] stockArr = new CharSequence[arrayList.size()];
                        for (int j = 0; j < arrayList.size(); j++) {
                            stockArr[j] = arrayList.get(j).a;
                        }
                        f_2.a builder = new f_2.a(MovieDetailsActivity.this, R.style.MyAlertDialogTheme);
                        String title = MovieDetailsActivity.this.getString(R.string.select_qualities);
                        AlertController.b params = builder.a;
                        params.d = title;
                        params.m = true;
                        // SourceDialogClickListener gets this holder rather than the activity,
                        // along with the movie, the index and the full result list.
                        SourceDialogClickListener listener = new SourceDialogClickListener(this, movie, index, arrayList);
                        params.p = stockArr;
                        params.r = listener;
                        builder.e();

                    } else {
                        Toast.makeText(MovieDetailsActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // When the flag is false, the list must hold at least one entry. Its first b
                    // value is played with sourceName as the source.
                    startPlayerWithSource(movie, index, sourceName, arrayList.get(0).b);
                }
            }

            @Override
            public void onError() {
                // A failure only shows a toast; nothing is played.
                Toast.makeText(MovieDetailsActivity.this, "Error", Toast.LENGTH_SHORT).show();

            }
        };
        // The lookup starts from the video's stored link, and the callback above runs with its
        // result.
        extractor.b(movie.getVideos().get(index).getLink());
    }

    /**
     * Extracts formats from the video's link and plays the one under preferredFormatCode. With an
     * active cast session it goes to showCastQueuePopup. Otherwise it opens a player chooser when
     * external players are on, or calls startPlayback directly. A missing array, format or b value
     * falls back to YoutubePlayer with the original link.
     */
    public final void extractAndPlay(Media movie, final int index) {

        // getDefaultYoutubeQuality must not be null, or the equals calls below throw.
        String preferedFormat = appConfig.getSettings().getDefaultYoutubeQuality();

        // For example, "720p" sets 22, and the callback then reads sparseArray.get(22). A setting
        // such as "1080p" keeps the previous code, and a missing entry leads to YoutubePlayer.
        if (preferedFormat.equals("360p")) {
            preferredFormatCode = 18;
        } else if (preferedFormat.equals("720p")) {
            preferredFormatCode = 22;
        }
        @SuppressLint("StaticFieldLeak") f.b.a.c_2 YoutubeExtractor = new MovieDetailsLinkHolder(this) {
            @Override
            public void d(SparseArray<f.b.a.d_2> sparseArray, f.b.a.b vMeta) {
                if (sparseArray != null) {
                    f.b.a.d_2 ytFile = sparseArray.get(preferredFormatCode);
                    if (ytFile != null) {
                        String downloadUrl = ytFile.b;
                        if (downloadUrl != null) {
                            // castSession is read when extraction finishes, not when it started,
                            // so a session connected in between is used.
                            if ((castSession != null) && (castSession.c())) {
                                showCastQueuePopup(movie, index, downloadUrl);
                            } else {
                                if (appConfig.getSettings().getExternalPlayers() == 1) {
                                    Dialog mDialog = new Dialog(MovieDetailsActivity.this);
                                    // This repeats showStreamChooserDialog's layout with the
                                    // Launch listeners, each built with this holder and the
                                    // extracted URL instead of the stored link.
                                    Window window = app.util.text.TextBuilders.showConfiguredWindow(mDialog, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
                                    WindowManager.LayoutParams wlp = app.util.text.TextBuilders.setTransparentWindowParams(0, window);
                                    app.util.text.TextBuilders.copyDialogParams(mDialog, wlp);
                                    wlp.gravity = Gravity.BOTTOM;
                                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                                    LinearLayout vlc_layout = (LinearLayout) mDialog.findViewById(R.id.vlc);
                                    LinearLayout mx_layout = (LinearLayout) mDialog.findViewById(R.id.mxPlayer);
                                    LinearLayout easyplex_layout = (LinearLayout) mDialog.findViewById(R.id.easyplexPlayer);
                                    LinearLayout webcast_layout = (LinearLayout) mDialog.findViewById(R.id.webCast);

                                    webcast_layout.setOnClickListener(new CastIntentClickListener(this, downloadUrl));
                                    vlc_layout.setOnClickListener(new VlcLaunchClickListener(this, downloadUrl, movie, mDialog));
                                    mx_layout.setOnClickListener(new MxPlayerLaunchClickListener(this, downloadUrl, movie, mDialog));
                                    easyplex_layout.setOnClickListener(new ActionAndHideListener(this, movie, index, downloadUrl, mDialog));

                                    mDialog.show();
                                    mDialog.getWindow().setAttributes(wlp);
                                    mDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(mDialog));
                                    mDialog.show();
                                    mDialog.getWindow().setAttributes(wlp);
                                } else {
                                    // With external players off, the extracted URL goes straight
                                    // to startPlayback, which reads the subtitle at the same index
                                    // when subtitles exist.
                                    startPlayback(MovieDetailsActivity.this, movie, index, downloadUrl);
                                }
                            }
                        } else {
                            // The format is present but has no b value, so the original link is
                            // played in YoutubePlayer.
                            Intent intent = new Intent(MovieDetailsActivity.this, YoutubePlayer.class);
                            intent.putExtra("link", movie.getVideos().get(index).getLink());
                            MovieDetailsActivity.this.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(MovieDetailsActivity.this, YoutubePlayer.class);
                        intent.putExtra("link", movie.getVideos().get(index).getLink());
                        MovieDetailsActivity.this.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(MovieDetailsActivity.this, YoutubePlayer.class);
                    intent.putExtra("link", movie.getVideos().get(index).getLink());
                    MovieDetailsActivity.this.startActivity(intent);
                }
            }
        };

        // The second argument, true, is passed to the extractor's b; the d callback above receives
        // the result.
        YoutubeExtractor.b(movie.getVideos().get(index).getLink(), true);
    }

    /**
     * The YouTube link extractor of extractAndPlay: the player choices it offers reach the screen
     * through it.
     */
    public abstract static class MovieDetailsLinkHolder extends f.b.a.c_2 {
        public final MovieDetailsActivity activity;

        public MovieDetailsLinkHolder(MovieDetailsActivity activity) {
            super(activity);
            this.activity = activity;
        }
    }

    /**
     * The host link resolver's callback of loadVideoQualities: the quality picker it opens reaches
     * the screen through it.
     */
    public abstract static class MovieDetailsSourceHolder implements c.m.a.c_2.a {
        public final MovieDetailsActivity activity;

        public MovieDetailsSourceHolder(MovieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Keeps castSession in step with session events. k and m store the given session, and c clears
     * castSession only when the given session is the one held. Each of those three then calls
     * invalidateOptionsMenu, so onPrepareOptionsMenu runs again. d shows the unable_cast toast,
     * and the rest do nothing.
     */
    public class CastSessionListener implements c.q.b.e.c.c.k_2<c.q.b.e.c.c.c_2> {
        @Override
        public void a(c.q.b.e.c.c.c_2 session, int error) {

        }

        @Override
        public void b(c.q.b.e.c.c.c_2 session, String sessionId) {

        }

        @Override
        public void c(c.q.b.e.c.c.c_2 session, int reason) {
            // This identity check leaves castSession alone when a different session is reported.
            if (session == castSession) {
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void d(c.q.b.e.c.c.c_2 session, int error) {
            // Only informs the user; castSession and the menu are left unchanged.
            Toast.makeText(MovieDetailsActivity.this, MovieDetailsActivity.this.getString(R.string.unable_cast), Toast.LENGTH_SHORT).show();

        }

        @Override
        public void f(c.q.b.e.c.c.c_2 session) {

        }

        @Override
        public void k(c.q.b.e.c.c.c_2 session, String sessionId) {
            castSession = session;
            invalidateOptionsMenu();

        }

        @Override
        public void m(c.q.b.e.c.c.c_2 session, boolean wasSuspended) {
            castSession = session;
            invalidateOptionsMenu();

        }

        @Override
        public void n(c.q.b.e.c.c.c_2 session, int reason) {

        }

        @Override
        public void o(c.q.b.e.c.c.c_2 session) {

        }
    }
}
