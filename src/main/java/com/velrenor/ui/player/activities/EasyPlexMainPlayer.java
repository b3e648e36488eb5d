/*
 * Plays movies, series episodes and anime episodes on one screen, choosing behaviour by the view
 * model's media type "0", "1" or "anime". Each item becomes a LinkResolver in one of four ways: an
 * embed screen, YouTube extraction, a host extractor or the direct link. Every path that plays in
 * place ends in preparePlayback, which resets the player, restores the saved position and records
 * history. Switching items saves the position first, because the save reads the view model's
 * current ids. Premium rules and AdMob or Facebook interstitials come before playback, and
 * onBackPressed drops helpers and references.
 */
package com.velrenor.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.Toast;

import e.b.c.AlertController;

import content.home.AnimeDetailsResponse;
import content.banners.BannerPlaceholder;
import content.banners.EmptyBanner;
import playback.LinkResolver;
import app.factory.AnimeRepository;
import app.factory.HistoryRepository;
import app.core.data.repository.MediaRepository;
import app.core.ui.manager.SettingsManager;
import app.prefs.AdConfig;
import app.player.listeners2.QualitySelectListener;
import app.player.listeners2.ResumeObserver2;
import app.player.listeners2.DismissClickListener;
import app.player.listeners2.StreamSelectionDialogListener;
import app.player.listeners2.YoutubeExtractionCallback;
import app.player.listeners2.AdDismissCallback;
import app.player.listeners2.OpenSettingsListener;
import app.player.listeners2.AdClickListener;
import app.player.listeners2.AdFullScreenCallback;
import app.player.listeners2.ResumeObserver;
import app.player.listeners2.BasePlayerActivity;
import app.player.listeners2.HistorySaver;
import app.player.listeners2.SaveHistoryTask2;
import app.player.listeners2.RecordHistoryAction;
import app.player.listeners2.SaveHistoryAction;
import app.player.listeners2.SaveResumeRunnable;
import app.player.listeners2.SaveHistoryRunnable;
import app.player.listeners2.SaveHistoryTask;
import app.player.listeners2.ResumeSaver;
import app.player.listeners2.ResumePositionObserver;
import app.player.adapters.EpisodeListAdapter;
import app.player.adapters.MediaListAdapter;
import app.player.adapters.MovieEndedAdapter;
import app.player.adapters.PlayerAdCallbacks;
import app.player.adapters.PlayerMediaAdapter;
import app.player.adapters.PlayerMediaAdsAdapter;
import app.player.adapters.TitleListAdapter;
import app.player.adapters.QualityAdapter;
import app.player.adapters.LiveTvAdapter;
import app.player.adapters.EpisodeAdapter;
import ads.events.AdEvent;
import ads.http.AdTrackingListener;
import network.api.AdPresenter;
import app.core.ui.player.ads.state.AdPlayingState;
import app.core.ui.player.ads.state.VpaidState;
import player.events.CuePointTracker;
import player.events.PlaybackListener;
import player.state.PlayerComponents;
import player.state.PlayerState;
import webview.bridge.AdDismissible;
import webview.bridge.AdTrackable;
import app.core.ui.player.utils.DeviceUtils;
import player.speed.TrackSelectionDialog;
import webview.bridge.VastJsBridge;
import player.controller.PlayerViewModel;
import app.util.DialogPresenter;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import c.m.a.c_2;

import com.appodeal.ads.Appodeal;
import com.velrenor.EasyPlexApp;
import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.data.model.media.Resume;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.startapp.sdk.adsbase.StartAppAd;

import e.s.d0;
import e.y.i_2;

import java.util.ArrayList;
import java.util.Random;

import k.d.o.b.h_2;

import org.jetbrains.annotations.NotNull;

/**
 * Implements AdTrackable and PlayerAdCallbacks. The ad callbacks at the end have empty bodies, and
 * playerListener points back at this instance until back is pressed.
 */
public class EasyPlexMainPlayer extends BasePlayerActivity implements AdTrackable, PlayerAdCallbacks {

    public static final int DEFAULT_VALUE = 0;
    public StartAppAd startAppAd;
    public InterstitialAd facebookInterstitial;
    /**
     * Key looked up in the YouTube files SparseArray. It is set only when the default quality is
     * 360p (18) or 720p (22). Any other setting keeps the previous value, which is 0 before any
     * match.
     */
    public int selectedQualityTag;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    /**
     * Holds the last c_2 created by playMediaItem, playAnimeEpisode or playSeriesEpisode;
     * onBackPressed sets it to null.
     */
    public c_2 videoExtractor;
    /**
     * preparePlayback and prepareSourceQuietly put the new LinkResolver in its currentAd and call
     * transitionTo(AdEvent.INITIALIZE). saveResumePosition and onBackPressed read its
     * currentState, and onBackPressed also clears its other references.
     */
    public AdPresenter playerPresenter;
    /**
     * saveResumePosition writes its pendingSeekMs and onNewIntent resets it to C.TIME_UNSET.
     * onBackPressed keeps the object but clears its players and views.
     */
    public PlayerState progressTracker;
    public CuePointTracker cuePointTracker;
    public PlaybackListener playbackListener;
    public EmptyBanner adRequestHelper;
    public BannerPlaceholder analyticsTracker;
    public PlayerMediaAdsAdapter settingsOption;
    public EpisodeListAdapter episodeHelper;
    public AdTrackingListener adTrackingListener;
    public MovieEndedAdapter downloadHelper;
    public PlayerComponents subtitleController;
    public PlayerMediaAdapter trackController;
    public AdDismissible adDismissible;
    public QualityAdapter chapterHelper;
    public VastJsBridge optionsMenu;
    public MediaListAdapter watchHistoryManager;
    public AdConfig adConfig;
    public LiveTvAdapter qualityOption;
    /**
     * Editor of the player preferences.
     */
    public SharedPreferences.Editor prefsEditor;
    public QualityAdapter playerControls;
    /**
     * onBackPressed clears this field; the methods here reach the view model through
     * getPlayerController() cast to PlayerViewModel instead.
     */
    public PlayerViewModel playerViewModel;
    public TitleListAdapter titleListAdapter;
    /**
     * Used for every resume read and write. With resume offline it uses observeResume; otherwise
     * getResume and saveResume, both with the settings' api key.
     */
    public MediaRepository apiService;
    public MediaRepository mediaRepository;
    // Sent once per session with the validation call (validationSent); the injector sets them.
    public String appName, appVersion;
    public boolean validationSent;
    public SettingsManager settingsManager;
    public AnimeRepository sourceProvider;
    /**
     * Set by showAudioTrackDialog from the track selector's current mapping and cleared on back.
     */
    public MappingTrackSelector.MappedTrackInfo trackInfo;
    public BottomSheetBehavior bottomSheet;
    public DefaultTrackSelector.Parameters trackParameters;
    public com.google.android.material.bottomsheet.BottomSheetDialog castHelper;
    public EpisodeAdapter sourceLoader;
    /**
     * Replaced by saveWatchHistory and saveHistoryDetails just before each creates its task with
     * this activity, so the task is created after the new History is in place.
     */
    public History watchHistory;
    /**
     * Built only for offline resume saves, right before SaveResumeRunnable or ResumeSaver is
     * created with this activity.
     */
    public Resume resumeState;
    /**
     * Cancelled and set to null in onBackPressed, so it does not fire after teardown.
     */
    public CountDownTimer sleepTimer;
    /**
     * The LinkResolver most recently built for playback. onResume's episode branch replaces it,
     * but its movie branch leaves it as it was.
     */
    public LinkResolver currentMedia;
    // Set from the playback mode when the screen is created: "1" turns it off.
    public boolean standardMode;
    /**
     * Both startMediaPlayback and playMediaItem overwrite it with the item's last genre before
     * LinkResolver.create reads it.
     */
    public String genreName;
    public Random random;
    /**
     * History tasks, offline resume tasks and the server subscriptions' handles are passed to its
     * b method; onBackPressed calls d() on it.
     */
    public final k.d.o.c.a disposables = new k.d.o.c.a();
    public boolean adShown = false;
    /**
     * Read once in onCreate and stored inverted in the view model's autoPlay; it starts false, so
     * autoplay is on by default.
     */
    public boolean autoPlayDisabled = false;
    public int adCounter = 0;
    // Selected position of the movies genre spinner, kept across refills.
    public int genrePosition;
    /**
     * Starts as this activity and is set to null in onBackPressed.
     */
    public PlayerAdCallbacks playerListener = this;
    public final d0<String> titleLiveData = new d0<>();
    /**
     * With DEFAULT_VALUE at 0 the arguments are 6, 6, true, 6 and Integer.MAX_VALUE; bufferConfig
     * below uses 4 in the first, second and fourth places.
     */
    public i_2.b loadControlConfig = new i_2.b(DEFAULT_VALUE + 6,
            DEFAULT_VALUE + 6, true, DEFAULT_VALUE + 6, Integer.MAX_VALUE);
    public i_2.b bufferConfig = new i_2.b(DEFAULT_VALUE + 4,
            DEFAULT_VALUE + 4,
            true, DEFAULT_VALUE + 4, Integer.MAX_VALUE);

    /**
     * @param media Play the media
     */
    public static void startMediaPlayback(EasyPlexMainPlayer player, final Media media) {
        // Hides the loading view before preparing. The genre loop leaves genreName at the last
        // genre: Action then Drama gives Drama, and an empty list keeps the earlier value. Only
        // the first video is read, so the media needs at least one video or get(0) throws.
        if (player.binding.loadingView.getVisibility() == View.VISIBLE) {
            player.binding.loadingView.setVisibility(View.GONE);
        }
        for (final Genre item : media.getGenres()) {
            player.genreName = item.getName();
        }

        // The first id slot gets the TMDB id and the fourth gets "0", the value the movie branches
        // test for. The recap values come from the view model's hasRecap and skipRecapStart, not
        // from the media.
        player.preparePlayback(player.currentMedia = LinkResolver.create(media.getTmdbId(), null, media.getVideos().get(0).getServer(),
                "0", media.getTitle(), media.getVideos().get(0).getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null,
                null, null, media.getVideos().get(0).getHls(), null,
                media.getImdbExternalId(), null, ((PlayerViewModel) player.getPlayerController()).hasRecap.b, ((PlayerViewModel) player.getPlayerController()).skipRecapStart.b,
                player.genreName, null, media.getVoteAverage()));
    }

    /**
     * The first three branches that can play need a non-empty video list for the episode. Premium
     * content with a premium user reads the stored token before playing. Otherwise non-premium users
     * are sent to the unlock dialog when watch-ads-to-unlock is 1. Non-premium content plays when
     * unlock is 0, and non-premium content plays for premium users. Anything else shows the
     * premium dialog.
     */
    public static void selectEpisodeSeries(EasyPlexMainPlayer player, AnimeDetailsResponse mediaDetailsResponse, int position) {
        // Worked cases with watch-ads-to-unlock at 1. Content 0 with user 0 opens the unlock
        // dialog. Content 0 with user 1 fails the second and third tests and plays through the
        // fourth. Content 1 with user 0 fails all four and gets the premium dialog.
        if (mediaDetailsResponse.getEpisodes().get(position).getVideos() != null && !mediaDetailsResponse.getEpisodes().get(position).getVideos().isEmpty()) {
            // Both the content and the user must be premium for the stored token to be read.
            if (((PlayerViewModel) player.getPlayerController()).getPremium() == 1 && player.mainConfig.getUser().getPremium() == 1) {
                player.adConfig.getToken();
                player.playSeriesEpisode(mediaDetailsResponse, position);
            } else if (player.playerConfig.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerViewModel) player.getPlayerController()).getPremium() != 1
                    && player.mainConfig.getUser().getPremium() == 0) {
                player.showWatchToUnlockDialog(mediaDetailsResponse, position);
            } else if (player.playerConfig.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerViewModel) player.getPlayerController()).getPremium() == 0) {
                player.playSeriesEpisode(mediaDetailsResponse, position);
            } else if (player.mainConfig.getUser().getPremium() == 1 && ((PlayerViewModel) player.getPlayerController()).getPremium() == 0) {
                player.playSeriesEpisode(mediaDetailsResponse, position);
            } else {
                DialogPresenter.showPremiumDialog(player);
            }
        } else {
            DialogPresenter.showNoStreamDialog(player);
        }
    }

    /**
     * Applies the same premium and unlock tests in the same order as selectEpisodeSeries, but each
     * playing branch calls playAnimeEpisode. With unlock at 0 and content 0, the third test plays
     * the episode whatever the user's premium flag is. A null or empty video list for the episode
     * shows the no-stream dialog.
     */
    public static void selectEpisodeAnime(EasyPlexMainPlayer player, AnimeDetailsResponse mediaDetailsResponse, int position) {
        if (mediaDetailsResponse.getEpisodes().get(position).getVideos() != null && !mediaDetailsResponse.getEpisodes().get(position).getVideos().isEmpty()) {
            if (((PlayerViewModel) player.getPlayerController()).getPremium() == 1 && player.mainConfig.getUser().getPremium() == 1) {
                player.adConfig.getToken();
                player.playAnimeEpisode(mediaDetailsResponse, position);
            } else if (player.playerConfig.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerViewModel) player.getPlayerController()).getPremium() != 1
                    && player.mainConfig.getUser().getPremium() == 0) {
                player.showWatchToUnlockDialog(mediaDetailsResponse, position);
            } else if (player.playerConfig.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerViewModel) player.getPlayerController()).getPremium() == 0) {
                player.playAnimeEpisode(mediaDetailsResponse, position);
            } else if (player.mainConfig.getUser().getPremium() == 1 && ((PlayerViewModel) player.getPlayerController()).getPremium() == 0) {
                player.playAnimeEpisode(mediaDetailsResponse, position);
            } else {
                DialogPresenter.showPremiumDialog(player);
            }
        } else {
            DialogPresenter.showNoStreamDialog(player);
        }
    }

    /**
     * @param item select the media to play
     */
    public static void playMediaItem(EasyPlexMainPlayer player, Media item) {
        // Both saves run before anything about the new item is read. They use the view model's
        // current id and type, which this method has not changed, so they save the item being
        // left.
        player.saveResumePosition();
        player.saveWatchHistory();
        if (player.binding.loadingView.getVisibility() == View.VISIBLE) {
            player.binding.loadingView.setVisibility(View.GONE);
        }

        // playType holds the video link, contentId its server and subType its hls value. All three
        // come from the first video only and are passed to whichever branch is taken.
        final String playType = item.getVideos().get(0).getLink();
        final String contentId = item.getVideos().get(0).getServer();
        final int subType = item.getVideos().get(0).getHls();
        for (final Genre genre : item.getGenres()) {
            player.genreName = genre.getName();
        }

        // Branches are tried in the order embed, YouTube, supported host, then direct. A video
        // flagged both embed and YouTube opens EmbedActivity with the link as the "link" extra.
        if (item.getVideos().get(0).getEmbed() == 1) {
            Intent intent2 = new Intent(player, EmbedActivity.class);
            intent2.putExtra("link", playType);
            player.startActivity(intent2);
        } else if (item.getVideos().get(0).getYoutubeLink() == 1) {
            // 360p sets tag 18 and 720p sets 22. A quality with neither value leaves
            // selectedQualityTag unchanged, because the switch has no default.
            final String quality = player.playerConfig.getSettings().getDefaultYoutubeQuality();
            switch (quality) {
                case "360p":
                    player.selectedQualityTag = 18;
                    break;

                case "720p":
                    player.selectedQualityTag = 22;
                    break;
            }

            // Extraction starts with b(playType, true). YoutubeExtractionCallback receives this
            // activity, the item, the server and the hls value for what follows.
            YoutubeExtractionCallback extractor = new YoutubeExtractionCallback(player, player, item, contentId, subType, playType);
            extractor.b(playType, true);
        } else if (item.getVideos().get(0).getSupportedHosts() == 1) {
            // The extractor is stored in videoExtractor, and its QualitySelectListener is set
            // before b(playType) is called.
            c_2 extractor = new c_2(player);
            player.videoExtractor = extractor;
            extractor.b_3 = new QualitySelectListener(player, item, contentId, subType);
            extractor.b(playType);
        } else {
            // Direct links pass both the item id and its TMDB id as strings, plus the poster path.
            // startMediaPlayback passes only the TMDB id and no poster path.
            player.preparePlayback(player.currentMedia = LinkResolver.create(String.valueOf(item.getId()), String.valueOf(item.getTmdbId()),
                    contentId, "0", item.getTitle(), playType, item.getBackdropPath(), null, null, null, null, null, null, null, null,
                    null, null, subType, null, item.getImdbExternalId(), item.getPosterPath(), ((PlayerViewModel) player.getPlayerController()).hasRecap.b,
                    ((PlayerViewModel) player.getPlayerController()).skipRecapStart.b,
                    player.genreName, null, item.getVoteAverage()));
        }
    }

    /**
     * Every in-place playback path ends here. It builds the source, swaps it into the presenter,
     * resets player and view-model state, requests the saved position for the current type and
     * records history. playerPresenter and its exoPlayerWrapper must still be set; onBackPressed
     * clears the wrapper.
     */
    public void preparePlayback(LinkResolver streamInfo) {
        streamInfo.mediaSource = buildMediaSource(streamInfo);
        AdPresenter presenter = playerPresenter;
        // The presenter keeps the stream as currentAd, and the prepare call below reads the media
        // source back from it.
        presenter.currentAd = streamInfo;
        // The old stream is stopped and paused before the new source is prepared, so it does not
        // keep playing underneath.
        presenter.exoPlayerWrapper.primaryPlayer.stop();
        SimpleExoPlayer wrappedPlayer = presenter.exoPlayerWrapper.primaryPlayer;
        wrappedPlayer.setPlayWhenReady(false);
        // Clearing currentState and then transitioning to INITIALIZE restarts the presenter's
        // states for this stream. saveResumePosition tests currentState for AdPlayingState.
        presenter.currentState = null;
        PlayerState state = presenter.exoPlayerWrapper;
        // Resetting pendingSeekMs to C.TIME_UNSET keeps a position stored for the previous item
        // from being applied to this one.
        state.pendingSeekMs = C.TIME_UNSET;
        // Both flags true are ExoPlayer's resetPosition and resetState, so the source starts from
        // its default position. The saved point is applied by the restore call below.
        state.primaryPlayer.prepare(presenter.currentAd.mediaSource, true, true);
        presenter.transitionTo(AdEvent.INITIALIZE);
        ((PlayerViewModel) getPlayerController()).playerReady.h(Boolean.TRUE);
        // The speed label is set back to the normal-speed string, and c() runs only when the label
        // was changed.
        String speedNormal = EasyPlexApp.appContext.getString(R.string.speed_normal);
        e.l.i_2 speedLabel = ((PlayerViewModel) getPlayerController()).speedLabel;
        if (speedNormal != speedLabel.b) {
            speedLabel.b = speedNormal;
            speedLabel.c();
        }
        // If subtitles were on, they are hidden, subtitleChanged becomes false and the label
        // returns to the default subtitles string. This keeps onResume from reloading the new
        // stream with the old subtitle.
        if (((PlayerViewModel) getPlayerController()).subtitleEnabled.b.booleanValue()) {
            ((PlayerViewModel) getPlayerController()).setSubtitlesVisible(false);
            ((PlayerViewModel) getPlayerController()).subtitleChanged.h(Boolean.FALSE);
            ((PlayerViewModel) getPlayerController()).setSubtitlesLabel(getString(R.string.player_substitles));
        }

        // The restore method is chosen by type: "0" movie, "1" series, "anime" anime. Any other
        // type requests nothing and playback starts at the default position.
        String contentType = ((PlayerViewModel) getPlayerController()).getMediaType();
        if ("0".equals(contentType)) {
            restoreMoviePosition();
        } else if ("1".equals(contentType)) {
            restoreSeriesPosition();
        } else if ("anime".equals(contentType)) {
            restoreAnimePosition();
        }

        ((PlayerViewModel) getPlayerController()).setAdPlaying(((PlayerViewModel) getPlayerController()).hasRecap.b == 1);
        // History is recorded on every prepare, after the restore request is issued, so replaying
        // the same item records it again.
        saveHistoryDetails();
    }

    /**
     * Prepares the given source without restoring the position or saving history.
     */
    public void prepareSourceQuietly(LinkResolver streamInfo) {
        // Unlike preparePlayback, this leaves pendingSeekMs, the view-model flags, the restore
        // step and history alone. onResume uses it to reload the current stream with a changed
        // subtitle.
        streamInfo.mediaSource = buildMediaSource(streamInfo);
        AdPresenter presenter = playerPresenter;
        presenter.currentAd = streamInfo;
        presenter.exoPlayerWrapper.primaryPlayer.stop();
        presenter.exoPlayerWrapper.primaryPlayer.setPlayWhenReady(false);
        presenter.currentState = null;
        // resetPosition is false here, so the player keeps its place while resetState is still
        // true.
        presenter.exoPlayerWrapper.primaryPlayer.prepare(presenter.currentAd.mediaSource, false, true);
        presenter.transitionTo(AdEvent.INITIALIZE);
    }

    @Override
    public void releasePlayerResources() {
        // Only an existing player is saved and released. The position is saved before release(),
        // because saveResumePosition reads exoPlayer.
        if (exoPlayer != null) {
            saveResumePosition();
            exoPlayer.release();
            exoPlayer = null;
            trackSelector = null;
        }
        // initialized is cleared whether or not a player existed.
        initialized = false;

        ImaAdsLoader adsLoader = this.adsLoader;
        // stop() runs before the player is detached.
        if (adsLoader != null) {
            adsLoader.stop();
            // The player is detached only after the loader is stopped; the loader is released at
            // destroy.
            this.adsLoader.setPlayer(null);
        }
        // The WebView is touched only when DeviceUtils reports it enabled. Loading about:blank and
        // then clearing history leaves no earlier page in it.
        if (!DeviceUtils.isWebViewDisabled()) {
            WebView webView = binding.webView;
            if (webView != null) {
                webView.loadUrl("about:blank");
                binding.webView.clearHistory();
            }
        }
        // exoPlayer is null by now, so this call skips both position blocks. What remains is the
        // saveHistoryDetails call at its end.
        saveResumePosition();
    }

    @Override
    public void saveResumePosition() {
        // Live playback keeps no resume point, but history is still saved at the end in every
        // case.
        if (!((PlayerViewModel) getPlayerController()).liveMode.b) {
            long pendingMs = C.TIME_UNSET;

            // pendingSeekMs gets the current position, clamped at 0, when the window is seekable,
            // and C.TIME_UNSET otherwise; for example -20 ms is stored as 0. An idle player leaves
            // the earlier value.
            if (exoPlayer != null && progressTracker != null && exoPlayer.getPlaybackState() != Player.STATE_IDLE) {
                exoPlayer.getCurrentWindowIndex();
                progressTracker.pendingSeekMs = exoPlayer.isCurrentWindowSeekable()
                        ? Math.max(0L, exoPlayer.getCurrentPosition())
                        : C.TIME_UNSET;
            }

            final boolean isShowingAd = playerPresenter.currentState instanceof AdPlayingState;
            // Nothing is saved unless both the media id and the type are non-empty. An ended
            // player is also skipped, so a finished item keeps whatever point was stored before.
            if (!((PlayerViewModel) getPlayerController()).getMediaId().isEmpty() && !((PlayerViewModel) getPlayerController()).getMediaType().isEmpty()) {

                if (exoPlayer != null && progressTracker != null && exoPlayer.getPlaybackState() != Player.STATE_IDLE && exoPlayer.getPlaybackState() != Player.STATE_ENDED) {
                    final int windowIndex = exoPlayer.getCurrentWindowIndex();
                    // Duration and position are cast to int milliseconds, which hold up to
                    // Integer.MAX_VALUE, about 24.8 days.
                    final int duration = (int) exoPlayer.getDuration();
                    final int windowPosition = (int) (exoPlayer.isCurrentWindowSeekable()
                            ? Math.max(0L, exoPlayer.getCurrentPosition())
                            : pendingMs);

                    // Movies are keyed by media id. Series and anime, the else branches, are keyed
                    // by episode id, which is used as both the Resume id and its tmdb.
                    if (((PlayerViewModel) getPlayerController()).getMediaType().equals("0")) {
                        // When resume is offline, the Resume object is held in resumeState for
                        // SaveResumeRunnable to persist. Otherwise it is sent to the server with the
                        // api token.
                        if (playerConfig.getSettings().getResumeOffline() == 1) {
                            resumeState = new Resume(((PlayerViewModel) getPlayerController()).getMediaId());
                            resumeState.setTmdb(((PlayerViewModel) getPlayerController()).getMediaId());
                            resumeState.setDeviceId(ImageLoader.getDeviceId(getBaseContext()));
                            resumeState.setMovieDuration(duration);
                            resumeState.setResumePosition(windowPosition);
                            resumeState.setUserId(mainConfig.getUser().getId());
                            resumeState.setResumeWindow(windowIndex);

                            disposables.b(new k.d.o.f.e.a.a(new SaveResumeRunnable(this)).d(k.d.o.h.a.b_3).a());
                        } else {
                            // The server call sends api key, user id, media id, window index,
                            // position, duration and device id. onNext only casts the reply and
                            // the other callbacks are empty, so a failure has no effect here.
                            apiService.saveResume(playerConfig.getSettings().apiKey, mainConfig.getUser().getId(), ((PlayerViewModel) getPlayerController()).getMediaId(), windowIndex, windowPosition, duration,
                                    ImageLoader.getDeviceId(getBaseContext())).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new h_2() {
                                @Override
                                public void onNext(@NotNull Object o) {
                                    Resume resume = (Resume) o;
                                }

                                @Override
                                public void a(@NotNull k.d.o.c.b d) {
                                }

                                @Override
                                public void onComplete() {
                                }

                                @Override
                                @SuppressLint("ClickableViewAccessibility")
                                public void onError(@NotNull Throwable e) {
                                }
                            });
                        }
                    } else if (playerConfig.getSettings().getResumeOffline() == 1) {
                        resumeState = new Resume(((PlayerViewModel) getPlayerController()).getEpisodeId());
                        resumeState.setTmdb(((PlayerViewModel) getPlayerController()).getEpisodeId());
                        resumeState.setDeviceId(ImageLoader.getDeviceId(getBaseContext()));
                        resumeState.setMovieDuration(duration);
                        resumeState.setResumePosition(windowPosition);
                        resumeState.setUserId(mainConfig.getUser().getId());
                        resumeState.setResumeWindow(windowIndex);

                        disposables.b(new k.d.o.f.e.a.a(new ResumeSaver(this)).d(k.d.o.h.a.b_3).a());
                    } else {
                        // The same server call as for movies, with the episode id in place of the
                        // media id.
                        apiService.saveResume(playerConfig.getSettings().apiKey, mainConfig.getUser().getId(), ((PlayerViewModel) getPlayerController()).getEpisodeId(), windowIndex, windowPosition, duration,
                                ImageLoader.getDeviceId(getBaseContext())).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new h_2() {
                            @Override
                            public void onNext(@NotNull Object o) {
                                Resume resume = (Resume) o;
                            }

                            @Override
                            public void a(@NotNull k.d.o.c.b d) {
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            @SuppressLint("ClickableViewAccessibility")
                            public void onError(@NotNull Throwable e) {
                            }
                        });
                    }
                }
            }
        }

        // Runs even in live mode or with no player, so every position save also records history
        // for the current type.
        saveHistoryDetails();
    }

    public void initMediaSource(LinkResolver streamInfo) {
        // Builds and stores the source only; nothing is prepared and the presenter is not touched.
        streamInfo.mediaSource = buildMediaSource(streamInfo);
    }

    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(final AnimeDetailsResponse item, final int position) {
        // Saves the item being left while the view model still holds its ids. saveResumePosition
        // ends with saveHistoryDetails, so that item's history is recorded too.
        saveResumePosition();
        if (binding.loadingView.getVisibility() == View.VISIBLE) {
            binding.loadingView.setVisibility(View.GONE);
        }

        // key is the episode's still image, used where the movie paths pass the backdrop.
        final String key = item.getEpisodes().get(position).getStillPath();
        final String streamName = item.getEpisodes().get(position).getVideos().get(0).getServer();
        // The title joins "S0", the season number, "E", the episode number, " : " and the episode
        // name; season 2, episode 5 named Pilot gives S02E5 : Pilot.
        final String title = TextBuilders.newBuilderFrom("S0").append(((PlayerViewModel) getPlayerController()).getSeasonNumber()).append("E")
                .append(item.getEpisodes().get(position).getEpisodeNumber()).append(" : ").append(item.getEpisodes().get(position).getName())
                .toString();
        final String link = item.getEpisodes().get(position).getVideos().get(0).getLink();
        final int typeId = item.getEpisodes().get(position).getVideos().get(0).getHls();
        // episode comes from TextBuilders.parseIntegerValue on the whole episode object. The local
        // duration holds getHasRecap and rating holds getSkipRecapStartIn; both go into the recap
        // slots of LinkResolver.create.
        final Integer episode = TextBuilders.parseIntegerValue(item.getEpisodes().get(position));
        final int duration = item.getEpisodes().get(position).getHasRecap();
        final int rating = item.getEpisodes().get(position).getSkipRecapStartIn();

        // YouTube links pick the quality tag first, and the d callback then looks that tag up
        // among the returned files.
        if (item.getEpisodes().get(position).getVideos().get(0).getYoutubeLink() == 1) {
            final String quality = playerConfig.getSettings().getDefaultYoutubeQuality();
            switch (quality) {
                case "360p":
                    selectedQualityTag = 18;
                    break;

                case "720p":
                    selectedQualityTag = 22;
                    break;
            }
            new f.b.a.c_2(this) {
                @Override
                @SuppressLint("StaticFieldLeak")
                public void d(SparseArray<f.b.a.d_2> files, f.b.a.b meta) {
                    // A null map, a missing tag or a null URL all open YoutubePlayer with the
                    // original episode link. Only a found URL plays here, and the return skips
                    // that fallback.
                    if (files != null) {
                        f.b.a.d_2 file = files.get(EasyPlexMainPlayer.this.selectedQualityTag);
                        if (file != null) {
                            String url = file.b;
                            if (url != null) {
                                // The resolver gets type "anime", the episode TMDB id in two
                                // slots, the season number in two slots and the list position,
                                // along with the view model's premium flag, external id, poster,
                                // genre and series name.
                                EasyPlexMainPlayer.this.currentMedia = LinkResolver.create(((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getMediaId(),
                                        null, streamName, "anime", title, url, key, null, episode,
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSeasonNumber(),
                                        String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                                        null,
                                        item.getEpisodes().get(position).getName(),
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSeasonNumber(),
                                        position,
                                        String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getPremium(), typeId,
                                        null, ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getExternalId(),
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getPosterPath(),
                                        duration, rating, ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getGenre(),
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSerieName(),
                                        TextBuilders.parseVoteAverage(item.getEpisodes().get(position).getVoteAverage()));
                                EasyPlexMainPlayer.this.preparePlayback(EasyPlexMainPlayer.this.currentMedia);
                                return;
                            }
                        }
                        Intent intent2 = new Intent(EasyPlexMainPlayer.this, YoutubePlayer.class);
                        intent2.putExtra("link", link);
                        EasyPlexMainPlayer.this.startActivity(intent2);
                    } else {
                        Intent intent2 = new Intent(EasyPlexMainPlayer.this, YoutubePlayer.class);
                        intent2.putExtra("link", link);
                        EasyPlexMainPlayer.this.startActivity(intent2);
                    }
                }
            }.b(link, true);
        } else if (item.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
            c_2 extractor = new c_2(this);
            this.videoExtractor = extractor;
            // The selector is set before extractor.b(link) is called.
            extractor.b_3 = new StreamSelector(this) {
                @Override
                public void a(ArrayList<c.m.a.d.a> extractedLinks, boolean hasMultipleQuality) {
                    // With several qualities, a dialog lists each link's label, and the chosen
                    // entry is handled by StreamSelectionDialogListener. With a single quality, the first
                    // link plays directly.
                    if (hasMultipleQuality) {
                        if (extractedLinks != null) {
                            // Item i of the dialog array is entry i of extractedLinks, so the
                            // index StreamSelectionDialogListener gets from the dialog picks the
                            // matching link.
                            CharSequence[] q = new CharSequence[extractedLinks.size()];
                            for (int i = 0; i < extractedLinks.size(); i++) {
                                q[i] = extractedLinks.get(i).a;
                            }
                            e.b.c.f_2.a builder = new e.b.c.f_2.a(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                            String message = EasyPlexMainPlayer.this.getString(R.string.select_qualities);
                            AlertController.b params = builder.a;
                            params.d = message;
                            params.m = true;
                            StreamSelectionDialogListener listener = new StreamSelectionDialogListener(this, streamName, "anime", title,
                                    extractedLinks, key, episode, item, position, typeId, duration, rating);
                            params.p = q;
                            params.r = listener;
                            builder.e();
                        } else {
                            // A multi-quality result with a null list only shows a NULL toast and
                            // plays nothing.
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A single quality plays the first entry's b value, so the list must hold
                        // at least one entry.
                        EasyPlexMainPlayer.this.currentMedia = LinkResolver.create(((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getMediaId(),
                                null, streamName, "anime", title, extractedLinks.get(0).b, key, null, episode,
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSeasonNumber(),
                                String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                                null,
                                item.getEpisodes().get(position).getName(),
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSeasonNumber(),
                                position,
                                String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getPremium(), typeId,
                                null, ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getExternalId(),
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getPosterPath(),
                                duration, rating, ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getGenre(),
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSerieName(),
                                TextBuilders.parseVoteAverage(item.getEpisodes().get(position).getVoteAverage()));
                        EasyPlexMainPlayer.this.preparePlayback(EasyPlexMainPlayer.this.currentMedia);
                    }
                }

                @Override
                public void onError() {
                    // An extraction error shows a short toast. The stream that was playing is not
                    // stopped here.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            extractor.b(link);
        } else {
            // Any other video plays its link directly, with the same fields as the extracted
            // paths.
            preparePlayback(currentMedia = LinkResolver.create(((PlayerViewModel) getPlayerController()).getMediaId(),
                    null, streamName, "anime", title, link, key, null, episode,
                    ((PlayerViewModel) getPlayerController()).getSeasonNumber(),
                    String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                    null,
                    item.getEpisodes().get(position).getName(),
                    ((PlayerViewModel) getPlayerController()).getSeasonNumber(),
                    position,
                    String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                    ((PlayerViewModel) getPlayerController()).getPremium(), typeId,
                    null, ((PlayerViewModel) getPlayerController()).getExternalId(),
                    ((PlayerViewModel) getPlayerController()).getPosterPath(),
                    duration, rating, ((PlayerViewModel) getPlayerController()).getGenre(),
                    ((PlayerViewModel) getPlayerController()).getSerieName(),
                    TextBuilders.parseVoteAverage(item.getEpisodes().get(position).getVoteAverage())));
        }
    }

    /**
     * This mirrors playAnimeEpisode with type "1", so restore and history follow the series path.
     * A multi-quality choice goes to StreamSelectionDialogListener.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playSeriesEpisode(final AnimeDetailsResponse item, final int position) {
        // Saving first records the position and history of the item being left, before the new
        // episode's fields are read.
        saveResumePosition();
        if (binding.loadingView.getVisibility() == View.VISIBLE) {
            binding.loadingView.setVisibility(View.GONE);
        }

        final String key = item.getEpisodes().get(position).getStillPath();
        final String streamName = item.getEpisodes().get(position).getVideos().get(0).getServer();
        // The title has the same shape as in playAnimeEpisode: season 1, episode 3 named Home
        // gives S01E3 : Home.
        final String title = TextBuilders.newBuilderFrom("S0").append(((PlayerViewModel) getPlayerController()).getSeasonNumber()).append("E")
                .append(item.getEpisodes().get(position).getEpisodeNumber()).append(" : ").append(item.getEpisodes().get(position).getName())
                .toString();
        final String link = item.getEpisodes().get(position).getVideos().get(0).getLink();
        final int typeId = item.getEpisodes().get(position).getVideos().get(0).getHls();
        final Integer episode = TextBuilders.parseIntegerValue(item.getEpisodes().get(position));
        final int duration = item.getEpisodes().get(position).getHasRecap();
        final int rating = item.getEpisodes().get(position).getSkipRecapStartIn();

        if (item.getEpisodes().get(position).getVideos().get(0).getYoutubeLink() == 1) {
            final String quality = playerConfig.getSettings().getDefaultYoutubeQuality();
            switch (quality) {
                case "360p":
                    selectedQualityTag = 18;
                    break;

                case "720p":
                    selectedQualityTag = 22;
                    break;
            }
            new f.b.a.c_2(this) {
                @Override
                @SuppressLint("StaticFieldLeak")
                public void d(SparseArray<f.b.a.d_2> files, f.b.a.b meta) {
                    // As in the anime path, a missing file, tag or URL opens YoutubePlayer with
                    // the original link instead.
                    if (files != null) {
                        f.b.a.d_2 file = files.get(EasyPlexMainPlayer.this.selectedQualityTag);
                        if (file != null) {
                            String url = file.b;
                            if (url != null) {
                                EasyPlexMainPlayer.this.currentMedia = LinkResolver.create(((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getMediaId(),
                                        null, streamName, "1", title, url, key, null, episode,
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSeasonNumber(),
                                        String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                                        null,
                                        item.getEpisodes().get(position).getName(),
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSeasonNumber(),
                                        position,
                                        String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getPremium(), typeId,
                                        null, ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getExternalId(),
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getPosterPath(),
                                        duration, rating, ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getGenre(),
                                        ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSerieName(),
                                        TextBuilders.parseVoteAverage(item.getEpisodes().get(position).getVoteAverage()));
                                EasyPlexMainPlayer.this.preparePlayback(EasyPlexMainPlayer.this.currentMedia);
                                return;
                            }
                        }
                        Intent intent2 = new Intent(EasyPlexMainPlayer.this, YoutubePlayer.class);
                        intent2.putExtra("link", link);
                        EasyPlexMainPlayer.this.startActivity(intent2);
                    } else {
                        Intent intent2 = new Intent(EasyPlexMainPlayer.this, YoutubePlayer.class);
                        intent2.putExtra("link", link);
                        EasyPlexMainPlayer.this.startActivity(intent2);
                    }
                }
            }.b(link, true);
        } else if (item.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
            c_2 extractor = new c_2(this);
            this.videoExtractor = extractor;
            extractor.b_3 = new StreamSelector(this) {
                @Override
                public void a(ArrayList<c.m.a.d.a> extractedLinks, boolean hasMultipleQuality) {
                    if (hasMultipleQuality) {
                        if (extractedLinks != null) {
                            for (c.m.a.d.a option : extractedLinks) {
                            }
                            CharSequence[] q = new CharSequence[extractedLinks.size()];
                            for (int i = 0; i < extractedLinks.size(); i++) {
                                q[i] = extractedLinks.get(i).a;
                            }
                            e.b.c.f_2.a builder = new e.b.c.f_2.a(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                            String message = EasyPlexMainPlayer.this.getString(R.string.select_qualities);
                            AlertController.b params = builder.a;
                            params.d = message;
                            params.m = true;
                            // The listener is given type "1", so a link chosen from the dialog is
                            // built as a series episode.
                            StreamSelectionDialogListener listener = new StreamSelectionDialogListener(this, streamName, "1", title,
                                    extractedLinks, key, episode, item, position, typeId, duration, rating);
                            params.p = q;
                            params.r = listener;
                            builder.e();
                        } else {
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A single quality plays the first entry's b value with type "1"; an empty
                        // list would make get(0) throw.
                        EasyPlexMainPlayer.this.currentMedia = LinkResolver.create(((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getMediaId(),
                                null, streamName, "1", title, extractedLinks.get(0).b, key, null, episode,
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSeasonNumber(),
                                String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                                null,
                                item.getEpisodes().get(position).getName(),
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSeasonNumber(),
                                position,
                                String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getPremium(), typeId,
                                null, ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getExternalId(),
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getPosterPath(),
                                duration, rating, ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getGenre(),
                                ((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getSerieName(),
                                TextBuilders.parseVoteAverage(item.getEpisodes().get(position).getVoteAverage()));
                        EasyPlexMainPlayer.this.preparePlayback(EasyPlexMainPlayer.this.currentMedia);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            extractor.b(link);
        } else {
            // Direct series links use the same fields as the anime path, with type "1".
            preparePlayback(currentMedia = LinkResolver.create(((PlayerViewModel) getPlayerController()).getMediaId(),
                    null, streamName, "1", title, link, key, null, episode,
                    ((PlayerViewModel) getPlayerController()).getSeasonNumber(),
                    String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                    null,
                    item.getEpisodes().get(position).getName(),
                    ((PlayerViewModel) getPlayerController()).getSeasonNumber(),
                    position,
                    String.valueOf(item.getEpisodes().get(position).getTmdbId()),
                    ((PlayerViewModel) getPlayerController()).getPremium(), typeId,
                    null, ((PlayerViewModel) getPlayerController()).getExternalId(),
                    ((PlayerViewModel) getPlayerController()).getPosterPath(),
                    duration, rating, ((PlayerViewModel) getPlayerController()).getGenre(),
                    ((PlayerViewModel) getPlayerController()).getSerieName(),
                    TextBuilders.parseVoteAverage(item.getEpisodes().get(position).getVoteAverage())));
        }
    }

    /**
     * Saves the current video info to the history database.
     */
    public void saveWatchHistory() {
        // Each branch replaces watchHistory and then creates its task with this activity. A type
        // other than "0", "1" or "anime" saves nothing.
        String type = ((PlayerViewModel) getPlayerController()).getMediaType();
        if ("0".equals(type)) {
            // Movies use the media id for both of the first two History values and pass null as
            // the last one; the poster path is set again below.
            watchHistory = new History(((PlayerViewModel) getPlayerController()).getMediaId(),
                    ((PlayerViewModel) getPlayerController()).getMediaId(),
                    ((PlayerViewModel) getPlayerController()).getPosterPath(),
                    ((PlayerViewModel) getPlayerController()).getTitle(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()), null);
            watchHistory.link = String.valueOf(((PlayerViewModel) getPlayerController()).getVideoUrl());
            watchHistory.type = "0";
            watchHistory.setPosterPath(((PlayerViewModel) getPlayerController()).getPosterPath());
            watchHistory.externalId = ((PlayerViewModel) getPlayerController()).getExternalId();
            watchHistory.setPremium(((PlayerViewModel) getPlayerController()).getPremium());
            disposables.b(new k.d.o.f.e.a.a(new SaveHistoryAction(this)).d(k.d.o.h.a.b_3).a());
        } else if ("1".equals(type)) {
            // Series pass the episode id second, the backdrop third and fifth, and the video URL
            // last.
            watchHistory = new History(((PlayerViewModel) getPlayerController()).getMediaId(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getEpisodeId()),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                    ((PlayerViewModel) getPlayerController()).getTitle(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getVideoUrl()));
            // episodeId and seasonNumber are assigned twice and the later lines win. The saved
            // episodeId is getEpisodeId and seasonNumber is getSeasonNumber, while episodeNumber
            // holds getEpisodeTmdb.
            watchHistory.episodeId = ((PlayerViewModel) getPlayerController()).getEpisodeTmdb();
            watchHistory.seasonNumber = ((PlayerViewModel) getPlayerController()).getSeasonId();
            watchHistory.position = ((PlayerViewModel) getPlayerController()).episodePosition.b;
            watchHistory.type = "1";
            watchHistory.setPosterPath(((PlayerViewModel) getPlayerController()).getPosterPath());
            watchHistory.episodeNumber = ((PlayerViewModel) getPlayerController()).getEpisodeTmdb();
            watchHistory.episodeName = ((PlayerViewModel) getPlayerController()).getEpisodeName();
            watchHistory.episodeId = ((PlayerViewModel) getPlayerController()).getEpisodeId();
            watchHistory.serieId = ((PlayerViewModel) getPlayerController()).getMediaId();
            watchHistory.seasonName = ((PlayerViewModel) getPlayerController()).getSeasonName();
            watchHistory.seasonNumber = ((PlayerViewModel) getPlayerController()).getSeasonNumber();
            watchHistory.seasonId = ((PlayerViewModel) getPlayerController()).getSeasonId();
            watchHistory.setSerieExternalId(((PlayerViewModel) getPlayerController()).getExternalId());
            watchHistory.setPremium(((PlayerViewModel) getPlayerController()).getPremium());

            disposables.b(new k.d.o.f.e.a.a(new SaveHistoryTask(this)).d(k.d.o.h.a.b_3).a());
        } else if ("anime".equals(type)) {
            watchHistory = new History(((PlayerViewModel) getPlayerController()).getMediaId(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getEpisodeId()),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                    ((PlayerViewModel) getPlayerController()).getTitle(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getVideoUrl()));
            watchHistory.episodeId = ((PlayerViewModel) getPlayerController()).getEpisodeTmdb();
            watchHistory.seasonNumber = ((PlayerViewModel) getPlayerController()).getSeasonId();
            watchHistory.position = ((PlayerViewModel) getPlayerController()).episodePosition.b;
            watchHistory.type = "anime";
            watchHistory.setPosterPath(((PlayerViewModel) getPlayerController()).getPosterPath());
            // The anime branch wraps episodeNumber and episodeId in String.valueOf, so a null
            // value is stored as the text null.
            watchHistory.episodeNumber = String.valueOf(((PlayerViewModel) getPlayerController()).getEpisodeTmdb());
            watchHistory.episodeName = ((PlayerViewModel) getPlayerController()).getEpisodeName();
            watchHistory.episodeId = String.valueOf(((PlayerViewModel) getPlayerController()).getEpisodeId());
            watchHistory.serieId = ((PlayerViewModel) getPlayerController()).getMediaId();
            watchHistory.seasonName = ((PlayerViewModel) getPlayerController()).getSeasonName();
            watchHistory.seasonNumber = ((PlayerViewModel) getPlayerController()).getSeasonNumber();
            watchHistory.seasonId = ((PlayerViewModel) getPlayerController()).getSeasonId();
            watchHistory.setSerieExternalId(((PlayerViewModel) getPlayerController()).getExternalId());
            watchHistory.setPremium(((PlayerViewModel) getPlayerController()).getPremium());

            disposables.b(new k.d.o.f.e.a.a(new SaveHistoryTask2(this)).d(k.d.o.h.a.b_3).a());
        }
    }

    /**
     * @param media media selected
     */
    public final void loadInterstitialAd(Media media) {
        // The interstitial is shown as soon as it loads. AdFullScreenCallback handles what follows
        // the full-screen ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, playerConfig.getSettings().getAdUnitIdInterstitial(), adRequest,
                new InterstitialLoadCallback(this, media) {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only clears adMobInterstitial; nothing in this callback
                        // starts the movie.
                        EasyPlexMainPlayer.this.adMobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                        // The loaded ad is stored in adMobInterstitial before it is shown.
                        player.adMobInterstitial = interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(player);
                        }
                        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
                    }
                });
    }

    /**
     * @param responseData media selected
     * @param pos          episode position
     */
    public final void loadEpisodeInterstitial(AnimeDetailsResponse responseData, int pos) {
        // The same flow as loadInterstitialAd, but the holder keeps the episode list and index,
        // and AdDismissCallback receives the dismissed ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, playerConfig.getSettings().getAdUnitIdInterstitial(), adRequest,
                new InterstitialHolder(this, responseData, pos) {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load only clears the field, so the episode is not started by
                        // this callback.
                        EasyPlexMainPlayer.this.adMobInterstitial = null;
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                        player.adMobInterstitial = interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show(player);
                        }
                        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
                    }
                });
    }

    /**
     * Release all resources
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, and everything after it clears references and helpers.
        super.onBackPressed();
        videoExtractor = null;
        playerViewModel = null;
        trackInfo = null;
        trackParameters = null;
        settingsOption = null;
        sourceLoader = null;
        episodeHelper = null;
        downloadHelper = null;
        trackController = null;
        chapterHelper = null;
        watchHistoryManager = null;
        qualityOption = null;
        playerControls = null;
        titleListAdapter = null;
        playerListener = null;
        bottomSheet = null;
        castHelper = null;
        // The presenter's lifecycle, ad, wrapper and controller references are cleared.
        // playerPresenter itself and its currentState stay set, and the VpaidState check below
        // reads them.
        AdPresenter presenter = playerPresenter;
        presenter.lifecycle = null;
        presenter.adPod = null;
        presenter.adBreak = null;
        presenter.exoPlayerWrapper = null;
        presenter.adPodInfo = null;
        presenter.playbackController = null;
        presenter.currentAd = null;
        disposables.d();
        // Only the episode Facebook ad is kept in a field, so it is the only one destroyed here;
        // the movie ad lives in a local.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        adMobInterstitial = null;
        if (binding.embedWebView != null) {
            binding.embedWebView.clearHistory();
        }
        if (adsLoader != null) {
            adsLoader.stop();
            adsLoader.release();
            adsLoader = null;
        }
        if (sleepTimer != null) {
            sleepTimer.cancel();
            sleepTimer = null;
        }
        // subtitleController's references are cleared and then the field itself, so no code after
        // this point may use it.
        subtitleController.mediaLoader = null;
        subtitleController.adConfig = null;
        subtitleController.adTracker = null;
        subtitleController.eventTracker = null;
        subtitleController.viewabilityTracker = null;
        subtitleController = null;
        cuePointTracker = null;
        // progressTracker keeps its object but loses its players and views.
        progressTracker.videoView = null;
        progressTracker.primaryPlayer = null;
        progressTracker.webView = null;
        progressTracker.secondaryPlayer = null;
        // The web bridge keeps no back-references of its own; only the field is dropped.
        optionsMenu = null;
        if (adsLoader != null) {
            adsLoader.stop();
            adsLoader.release();
            adsLoader = null;
        }
        // The media the screen plays (set in onCreate); the source is dropped before the reference itself.
        media.mediaSource = null;
        media = null;
        if (playerPresenter != null && playerPresenter.currentState instanceof VpaidState) {
            WebView webView = binding.webView;
            if (webView != null && webView.canGoBack()) {
                // With history about:blank then an ad page, the current index is 1 and the entry
                // at 0 is about:blank, so super.onBackPressed runs and the method returns. Any
                // other earlier page is reached with goBack().
                boolean previousIsBlank = false;
                if (binding.webView != null) {
                    WebBackForwardList list = binding.webView.copyBackForwardList();
                    if (list != null) {
                        WebHistoryItem itemAtIndex = list.getItemAtIndex(list.getCurrentIndex() - 1);
                        if (itemAtIndex != null) {
                            String url = itemAtIndex.getUrl();
                            if (url != null && url.equalsIgnoreCase("about:blank")) {
                                previousIsBlank = true;
                            }
                        }
                    }
                }
                if (previousIsBlank) {
                    super.onBackPressed();
                    return;
                }
                binding.webView.goBack();
            }
        }
        // Both removal calls empty the ad container.
        binding.adViewContainer.removeAllViews();
        binding.adViewContainer.removeAllViewsInLayout();
        if (adsLoader != null) {
            adsLoader.stop();
            adsLoader.release();
        }
        Appodeal.destroy(3);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        c.a.a.b.m(this);
        super.onCreate(savedInstanceState);
        ((PlayerViewModel) getPlayerController()).castEnabled.h(playerConfig.getSettings().getCastEnabled() == 1);
        bottomSheet = BottomSheetBehavior.from(binding.bottomSheetView);
        ((PlayerViewModel) getPlayerController()).autoPlay.h(!autoPlayDisabled);

        // When the stored value under prefKey equals noValue, or the key is absent so the
        // default noValue comes back, the whole task is finished right after creation.
        if (preferences.getString(prefKey, noValue).equals(noValue))
            finishAffinity();
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // A new intent drops any pending seek, so the next prepare does not jump to the earlier
        // item's position.
        if ((progressTracker != null)) {
            progressTracker.pendingSeekMs = C.TIME_UNSET;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a changed subtitle triggers a reload. prepareSourceQuietly keeps the position and
        // writes no history.
        if (((PlayerViewModel) getPlayerController()).subtitleChanged.b.booleanValue()) {
            if (((PlayerViewModel) getPlayerController()).getMediaType().equals("0")) {

                // The movie reload passes the subtitle URI as the eighth value and 0 as the hls
                // value, and it does not store the result in currentMedia.
                prepareSourceQuietly(LinkResolver.create(((PlayerViewModel) getPlayerController()).getMediaId(),
                        ((PlayerViewModel) getPlayerController()).getTmdbId(),
                        ((PlayerViewModel) getPlayerController()).getServerName(),
                        ((PlayerViewModel) getPlayerController()).getMediaType(),
                        ((PlayerViewModel) getPlayerController()).getTitle(),
                        String.valueOf(((PlayerViewModel) getPlayerController()).getVideoUrl()),
                        String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                        String.valueOf((Uri) ((PlayerViewModel) getPlayerController()).subtitleUri.b), null, null, null, null, null, null, null, null,
                        ((PlayerViewModel) getPlayerController()).getPremium(), 0, null, ((PlayerViewModel) getPlayerController()).getExternalId(),
                        ((PlayerViewModel) getPlayerController()).getPosterPath(), ((PlayerViewModel) getPlayerController()).hasRecap.b,
                        ((PlayerViewModel) getPlayerController()).skipRecapStart.b, ((PlayerViewModel) getPlayerController()).getGenre(), null,
                        ((PlayerViewModel) getPlayerController()).voteAverage.b));

            } else if ((((PlayerViewModel) getPlayerController()).getMediaType().equals("1")) | (((PlayerViewModel) getPlayerController()).getMediaType().equals("anime"))) {
                // The episode reload parses getEpisodeTmdb with Integer.parseInt, so a non-numeric
                // value throws NumberFormatException. This branch also stores the new LinkResolver
                // in currentMedia.
                prepareSourceQuietly(currentMedia = LinkResolver.create(((PlayerViewModel) getPlayerController()).getMediaId(),
                        ((PlayerViewModel) getPlayerController()).getExternalId(),
                        ((PlayerViewModel) getPlayerController()).getServerName(),
                        ((PlayerViewModel) getPlayerController()).getMediaType(),
                        ((PlayerViewModel) getPlayerController()).getTitle(),
                        String.valueOf(((PlayerViewModel) getPlayerController()).getVideoUrl()),
                        String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                        String.valueOf((Uri) ((PlayerViewModel) getPlayerController()).subtitleUri.b),
                        Integer.parseInt(((PlayerViewModel) getPlayerController()).getEpisodeTmdb()),
                        null,
                        ((PlayerViewModel) getPlayerController()).getEpisodeId(),
                        ((PlayerViewModel) getPlayerController()).getSeasonNumber(),
                        ((PlayerViewModel) getPlayerController()).getEpisodeName(),
                        ((PlayerViewModel) getPlayerController()).getSeasonNumber(),
                        ((PlayerViewModel) getPlayerController()).episodePosition.b,
                        ((PlayerViewModel) getPlayerController()).getEpisodeId(),
                        ((PlayerViewModel) getPlayerController()).getPremium(),
                        0,
                        null,
                        ((PlayerViewModel) getPlayerController()).getExternalId(),
                        ((PlayerViewModel) getPlayerController()).getPosterPath(),
                        ((PlayerViewModel) getPlayerController()).hasRecap.b,
                        ((PlayerViewModel) getPlayerController()).skipRecapStart.b,
                        ((PlayerViewModel) getPlayerController()).getGenre(),
                        ((PlayerViewModel) getPlayerController()).getSerieName(), ((PlayerViewModel) getPlayerController()).voteAverage.b));

            }

        }
    }

    public final void restoreAnimePosition() {
        // Offline mode parses the episode id as an int, so it must be numeric. It observes the
        // stored Resume with this activity as owner and passes it to ResumeObserver2.
        if (playerConfig.getSettings().getResumeOffline() == 1) {
            this.apiService.observeResume(Integer.parseInt(((PlayerViewModel) getPlayerController()).getEpisodeId())).observe(this, new ResumeObserver2(this));
        } else {
            // Online mode asks the server with the api key, and any error seeks to 0.
            apiService.getResume(((PlayerViewModel) getPlayerController()).getEpisodeId(), playerConfig.getSettings().apiKey).g(k.d.o.h.a.b_3)
                    .d(k.d.o.a.a.b.a()).b(new h_2() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void onError(@NotNull Throwable e) {
                    EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                }

                @Override
                public void onNext(@NotNull Object o) {
                    Resume resume = (Resume) o;
                    // A stored point is used only when its tmdb equals the episode id and its
                    // device id matches this device. Stored 90000 with the player at 0 seeks to
                    // 90000; a point equal to the current position seeks to 0.
                    if (resume.getTmdb() != null && resume.getTmdb().equals(((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getEpisodeId())
                            && ImageLoader.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                        if (resume.getResumePosition().intValue() == EasyPlexMainPlayer.this.exoPlayer.getCurrentPosition()) {
                            EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                        } else {
                            EasyPlexMainPlayer.this.exoPlayer.seekTo(resume.getResumePosition().intValue());
                        }
                    } else {
                        EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                    }
                }

                @Override
                public void a(@NotNull k.d.o.c.b d) {
                    // The subscription handle is passed to disposables.
                    EasyPlexMainPlayer.this.disposables.b(d);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * @param media media selected
     */
    public final void showMovieInterstitial(Media media) {
        // The ad is a local. Only onInterstitialDismissed starts playback, through
        // startMediaPlayback; load errors and the other callbacks do nothing.
        InterstitialAd interstitialAd = new InterstitialAd(this, playerConfig.getSettings().getFacebookInterstitialId());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                EasyPlexMainPlayer.startMediaPlayback(EasyPlexMainPlayer.this, media);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * @param responseData responseData
     * @param pos          pos
     */
    public final void showEpisodeInterstitial(AnimeDetailsResponse responseData, int pos) {
        // Stored in facebookInterstitial so onBackPressed can destroy it. On dismissal the view
        // model type picks the series player for "1" and the anime player for any other type.
        facebookInterstitial = new InterstitialAd(this, playerConfig.getSettings().getFacebookInterstitialId());
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                EasyPlexMainPlayer.this.facebookInterstitial.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                if (((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getMediaType().equals("1")) {
                    EasyPlexMainPlayer.this.playSeriesEpisode(responseData, pos);
                } else {
                    EasyPlexMainPlayer.this.playAnimeEpisode(responseData, pos);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public final void saveHistoryDetails() {
        // Called by preparePlayback and at the end of saveResumePosition. Unlike saveWatchHistory,
        // it also stores recap, genre and rating, and its poster path is the backdrop.
        String type = ((PlayerViewModel) getPlayerController()).getMediaType();
        if ("0".equals(type)) {
            // The movie entry uses the media id both as its first two values and as its TMDB id.
            watchHistory = new History(((PlayerViewModel) getPlayerController()).getMediaId(),
                    ((PlayerViewModel) getPlayerController()).getMediaId(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                    ((PlayerViewModel) getPlayerController()).getTitle(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()), "");
            watchHistory.setTmdbId(((PlayerViewModel) getPlayerController()).getMediaId());
            watchHistory.type = "0";
            watchHistory.setPosterPath(String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()));
            watchHistory.externalId = ((PlayerViewModel) getPlayerController()).getExternalId();
            watchHistory.setPremium(((PlayerViewModel) getPlayerController()).getPremium());
            watchHistory.setHasRecap(((PlayerViewModel) getPlayerController()).hasRecap.b);
            watchHistory.setSkipRecapStart(((PlayerViewModel) getPlayerController()).skipRecapStart.b);
            watchHistory.genre = ((PlayerViewModel) getPlayerController()).getGenre();
            watchHistory.setVoteAverage(((PlayerViewModel) getPlayerController()).voteAverage.b);
            watchHistory.genre = ((PlayerViewModel) getPlayerController()).getGenre();
            disposables.b(new k.d.o.f.e.a.a(new RecordHistoryAction(this)).d(k.d.o.h.a.b_3).a());
        } else if ("1".equals(type)) {
            watchHistory = new History(((PlayerViewModel) getPlayerController()).getMediaId(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getEpisodeId()),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                    ((PlayerViewModel) getPlayerController()).getTitle(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getVideoUrl()));
            watchHistory.serieName = ((PlayerViewModel) getPlayerController()).getSerieName();
            // episodeId and seasonNumber are assigned again below. The saved values are
            // getEpisodeId and getSeasonNumber, and episodeNumber also holds getEpisodeId.
            watchHistory.episodeId = ((PlayerViewModel) getPlayerController()).getEpisodeTmdb();
            watchHistory.seasonNumber = ((PlayerViewModel) getPlayerController()).getSeasonId();

            watchHistory.position = ((PlayerViewModel) getPlayerController()).episodePosition.b;
            watchHistory.type = "1";
            watchHistory.setTmdbId(((PlayerViewModel) getPlayerController()).getMediaId());
            watchHistory.setPosterPath(String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()));
            watchHistory.episodeNumber = ((PlayerViewModel) getPlayerController()).getEpisodeId();
            watchHistory.episodeName = ((PlayerViewModel) getPlayerController()).getEpisodeName();
            watchHistory.episodeId = ((PlayerViewModel) getPlayerController()).getEpisodeId();
            watchHistory.serieId = ((PlayerViewModel) getPlayerController()).getMediaId();
            watchHistory.seasonName = ((PlayerViewModel) getPlayerController()).getSeasonName();
            watchHistory.seasonNumber = ((PlayerViewModel) getPlayerController()).getSeasonNumber();
            watchHistory.seasonId = ((PlayerViewModel) getPlayerController()).getSeasonId();
            watchHistory.setSerieExternalId(((PlayerViewModel) getPlayerController()).getExternalId());
            watchHistory.setPremium(((PlayerViewModel) getPlayerController()).getPremium());
            watchHistory.genre = ((PlayerViewModel) getPlayerController()).getGenre();
            watchHistory.setVoteAverage(((PlayerViewModel) getPlayerController()).voteAverage.b);

            // Series history is saved through SaveHistoryRunnable, created with this activity
            // after watchHistory is filled.
            disposables.b(new k.d.o.f.e.a.a(new SaveHistoryRunnable(this)).d(k.d.o.h.a.b_3).a());
        } else if ("anime".equals(type)) {
            watchHistory = new History(((PlayerViewModel) getPlayerController()).getMediaId(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getEpisodeId()),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                    ((PlayerViewModel) getPlayerController()).getTitle(),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()),
                    String.valueOf(((PlayerViewModel) getPlayerController()).getVideoUrl()));
            // The anime entry is filled like the series one except for the type, and it is saved
            // through HistorySaver.
            watchHistory.serieName = ((PlayerViewModel) getPlayerController()).getSerieName();
            watchHistory.episodeId = ((PlayerViewModel) getPlayerController()).getEpisodeTmdb();
            watchHistory.seasonNumber = ((PlayerViewModel) getPlayerController()).getSeasonId();

            watchHistory.position = ((PlayerViewModel) getPlayerController()).episodePosition.b;
            watchHistory.type = "anime";
            watchHistory.setTmdbId(((PlayerViewModel) getPlayerController()).getMediaId());
            watchHistory.setPosterPath(String.valueOf(((PlayerViewModel) getPlayerController()).getBackdrop()));
            watchHistory.episodeNumber = ((PlayerViewModel) getPlayerController()).getEpisodeId();
            watchHistory.episodeName = ((PlayerViewModel) getPlayerController()).getEpisodeName();
            watchHistory.episodeId = ((PlayerViewModel) getPlayerController()).getEpisodeId();
            watchHistory.serieId = ((PlayerViewModel) getPlayerController()).getMediaId();
            watchHistory.seasonName = ((PlayerViewModel) getPlayerController()).getSeasonName();
            watchHistory.seasonNumber = ((PlayerViewModel) getPlayerController()).getSeasonNumber();
            watchHistory.seasonId = ((PlayerViewModel) getPlayerController()).getSeasonId();
            watchHistory.setSerieExternalId(((PlayerViewModel) getPlayerController()).getExternalId());
            watchHistory.setPremium(((PlayerViewModel) getPlayerController()).getPremium());
            watchHistory.genre = ((PlayerViewModel) getPlayerController()).getGenre();
            watchHistory.setVoteAverage(((PlayerViewModel) getPlayerController()).voteAverage.b);

            disposables.b(new k.d.o.f.e.a.a(new HistorySaver(this)).d(k.d.o.h.a.b_3).a());
        }
    }

    public final void restoreMoviePosition() {
        if (playerConfig.getSettings().getResumeOffline() == 1) {
            // Offline mode parses the media id as an int and passes the stored Resume to
            // ResumeObserver, with this activity as owner.
            this.apiService.observeResume(Integer.parseInt(((PlayerViewModel) getPlayerController()).getMediaId())).observe(this, new ResumeObserver(this));
        } else {
            apiService.getResume(((PlayerViewModel) getPlayerController()).getMediaId(), playerConfig.getSettings().apiKey).g(k.d.o.h.a.b_3)
                    .d(k.d.o.a.a.b.a()).b(new h_2() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void onError(@NotNull Throwable e) {
                    EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                }

                @Override
                public void onNext(@NotNull Object o) {
                    Resume resume = (Resume) o;
                    if (resume.getTmdb() != null) {
                        // User id 0 matches by media id and device id. Any other user matches by
                        // user id and media id without the device, so the point follows the
                        // account across devices.
                        if (EasyPlexMainPlayer.this.mainConfig.getUser().getId().intValue() == 0) {
                            if (resume.getTmdb().equals(((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getMediaId())
                                    && ImageLoader.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                // For user 0, a stored point equal to the duration restarts at 0.
                                // With duration 5400000, stored 5400000 seeks to 0 and stored
                                // 1200000 seeks to 1200000.
                                if (resume.getResumePosition().intValue() == EasyPlexMainPlayer.this.exoPlayer.getDuration()) {
                                    EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                                } else {
                                    EasyPlexMainPlayer.this.exoPlayer.seekTo(resume.getResumePosition().intValue());
                                }
                            } else {
                                EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                            }
                        } else if (EasyPlexMainPlayer.this.mainConfig.getUser().getId().intValue() == resume.getUserId()
                                && resume.getTmdb().equals(((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getMediaId())) {
                            // User 7 with a Resume for user 7, the same media id and position
                            // 300000, while the player is at 0, seeks to 300000.
                            if (resume.getResumePosition().intValue() == EasyPlexMainPlayer.this.exoPlayer.getCurrentPosition()) {
                                EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                            } else {
                                EasyPlexMainPlayer.this.exoPlayer.seekTo(resume.getResumePosition().intValue());
                            }
                        } else {
                            EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                        }
                    } else {
                        EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                    }
                }

                @Override
                public void a(@NotNull k.d.o.c.b d) {
                    EasyPlexMainPlayer.this.disposables.b(d);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public final void restoreSeriesPosition() {
        if (playerConfig.getSettings().getResumeOffline() == 1) {
            // Offline mode parses the episode id as an int and passes the stored Resume to
            // ResumePositionObserver.
            this.apiService.observeResume(Integer.parseInt(((PlayerViewModel) getPlayerController()).getEpisodeId())).observe(this, new ResumePositionObserver(this));
        } else {
            apiService.getResume(((PlayerViewModel) getPlayerController()).getEpisodeId(), playerConfig.getSettings().apiKey).g(k.d.o.h.a.b_3)
                    .d(k.d.o.a.a.b.a()).b(new h_2() {
                @Override
                @SuppressLint("ClickableViewAccessibility")
                public void onError(@NotNull Throwable e) {
                    EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                }

                @Override
                public void onNext(@NotNull Object o) {
                    Resume resume = (Resume) o;
                    // The episode id and this device's id must both match. Otherwise, and on a
                    // null tmdb, playback starts at 0.
                    if (resume.getTmdb() != null && resume.getTmdb().equals(((PlayerViewModel) EasyPlexMainPlayer.this.getPlayerController()).getEpisodeId())
                            && ImageLoader.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                        // A point equal to the duration is treated as finished, so playback
                        // restarts at 0.
                        if (resume.getResumePosition().intValue() == EasyPlexMainPlayer.this.exoPlayer.getDuration()) {
                            EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                        } else {
                            EasyPlexMainPlayer.this.exoPlayer.seekTo(resume.getResumePosition().intValue());
                        }
                    } else {
                        EasyPlexMainPlayer.this.exoPlayer.seekTo(0L);
                    }
                }

                @Override
                public void a(@NotNull k.d.o.c.b d) {
                    EasyPlexMainPlayer.this.disposables.b(d);
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    public final void showWatchToUnlockDialog(AnimeDetailsResponse pos, int position) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        // The dialog cannot be cancelled, so back and outside taps leave it open; each of the
        // three listeners receives it.
        dialog.setCancelable(false);
        final WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // AdClickListener gets the episode list and index, so it can reach the chosen episode
        // after the ad.
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdClickListener(this, pos, position, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsListener(this, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
        // The attributes are applied after show(), with bottom gravity and wrap-content width and
        // height.
        dialog.getWindow().setAttributes(params);
    }

    public void hideAdBanner(boolean b) {
        binding.adBanner.setVisibility(View.GONE);
    }

    public void hideHeaderView(boolean b) {
        // false leaves the header as it is; this method never shows a hidden header.
        if (b)
            binding.headerView.setVisibility(View.GONE);
    }

    public void hideFooterView(boolean b) {
        // false leaves the footer as it is; this method never shows a hidden footer.
        if (b)
            binding.footerView.setVisibility(View.GONE);
    }

    public void showAudioTrackDialog() {
        // Nothing is shown when no tracks are mapped yet, for example before the source is
        // prepared.
        if (trackSelector.getCurrentMappedTrackInfo() == null) {
            return;
        }
        trackInfo = Assertions.checkNotNull(trackSelector.getCurrentMappedTrackInfo());
        // Each renderer that is supported and of audio type gets its own dialog, so two audio
        // renderers open two dialogs.
        for (int renderIndex = 0; renderIndex < trackInfo.getRendererCount(); renderIndex++) {
            if (TrackSelectionDialog.isSupportedRenderer(trackInfo, renderIndex) && trackInfo.getRendererType(renderIndex) == C.TRACK_TYPE_AUDIO) {
                boolean allowAdaptiveSelection =
                        trackSelector.getParameters().getRendererDisabled(renderIndex);
                TrackSelectionDialogBuilder builder =
                        new TrackSelectionDialogBuilder(EasyPlexMainPlayer.this, getString(R.string.audi), trackSelector, renderIndex);
                builder.setAllowAdaptiveSelections(allowAdaptiveSelection);
                // The dialog offers an option to turn the audio renderer off.
                builder.setShowDisableOption(true);
                builder.build().show();
            }
        }
    }

    /**
     * The PlayerAdCallbacks methods below have empty bodies, so these ad events have no effect in
     * this class.
     */
    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }

    @Override
    public void onAdPlaybackState(AdPlaybackState adPlaybackState) {
    }

    @Override
    public void onAdTapped() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Load callback of the movie interstitial; it keeps the player and the movie for the
     * full-screen callback, which starts the movie once the ad is dismissed.
     */
    public abstract static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Kept as fields because the anonymous subclass in loadInterstitialAd passes this holder
         * to AdFullScreenCallback.
         */
        public final EasyPlexMainPlayer player;
        public final Media media;

        public InterstitialLoadCallback(EasyPlexMainPlayer player, Media media) {
            this.player = player;
            this.media = media;
        }
    }

    /**
     * Load callback of the episode interstitial; it keeps the player, the episodes and the index
     * for the full-screen callback, which plays the episode once the ad is dismissed.
     */
    public abstract static class InterstitialHolder extends InterstitialAdLoadCallback {
        /**
         * Kept as fields because the anonymous subclass in loadEpisodeInterstitial passes this
         * holder to AdDismissCallback.
         */
        public final EasyPlexMainPlayer player;
        public final AnimeDetailsResponse episode;
        public final int index;

        public InterstitialHolder(EasyPlexMainPlayer player, AnimeDetailsResponse episode, int index) {
            this.player = player;
            this.episode = episode;
            this.index = index;
        }
    }

    /**
     * Receives the links the host extractor found for an episode; the quality dialog's listener
     * reaches the player through it.
     */
    public abstract static class StreamSelector implements c_2.a {
        public final EasyPlexMainPlayer player;

        public StreamSelector(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }
}
