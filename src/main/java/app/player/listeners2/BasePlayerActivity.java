/*
 * Base screen for the video player: it reads the media passed in the launching intent, builds the
 * ExoPlayer instance, its track selector and an optional IMA ads loader, and picks an HLS, DASH,
 * SmoothStreaming or progressive source, with optional ad wrapping and a merged side-loaded
 * subtitle track. The concrete class must be EasyPlexMainPlayer, since onCreate and
 * initializePlayer cast this to it and wire its presenter, trackers and speed holder to the new
 * player. Creation and release follow the API level: above 23 they happen in onStart and onStop,
 * at 23 and below in onResume and onPause. releasePlayerResources saves the resume position before
 * it releases a player.
 */
package app.player.listeners2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DetailLayoutBinding;
import app.databinding.PlayerControlsBinding;
import app.download.AppUtils;
import app.prefs.AdLinkPrefs;
import app.prefs.AppSettings;
import app.prefs.AppSettings2;
import app.util.ImageLoader;
import app.util.ConnectivityUtils;
import ads.events.AdEvent;
import ads.events.AdEventListener2;
import network.api.AdPresenter;
import player.controller.PlayerViewModel;
import player.speed.PlayerCallbackAdapter;
import player.speed.PlayerHolder;
import player.controls.PlayerControls;
import com.google.android.exoplayer2.util.EventLogger;
import player.state.PlayerComponents;
import player.state.PlayerState;
import playback.LinkResolver;
import ui.controller.PlayerControllerView;
import webview.bridge.AdDismissible;
import webview.bridge.AdRenderable;

import com.velrenor.EasyPlexApp;
import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.views.EasyPlexPlayerView;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BasePlayerActivity extends LifecycleActivity implements AdRenderable, AdsLoader.EventListener {

    /**
     * Called from releasePlayerResources before player.release() while a player exists, and again
     * on every onPause.
     */
    public abstract void saveResumePosition();

    public DetailLayoutBinding binding;
    /**
     * Null until initializePlayer builds it and null again after releasePlayerResources; onResume
     * checks for null to decide whether to rebuild.
     */
    public SimpleExoPlayer exoPlayer;
    public LinkResolver media;
    public SharedPreferences preferences;
    public final DefaultBandwidthMeter.Builder bandwidthMeterBuilder = new DefaultBandwidthMeter.Builder(getBaseContext());
    /**
     * Set in onCreate; every media and subtitle source in buildMediaSource loads through it, so
     * buildMediaSource must not run before onCreate.
     */
    public DataSource.Factory dataSourceFactory;
    public DefaultTrackSelector trackSelector;
    /**
     * Non-null only when onCreate's ad conditions hold; each branch of buildMediaSource wraps its
     * source in an AdsMediaSource only then.
     */
    public ImaAdsLoader adsLoader;
    /**
     * The string stored under prefKey is compared with noValue; an equal value, including the
     * default returned when the key is missing, makes onCreate and initializePlayer call
     * finishAffinity.
     */
    public String noValue;
    public String prefKey;
    /**
     * Set true near the end of a successful initializePlayer and false on every
     * releasePlayerResources call.
     */
    public boolean initialized = false;
    public boolean isFullscreen = false;
    /**
     * True from onStart or onResume until onPause or onStop.
     */
    public boolean isActive = false;
    public AppSettings mainConfig;
    public AppSettings2 playerConfig;
    public AdLinkPrefs adConfig;
    public String videoUrl, title;
    /**
     * Read in onCreate, where "1" clears standardMode and any other value sets it; it must be
     * non-null by then.
     */
    public String playbackMode;
    // Holds the player and this screen for the speed dialog; initializePlayer fills it.
    public PlayerHolder playerHolder = new PlayerHolder();

    /**
     * The branch test reads the field media, while every URI comes from the argument. Type 1 goes
     * straight to HLS; any other type is inferred from the URI. Ad wrapping happens before
     * subtitle merging, so a subtitle track is merged with the ad-wrapped source.
     */
    public MediaSource buildMediaSource(LinkResolver media) {
        BaseMediaSource source;
        if (this.media.type == 1) {
            source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(media.getMediaUri());
            if (adsLoader != null) {
                // AdsMediaSource takes the ad tag URL as its ad request and the media URI as its
                // ads identifier, loads ad media through a default factory and shows ad UI over
                // playerView.
                source = new AdsMediaSource(source, new DataSpec(Uri.parse(adConfig.getSettings().getAdTagUrl())), media.getMediaUri(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
            }
            // Attaches a side-loaded subtitle track when one is set
            if (media.getSubtitleUri() != null) {
                // "vtt" loads as WebVTT and "ssa" as SSA; any other value, or none, loads as
                // SubRip. Every side-loaded track is labelled "en".
                String subtitleType = media.subtitleType;
                if (subtitleType != null) {
                    if ("vtt".equals(subtitleType)) {
                        SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(media.getSubtitleUri(),
                                Format.createTextSampleFormat(null, "text/vtt", 1, "en", Format.NO_VALUE, 0L, null),
                                -9223372036854775807L);
                        // MergingMediaSource plays both sources side by side, so the subtitle file
                        // appears as an extra text track of the video.
                        source = new MergingMediaSource(source, subtitleSource);
                    } else if ("ssa".equals(subtitleType)) {
                        SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(media.getSubtitleUri(),
                                Format.createTextSampleFormat(null, "text/x-ssa", 1, "en", Format.NO_VALUE, 0L, null),
                                -9223372036854775807L);
                        source = new MergingMediaSource(source, subtitleSource);
                    } else {
                        SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(media.getSubtitleUri(),
                                Format.createTextSampleFormat(null, "application/x-subrip", 1, "en", Format.NO_VALUE, 0L, null),
                                -9223372036854775807L);
                        source = new MergingMediaSource(source, subtitleSource);
                    }
                } else {
                    SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(media.getSubtitleUri(),
                            Format.createTextSampleFormat(null, "application/x-subrip", 1, "en", Format.NO_VALUE, 0L, null),
                            -9223372036854775807L);
                    source = new MergingMediaSource(source, subtitleSource);
                }
            }
        } else {
            int inferContentType;
            if (TextUtils.isEmpty(null)) {
                // Inference reads the URI path: a path ending .m3u8 gives HLS, .mpd gives DASH,
                // and .mp4 matches none and so falls to the progressive branch.
                inferContentType = Util.inferContentType(media.getMediaUri());
            } else {
                inferContentType = Util.inferContentType(".null");
            }
            // Util.inferContentType returns C.TYPE_DASH (0), TYPE_SS (1), TYPE_HLS (2) or
            // TYPE_OTHER (C.TYPE_OTHER, 4 in this ExoPlayer); any other value throws. TYPE_OTHER falls back to a progressive
            // source.
            if (inferContentType != 0) {
                if (inferContentType != 1) {
                    if (inferContentType != 2) {
                        if (inferContentType != com.google.android.exoplayer2.C.TYPE_OTHER) {
                            // Reached only if the library returns a value outside the four types
                            // handled above.
                            throw new IllegalStateException("Unexpected value: " + inferContentType);
                        }
                        source = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(media.getMediaUri());
                        if (adsLoader != null) {
                            source = new AdsMediaSource(source, new DataSpec(Uri.parse(adConfig.getSettings().getAdTagUrl())), media.getMediaUri(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                        }
                    } else {
                        source = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(media.getMediaUri());
                        if (adsLoader != null) {
                            source = new AdsMediaSource(source, new DataSpec(Uri.parse(adConfig.getSettings().getAdTagUrl())), media.getMediaUri(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                        }
                    }
                } else {
                    source = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(media.getMediaUri());
                    if (adsLoader != null) {
                        source = new AdsMediaSource(source, new DataSpec(Uri.parse(adConfig.getSettings().getAdTagUrl())), media.getMediaUri(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                    }
                }
            } else {
                source = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(media.getMediaUri());
                if (adsLoader != null) {
                    source = new AdsMediaSource(source, new DataSpec(Uri.parse(adConfig.getSettings().getAdTagUrl())), media.getMediaUri(), new DefaultMediaSourceFactory(dataSourceFactory), adsLoader, binding.playerView);
                }
            }
            // Attaches a side-loaded subtitle track when one is set
            if (media.getSubtitleUri() != null) {
                // Same subtitle rules as the type 1 branch: vtt and ssa get their own formats, and
                // anything else loads as SubRip.
                String subtitleType = media.subtitleType;
                if (subtitleType != null) {
                    if ("vtt".equals(subtitleType)) {
                        SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(media.getSubtitleUri(),
                                Format.createTextSampleFormat(null, "text/vtt", 1, "en", Format.NO_VALUE, 0L, null),
                                -9223372036854775807L);
                        source = new MergingMediaSource(source, subtitleSource);
                    } else if ("ssa".equals(subtitleType)) {
                        SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(media.getSubtitleUri(),
                                Format.createTextSampleFormat(null, "text/x-ssa", 1, "en", Format.NO_VALUE, 0L, null),
                                -9223372036854775807L);
                        source = new MergingMediaSource(source, subtitleSource);
                    } else {
                        SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(media.getSubtitleUri(),
                                Format.createTextSampleFormat(null, "application/x-subrip", 1, "en", Format.NO_VALUE, 0L, null),
                                -9223372036854775807L);
                        source = new MergingMediaSource(source, subtitleSource);
                    }
                } else {
                    SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(media.getSubtitleUri(),
                            Format.createTextSampleFormat(null, "application/x-subrip", 1, "en", Format.NO_VALUE, 0L, null),
                            -9223372036854775807L);
                    source = new MergingMediaSource(source, subtitleSource);
                }
            }
        }
        return source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate creates the lifecycle registry in LifecycleActivity, so it must run
        // before anything reads lifecycleRegistry.
        super.onCreate(savedInstanceState);
        String error = getResources().getString(R.string.no_media_error_message);
        // A missing intent or extras, or a missing media extra two lines below, throws
        // IllegalStateException with the no-media message before any view is set.
        Assertions.checkState(getIntent() != null && getIntent().getExtras() != null, error);
        media = (LinkResolver) getIntent().getExtras().getSerializable("easyplex_media_key");
        Assertions.checkState(media != null, error);

        ImageLoader.applySystemUi(this, true, 5000);

        //Start CookieManager
        CookieManager cookieManager = new CookieManager();
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that sent them.
        // setDefault installs the manager for the whole process, so every HttpURLConnection,
        // including the HTTP data source below, shares it.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);

        // Produces DataSource instances through which media data is loaded.
        String userAgent = Util.getUserAgent(this, EasyPlexApp
                .instance
                .getSharedPreferences("Preferences", 0)
                .getString("user_agent", "EasyPlexPlayer"));
        // Connect and read timeouts are 8000 ms each; the final true allows redirects that switch
        // between http and https.
        DefaultHttpDataSourceFactory httpDataSource = new DefaultHttpDataSourceFactory(userAgent, bandwidthMeterBuilder.build(), 8 * 1000, 8 * 1000, true);

        // DefaultDataSourceFactory reads local file, asset and content URIs itself and hands http
        // and https URIs to httpDataSource.
        dataSourceFactory = new DefaultDataSourceFactory(this,
                bandwidthMeterBuilder.build(), httpDataSource);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        binding.playerView.requestFocus();
        binding.webView.setBackgroundColor(Color.BLACK);

        // Builds the custom controller and puts it in place of the placeholder view
        EasyPlexPlayerView playerView = binding.playerView;
        // This cast throws ClassCastException unless the activity is an EasyPlexMainPlayer.
        // preferences, prefKey, noValue and playbackMode must already be set, or the calls below
        // throw NullPointerException.
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this;
        PlayerControllerView controllerView;
        // An unset entry under prefKey, or one equal to noValue, closes the task with
        // finishAffinity and skips building the controller.
        if (mainPlayer.preferences.getString(mainPlayer.prefKey, mainPlayer.noValue).equals(mainPlayer.noValue)) {
            mainPlayer.finishAffinity();
            controllerView = null;
        } else {
            if (mainPlayer.playbackMode.equals("1")) {
                mainPlayer.standardMode = false;
            } else {
                mainPlayer.standardMode = true;
            }
            controllerView = new PlayerControllerView(mainPlayer.getBaseContext());
            // When the player view has no controller, no custom controller is attached and the
            // placeholder stays.
            PlayerViewModel viewModel = (PlayerViewModel) mainPlayer.getPlayerController();
            if (viewModel != null) {
                controllerView.player = viewModel;
                PlayerControlsBinding controlsBinding = controllerView.binding;
                if (controlsBinding != null) {
                    controlsBinding.setViewModel(viewModel);
                }
            } else {
                controllerView = null;
            }
        }
        if (controllerView != null) {
            // The new controller takes the placeholder's index in its parent, so the stacking
            // order of the overlays is kept. Without a placeholder, the view's controlView is
            // cleared instead.
            View placeholder = playerView.findViewById(R.id.exo_controller_placeholder);
            if (placeholder != null) {
                playerView.controlView = controllerView;
                ViewGroup parent = (ViewGroup) placeholder.getParent();
                int indexOfChild = parent.indexOfChild(placeholder);
                parent.removeView(placeholder);
                parent.addView(playerView.controlView, indexOfChild);
            } else {
                playerView.controlView = null;
            }
        }

        // Ads load only when the user is not premium, an ad tag URL is set and the player's ads
        // flag is non-zero. Otherwise adsLoader stays null and buildMediaSource skips ad wrapping.
        if (mainConfig.getUser().getPremium() == 0 && adConfig.getSettings().getAdTagUrl() != null
                && playerConfig.getSettings().getAdsPlayer() != 0) {
            // The ads-loaded listener is registered here, before initializePlayer hands the player
            // to the loader.
            adsLoader = new ImaAdsLoader(this, Uri.parse(adConfig.getSettings().getAdTagUrl()));
            adsLoader.getAdsLoader().addAdsLoadedListener(new AdsManagerLoadedListener(this));
        }
    }

    /**
     * Returns the player view's controller, or null when it has none. initializePlayer casts the
     * result to PlayerViewModel and calls it, so that path needs a non-null controller.
     */
    public AdDismissible getPlayerController() {
        if(binding.playerView.getPlayerController() != null) {
            return binding.playerView.getPlayerController();
        } else {
            return null;
        }
    }

    // The player's code reaches the same view model through these three names as well.
    public AdDismissible getController() {
        return getPlayerController();
    }

    public AdDismissible getPlayerViewModel() {
        return getPlayerController();
    }

    public AdDismissible getViewModel() {
        return getPlayerController();
    }

    /**
     * A null controller casts to null; a controller of another type throws ClassCastException.
     */
    public PlayerControls getPlayerControls() {
        return (PlayerControls) getPlayerController();
    }



    /**
     * Saves the resume position while the player still holds it, then releases and drops the
     * player and selector so the next initializePlayer builds new ones. initialized is cleared and
     * the ads loader stopped and detached even when no player existed; the loader itself is kept
     * until onDestroy.
     */
    public void releasePlayerResources() {
        if (exoPlayer != null) {

            saveResumePosition();
            exoPlayer.release();
            exoPlayer = null;

            trackSelector = null;
        }
        initialized = false;
        ImaAdsLoader imaAdsLoader = adsLoader;
        if (imaAdsLoader != null) {
            imaAdsLoader.stop();
            adsLoader.setPlayer(null);
        }
    }

    /**
     * Three outcomes. With wifi_check on and Wi-Fi unavailable, it shows the card with a back
     * listener and builds nothing. With no stored entry under prefKey, it closes the task.
     * Otherwise it builds the player if none exists, sets the media source, restores the position
     * and wires the helpers.
     */
    public void initializePlayer() {

        if (preferences.getBoolean("wifi_check", false) && ConnectivityUtils.isWifiUnavailable(this)) {

            binding.cardView.setVisibility(View.VISIBLE);
            binding.gridImage.setOnClickListener(new BackClickListener(this));
        } else if (preferences.getString(prefKey, noValue).equals(noValue)) {

            finishAffinity();
        } else {
            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this;

            // The player is built once per release. onStart and onResume can both call here; the
            // second call reuses the player but still resets the media source and the wiring.
            if (exoPlayer == null) {

                trackSelector = new DefaultTrackSelector(this);

                RenderersFactory renderersFactory;
                // The enable_extentions preference becomes the boolean flag passed to
                // AppUtils.createRenderersFactory.
                if (preferences.getBoolean("enable_extentions", false)) {

                    renderersFactory = AppUtils.createRenderersFactory(this, true);
                } else {

                    renderersFactory = AppUtils.createRenderersFactory(this, false);
                }


                exoPlayer = new SimpleExoPlayer.Builder(this, renderersFactory)
                        .setTrackSelector(trackSelector)
                        .build();

                // EventLogger writes the player's events, with track selection details, to logcat.
                EventLogger analyticsListener = new EventLogger(trackSelector);
                exoPlayer.addAnalyticsListener(analyticsListener);
                // The ad presenter hears the player's errors and ends through this listener.
                exoPlayer.addAnalyticsListener(mainPlayer.playbackListener);
                // ExoPlayer 2.14's logger gets metadata as an AnalyticsListener (onMetadata), so it
                // is not added as a MetadataOutput.

                if (adsLoader != null) {
                    ImaAdsLoader imaAdsLoader = adsLoader;

                    // The loader gets the player before initMediaSource prepares any ads-wrapped
                    // source.
                    imaAdsLoader.setPlayer(exoPlayer);
                }

                EasyPlexPlayerView easyPlexPlayerView = binding.playerView;
                easyPlexPlayerView.attachPlayer(exoPlayer, mainPlayer);
                EasyPlexPlayerView easyPlexPlayerView2 = binding.playerView;
                LinkResolver model = media;

                easyPlexPlayerView2.setMediaModel(model);
            }

            // Runs on each call that gets this far, even when the existing player was reused.
            mainPlayer.initMediaSource(media);

            // "0" restores a movie position, "1" a series position and "anime" an anime position;
            // any other value, or null, restores nothing. A missing controller makes this cast and
            // call throw NullPointerException.
            String mediaType = ((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType();
            if ("0".equals(mediaType)) {
                mainPlayer.restoreMoviePosition();
            } else if ("1".equals(mediaType)) {
                mainPlayer.restoreSeriesPosition();
            } else if ("anime".equals(mediaType)) {
                mainPlayer.restoreAnimePosition();
            }

            boolean isAd;
            AdDismissible playerController = mainPlayer.getPlayerController();
            // Media flagged live (the ad items carry that flag) marks an ad as playing.
            if (mainPlayer.media.isLive) {
                isAd = true;
            } else {
                isAd = false;
            }

            ((PlayerViewModel) playerController).setAdPlaying(isAd);
            if (binding.playerView.getControlView() != null) {
                ((PlayerViewModel) binding.playerView.getPlayerController()).setSubtitlesVisible(true);
            }
            initialized = true;

            // The tracker gets the current player, no second player, and the video and web views,
            // so after each rebuild it points at the new player.
            PlayerState progressTracker = mainPlayer.progressTracker;
            progressTracker.primaryPlayer = mainPlayer.exoPlayer;
            progressTracker.secondaryPlayer = null;
            DetailLayoutBinding playerBinding = mainPlayer.binding;
            progressTracker.videoView = playerBinding.playerView;
            progressTracker.webView = playerBinding.webView;

            // The presenter shares that tracker and takes media as its current ad; durationText
            // then shows the media's host.
            AdPresenter presenter = mainPlayer.playerPresenter;
            presenter.exoPlayerWrapper = progressTracker;
            LinkResolver currentMedia = presenter.currentAd = mainPlayer.media;
            presenter.adSlot = mainPlayer.adTrackingListener;
            presenter.adPodInfo = mainPlayer.analyticsTracker;
            presenter.adBreak = mainPlayer.adRequestHelper;
            playerBinding.durationText.setText(currentMedia.host);

            // The subtitle controller is filled from the activity's listeners and trackers, then
            // handed to the presenter together with the activity's lifecycle registry.
            PlayerComponents playbackController = mainPlayer.subtitleController;
            playbackController.adConfig = mainPlayer.playbackListener;
            playbackController.eventTracker = mainPlayer;
            playbackController.viewabilityTracker = mainPlayer;
            playbackController.adTracker = mainPlayer.cuePointTracker;
            playbackController.mediaLoader = mainPlayer.optionsMenu;

            presenter.playbackController = playbackController;
            presenter.lifecycle = mainPlayer.lifecycleRegistry;

            // The speed holder gets the new player and the activity; its speed option pairs the
            // localized speed title with a callback adapter over the holder.
            PlayerHolder settings = mainPlayer.playerHolder;
            settings.player = mainPlayer.exoPlayer;
            settings.settings = mainPlayer;
            List options = new ArrayList();

            String speed = settings.settings.getString(R.string.playback_setting_speed_title);

            PlayerCallbackAdapter handler = new PlayerCallbackAdapter(settings);
            options.add(settings.new SpeedOption(speed, handler));
            // A presenter already in its loading state binds its current state to itself again and
            // reapplies the system UI; otherwise it starts over from INITIALIZE.
            if (presenter.stateLoading) {
                AdEventListener2 adEventListener = presenter.currentState;
                if (adEventListener != null) {
                    adEventListener.getClass().getSimpleName();

                    presenter.currentState.bind(presenter);
                }
                ImageLoader.applySystemUi(mainPlayer, true, 5000);
            } else {
                presenter.transitionTo(AdEvent.INITIALIZE);
            }
            ((PlayerViewModel) binding.playerView.getPlayerController()).setSubtitlesVisible(true);
        }
    }


    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Repeats onCreate's system UI call after every configuration change.
        ImageLoader.applySystemUi(this, true, 5000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Above API 23 the player is built in onStart, because the activity can stay visible in
        // multi-window while paused; at 23 and below it waits for onResume.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
        isActive = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On newer APIs this also rebuilds when no player exists, for example after onNewIntent
        // released it while the activity stayed started.
        if (Util.SDK_INT <= 23 || exoPlayer == null) {
            initializePlayer();
        }
        isActive = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Regaining focus repeats the system UI call, with 0 as the last argument instead of
            // the 5000 used elsewhere.
            ImageLoader.applySystemUi(this, true, 0);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: at API 23 and below the player is released on pause.
        if (Util.SDK_INT <= 23) {
            releasePlayerResources();
        }
        // Runs on every pause. On API 23 and below, releasePlayerResources has already run it once
        // if a player existed.
        saveResumePosition();
        isActive = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: above API 23 the release waits for onStop.
        if (Util.SDK_INT > 23) {
            releasePlayerResources();
        }
        isActive = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ads loader survives player releases and is released only here.
        if (adsLoader != null) {
            adsLoader.release();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The current player is released before the new intent replaces the old one; the onResume
        // that follows finds no player and calls initializePlayer again.
        if (exoPlayer != null) {
            releasePlayerResources();

        }
        setIntent(intent);

    }

}
