/*
 * A data-binding view model that connects an ExoPlayer instance, the hosting player activity and
 * the screen's layouts. attachPlayer registers this object as the player's listener and starts
 * updateProgress, which re-posts itself on the main-thread handler every second while playback
 * runs. Each run copies position, duration and buffer into observable fields, triggers cue-point
 * ad events, refreshes the autoplay flag and fades the seekbar. The player callbacks and the
 * seekbar callbacks feed the same loop, and isSeeking freezes the position fields while the user
 * drags. bind copies a LinkResolver into the fields, and many methods cast playerActivity to
 * EasyPlexMainPlayer, so they need attachPlayer to have been called with that activity.
 */
package player.controller;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.SeekBar;

import e.b.c.AlertController;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import playback.LinkResolver;
import network.api.ApiClient;
import app.api.ApiService;
import app.core.data.repository.MediaRepository;
import app.player.listeners2.MediaSeasonObserver;
import app.player.listeners2.GenresObserver;
import app.player.listeners2.EpisodeListObserver3;
import app.player.listeners2.EpisodeCountdownObserver;
import app.player.listeners2.PlaylistObserver;
import app.player.listeners2.BasePlayerActivity;
import app.player.listeners2.ExternalPlayerPickerListener;
import app.player.listeners2.LinkFetchClickListener;
import app.player.listeners2.VideoQualityClickListener;
import app.player.controls.ClickHandler;
import ui.controller.PlayerControllerView;
import app.player.listeners2.HideClickListener;
import app.player.listeners2.HideFirstViewClickListener;
import app.player.listeners2.HideTimerClickListener;
import app.player.listeners2.HideOverlayClickListener;
import app.player.listeners2.CountdownDismissListener;
import app.player.listeners2.HideSecondViewClickListener;
import app.player.listeners2.HideBannerClickListener;
import app.player.listeners2.HideOverlayClickListener2;
import app.player.listeners2.PlayerGenresObserver;
import app.player.listeners2.SubtitleLoadCallback;
import app.player.listeners2.SubtitleListObserver;
import app.player.listeners2.ClickDelegateListener;
import app.player.listeners2.PerformClickListener2;
import app.player.listeners2.SubtitleListCallback;
import app.player.listeners2.MediaListObserver;
import app.player.listeners2.PerformClickListener;
import app.player.listeners2.GenreListObserver;
import app.player.listeners2.NextEpisodeFallbackObserver;
import app.player.listeners2.NextEpisodeObserver;
import app.player.listeners2.MediaSeasonObserver2;
import app.player.listeners2.GenresListObserver;
import app.player.listeners2.PerformEpisodeClickListener;
import player.activities.ValidationObserver;
import ads.events.AdEvent;
import ads.events.AdEventListener2;
import player.events.CuePointTracker;
import player.ads.state.AdDisplayState;
import player.ads.state.AdLoadingState;
import player.aspect.AspectRatioController;
import player.speed.PlayerHolder;
import player.speed.PlaybackSpeedClickListener;
import webview.bridge.AdRenderable;
import player.interfaces.PlayerController;
import player.speed.PlaybackSpeed;
import util.PlayerUtils;
import c.q.b.c.i0.h_2;
import c.q.b.c.r_2;

import com.velrenor.EasyPlexApp;
import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.player.views.EasyPlexPlayerView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;
import com.startapp.sdk.adsbase.StartAppAd;

import e.b.c.f_2;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * One instance serves three roles at once: the PlayerController the activity exposes, the player's
 * event listener and the seekbar's change listener. That is why its player callbacks and its
 * seekbar callbacks share isSeeking and the progress loop.
 */
public class PlayerViewModel extends BaseObservable implements PlayerController, Player.EventListener, SeekBar.OnSeekBarChangeListener {

    public static final String TAG = PlayerViewModel.class.getSimpleName();
    /**
     * Starts at STATE_IDLE. attachPlayer, onPlayerStateChanged, onPositionDiscontinuity and
     * onTimelineChanged update it, and updateProgress reads it to decide whether to schedule
     * another run.
     */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    /**
     * Tracks the playWhenReady flag, not whether frames are actually advancing. setPlayWhenReady
     * and onPlayerStateChanged update it only when it differs.
     */
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    public final e.l.i_2<String> speedLabel = new e.l.i_2<>(EasyPlexApp.context.getString(R.string.speed_normal));
    public final ObservableBoolean isError = new ObservableBoolean(false);
    public final ObservableFloat progressFraction = new ObservableFloat(0f);
    /**
     * bind fills this from the resolver's overview. saveProgressAndFinish and the end-of-playback
     * flow pass it as the id in getSeriesSeason and getAnimeSeason requests.
     */
    public final ObservableField<String> id = new ObservableField<>("");
    public final ObservableField<String> videoId = new ObservableField<>("");
    public final ObservableField<String> qualityLabel = new ObservableField<>("");
    public final ObservableField<String> imdbId = new ObservableField<>("");
    public final ObservableField<String> nextLabel = new ObservableField<>("");
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> showId = new ObservableField<>("");
    public final ObservableInt seekProgress = new ObservableInt();
    public final ObservableField<Uri> coverUri = new ObservableField<>();
    public final ObservableField<String> subtitlesLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.player_substitles));
    public final ObservableField<String> addToListLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> selectSubsLabel = new ObservableField<>(EasyPlexApp.context.getString(R.string.select_subs_player));
    public final ObservableField<String> mediaId = new ObservableField<>("");
    public final ObservableField<String> seriesName = new ObservableField<>("");
    public final ObservableField<String> sourceId = new ObservableField<>("");
    public final ObservableField<String> episodeLabel = new ObservableField<>("");
    public final ObservableField<Boolean> adShowing = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<String> mediaTitle = new ObservableField<>("");
    public final ObservableField<String> selectedSource = new ObservableField<>();
    public final ObservableField<String> mediaType = new ObservableField<>("");
    public final ObservableField<Uri> fallbackUri = new ObservableField<>();
    /**
     * Milliseconds as the player reports them; updateProgress writes it together with position and
     * bufferedPosition.
     */
    public final ObservableField<Long> duration = new ObservableField<>(0L);

    /**
     * Written by updateProgress only while isSeeking is false, so a drag in progress is not
     * overwritten by the playing position.
     */
    public final ObservableField<Long> position = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedPosition = new ObservableField<>(0L);
    /**
     * Formatted strings that updateTimeLabels rebuilds on every progress run and while the seekbar
     * is dragged.
     */
    public final ObservableField<String> timeLeftLabel = new ObservableField<>("");
    public final ObservableField<String> currentTimeLabel = new ObservableField<>("");
    public final ObservableField<Boolean> isSeekable = new ObservableField<>(false);
    public final ObservableField<Boolean> isMuted = new ObservableField<>(false);
    public final ObservableField<String> videoUri = new ObservableField<>("");
    public final ObservableField<Boolean> isControlsLocked = new ObservableField<>(false);
    public final ObservableField<Boolean> needToLock = new ObservableField<>(false);
    public final ObservableField<Boolean> isSubtitleEnabled = new ObservableField<>(false);
    public final ObservableField<String> aspectRatioLabel = new ObservableField<>("4:3");
    public final ObservableField<String> episodeNumber = new ObservableField<>("");
    public final ObservableField<String> logoUrl = new ObservableField<>("");
    public final ObservableInt playbackPosition = new ObservableInt();
    public final ObservableField<Boolean> subtitlesVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> isBuffering = new ObservableField<>(false);
    public final ObservableField<Boolean> isFullscreen = new ObservableField<>(false);
    public final ObservableField<String> episodeTitle = new ObservableField<>("");
    public final ObservableInt speedIndex = new ObservableInt(0);
    public final ObservableField<Boolean> isPlaybackEnded = new ObservableField<>(false);
    /**
     * updateProgress turns this off once playback passes skipThresholdSeconds, provided both the
     * media id and the media type are non-empty.
     */
    public final ObservableField<Boolean> adPlaying = new ObservableField<>(false);
    /**
     * Recomputed on each progress run from the stored preference, so anything it is bound to
     * follows a change in that preference.
     */
    public final ObservableField<Boolean> autoPlayEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> isCastActive = new ObservableField<>(false);
    public final ObservableField<String> upNextLabel = new ObservableField<>("");
    public final ObservableField<String> descriptionText = new ObservableField<>("");
    public final ObservableInt seasonCount = new ObservableInt();
    /**
     * In seconds, while positions are in milliseconds. updateProgress multiplies it by 1000 before
     * comparing; for example, 90 becomes 90000 ms.
     */
    public final ObservableInt skipThresholdSeconds = new ObservableInt(0);
    public final ObservableField<Boolean> isCompleted = new ObservableField<>(false);
    public final ObservableField<Boolean> isSkipVisible = new ObservableField<>(false);
    /**
     * Declared as AdRenderable, but the methods cast it to EasyPlexMainPlayer and to
     * BasePlayerActivity. The object passed to attachPlayer must therefore be both, or those casts
     * throw ClassCastException.
     */
    public AdRenderable playerActivity;
    /**
     * The media given to bind. The getters at the end of the class read it directly and return
     * null (or 0) until bind has run. Several methods throw AssertionError when it is still null
     * while the activity is active.
     */
    public LinkResolver sessionTracker;
    public SimpleExoPlayer player;
    public EasyPlexPlayerView playerView;
    /**
     * A new AspectRatioController is built on each attachPlayer that actually switches players,
     * using the view's context and this model.
     */
    public AspectRatioController listener;
    /**
     * Updated by videoListener each time the video size changes. It stays 0 until the first size
     * report.
     */
    public float videoAspectRatio;
    /**
     * Bound to the main looper, so updateRunnable runs on the UI thread where it touches bindings,
     * views and animations.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True from onStartTrackingTouch until onStopTrackingTouch. While it is set, updateProgress
     * leaves the position, duration and buffer fields untouched.
     */
    public boolean isSeeking;

    /**
     * A single stored Runnable, so removeCallbacks in updateProgress can cancel the pending run
     * before posting the next one. A fresh lambda on each post would not match and would stack
     * parallel loops.
     */
    public final Runnable updateRunnable = this::updateProgress;
    public SharedPreferences preferences;

    /**
     * Reads the flag that updateProgress last derived from the autoplay preference.
     */
    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled.b;
    }

    public void setAdPlaying(boolean playing) {
        adPlaying.h(playing);
    }

    public Integer getPlaybackPosition() {
        return playbackPosition.b;
    }

    /**
     * Saves watch history and the resume point, then opens the browse panel that fits the media
     * type. "0" opens the movies panel; "1" and "anime" open the series panel. Any other type only
     * saves.
     */
    public void bindMainPlayerControls() {
        EasyPlexMainPlayer mainPlayerControls = (EasyPlexMainPlayer) playerActivity;

        mainPlayerControls.saveWatchHistory();
        mainPlayerControls.saveResumePosition();
        // Movies wire their own open and close buttons. The repository's genres request is handed
        // to GenreListObserver, which is bound to the activity.
        if ("0".equals(((PlayerViewModel) mainPlayerControls.getPlayerController()).getMediaType())) {

            mainPlayerControls.binding.moviesButton.setOnClickListener(new PerformClickListener(mainPlayerControls));
            mainPlayerControls.binding.moviesLayout.setVisibility(View.VISIBLE);
            mainPlayerControls.binding.closeMoviesButton.setOnClickListener(new HideFirstViewClickListener(mainPlayerControls));

            mainPlayerControls.mediaRepository.getGenres().g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new GenreListObserver(mainPlayerControls));
        } else if ("1".equals(((PlayerViewModel) mainPlayerControls.getPlayerController()).getMediaType())) {

            mainPlayerControls.saveWatchHistory();
            mainPlayerControls.saveResumePosition();

            mainPlayerControls.binding.seriesButton.setOnClickListener(new PerformClickListener2(mainPlayerControls));
            mainPlayerControls.binding.seriesLayout.setVisibility(View.VISIBLE);
            mainPlayerControls.binding.closeSeriesButton.setOnClickListener(new HideSecondViewClickListener(mainPlayerControls));

            mainPlayerControls.mediaRepository.getGenres().g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new GenresListObserver(mainPlayerControls));
        } else if ("anime".equals(((PlayerViewModel) mainPlayerControls.getPlayerController()).getMediaType())) {

            mainPlayerControls.saveWatchHistory();
            mainPlayerControls.saveResumePosition();

            mainPlayerControls.binding.seriesButton.setOnClickListener(new PerformClickListener2(mainPlayerControls));
            mainPlayerControls.binding.seriesLayout.setVisibility(View.VISIBLE);
            mainPlayerControls.binding.closeSeriesButton.setOnClickListener(new HideSecondViewClickListener(mainPlayerControls));

            mainPlayerControls.mediaRepository.getGenres().g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new GenresObserver(mainPlayerControls));
        }
    }

    /**
     * Despite the name, nothing is saved here. The method either ends the task stack or asks for
     * the season of the current media so that the observer can move to the next episode.
     */
    public void saveProgressAndFinish() {
        EasyPlexMainPlayer mainPlayerControls = (EasyPlexMainPlayer) playerActivity;

        // If the stored value equals noValue, the task stack is closed instead of
        // loading the next item.
        if (mainPlayerControls.preferences.getString(mainPlayerControls.prefKey, mainPlayerControls.noValue).equals(mainPlayerControls.noValue)) {
            mainPlayerControls.finishAffinity();
        } else {
            // Only type "1" uses the series season request with NextEpisodeObserver. Every other
            // type, including "0" and "anime", takes the anime season request with
            // NextEpisodeFallbackObserver. The media type must not be null, because equals is
            // called on it.
            if (((PlayerViewModel) mainPlayerControls.getPlayerController()).getMediaType().equals("1")) {
                MediaRepository repository = mainPlayerControls.mediaRepository;
                String id = ((PlayerViewModel) mainPlayerControls.getPlayerController()).getId();
                String apiKey = mainPlayerControls.settingsManager.getSettings().apiKey;
                repository.apiService.getSeriesSeason(id, apiKey)
                        .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c().subscribe(new NextEpisodeObserver(mainPlayerControls));
            } else {
                MediaRepository repository = mainPlayerControls.mediaRepository;
                String id = ((PlayerViewModel) mainPlayerControls.getPlayerController()).getId();
                String apiKey = mainPlayerControls.settingsManager.getSettings().apiKey;
                repository.apiService.getAnimeSeason(id, apiKey)
                        .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c().subscribe(new NextEpisodeFallbackObserver(mainPlayerControls));
            }
        }
    }


    public String getId() {
        return id.b;
    }

    /**
     * Saves history and the resume point, then shows the episodes panel and loads the media that
     * fills it. Type "1" loads through mediaRepository.getMediaById into MediaSeasonObserver2;
     * every other type loads through sourceProvider.getMedia into MediaSeasonObserver.
     */
    public void setupAdButtons() {
        EasyPlexMainPlayer mainPlayerControls = (EasyPlexMainPlayer) playerActivity;

        mainPlayerControls.saveWatchHistory();
        mainPlayerControls.saveResumePosition();
        mainPlayerControls.binding.episodesButton.setOnClickListener(new PerformEpisodeClickListener(mainPlayerControls));
        mainPlayerControls.binding.episodesLayout.setVisibility(View.VISIBLE);
        mainPlayerControls.binding.closeEpisodesButton.setOnClickListener(new HideClickListener(mainPlayerControls));
        if (((PlayerViewModel) mainPlayerControls.getPlayerController()).getMediaType().equals("1")) {
            mainPlayerControls.mediaRepository.getMediaById(((PlayerViewModel) mainPlayerControls.getPlayerController()).getMediaId())
                    .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c().b(new MediaSeasonObserver2(mainPlayerControls));
        } else {
            mainPlayerControls.sourceProvider.getMedia(((PlayerViewModel) mainPlayerControls.getPlayerController()).getMediaId())
                    .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c().subscribe(new MediaSeasonObserver(mainPlayerControls));
        }
    }

    /**
     * Seeks the activity's exoPlayer field to the start, not the player passed to attachPlayer.
     */
    public void restartVideo() {
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) playerActivity;
        mainPlayer.exoPlayer.seekTo(0L);
    }

    /**
     * Shows the suggestions panel and wires its buttons. It then requests the category list,
     * taking the api key from the repository's userSession rather than from settingsManager.
     */
    public void setupNextButtons() {
        EasyPlexMainPlayer mainPlayerControls = (EasyPlexMainPlayer) playerActivity;

        mainPlayerControls.binding.suggestionsLayout.setVisibility(View.VISIBLE);
        mainPlayerControls.binding.closeSuggestionsButton.setOnClickListener(new HideOverlayClickListener2(mainPlayerControls));
        mainPlayerControls.binding.suggestionsButton.setOnClickListener(new ClickDelegateListener(mainPlayerControls));

        MediaRepository repository = mainPlayerControls.mediaRepository;
        repository.apiService.getCategoriesList(repository.userSession.getSettings().apiKey)
                .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).b(new PlayerGenresObserver(mainPlayerControls));
    }

    /**
     * Despite the name, this opens the activity's audio-track dialog.
     */
    public void showControls() {
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) playerActivity;
        mainPlayer.showAudioTrackDialog();
    }

    /**
     * Clamps the target between 0 and the duration. At 5000 ms with an offset of -10000 the target
     * becomes 0; at 58000 ms with an offset of 10000 and a 60000 ms duration it becomes 60000. It
     * does nothing when no player is attached.
     */
    public void seekBy(long offsetMs) {
        if (player == null) {
            return;
        }
        long position = player.getCurrentPosition() + offsetMs;
        if (position < 0) {
            position = 0;
        }
        position = Math.min(position, player.getDuration());
        // When the activity is active, bind must already have set sessionTracker, or an
        // AssertionError is thrown before the seek happens.
        if (playerActivity != null && ((BasePlayerActivity) playerActivity).isActive) {
            LinkResolver sessionTracker = this.sessionTracker;
            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) playerActivity;
            if (sessionTracker == null) {
                throw new AssertionError();
            }
            sessionTracker.toString();
        }
        if (player != null) {
            player.seekTo(player.getCurrentWindowIndex(), position);
        }
    }

    /**
     * Passing the player that is already attached returns at once, so a repeated call does not
     * register this model twice or rebuild the aspect controller.
     */
    public void attachPlayer(SimpleExoPlayer player, AdRenderable playerActivity, EasyPlexPlayerView playerView) {
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer == player) {
            return;
        }
        this.playerView = playerView;
        // The aspect controller applies the stored ratio to this view; the resize control cycles it.
        this.listener = new AspectRatioController(playerView.getContext(), this);
        // Detaches from the previous player first, so its state changes no longer update these
        // fields.
        if (currentPlayer != null) {
            currentPlayer.removeListener(this);
        }
        this.player = player;
        player.addListener(this);
        this.player.addVideoListener(videoListener);
        // Copies the new player's current state now, so the progress loop's idle or ended check
        // sees the real state without waiting for a callback.
        playbackState.h(this.player.getPlaybackState());
        // playerActivity is set before updateProgress, because the loop schedules its next run
        // only when the activity is present and active.
        this.playerActivity = playerActivity;
        updateProgress();
    }

    /**
     * Does nothing before attachPlayer has supplied a view.
     */
    public void setAspectRatio(float aspectRatio) {
        if (playerView != null) {
            playerView.setAspectRatio(aspectRatio);
        }
    }

    public void setSubtitlesLabel(String label) {
        subtitlesLabel.h(label);
    }

    /**
     * The player and isPlaying change only when a player is attached. Like seekBy, an active
     * activity needs sessionTracker to be set, or an AssertionError is thrown.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        if (player != null) {
            player.setPlayWhenReady(playWhenReady);
            if (playWhenReady != isPlaying.b) {
                isPlaying.h(playWhenReady);
            }
        }
        if (playerActivity != null && ((BasePlayerActivity) playerActivity).isActive) {
            LinkResolver sessionTracker = this.sessionTracker;
            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) playerActivity;
            if (sessionTracker == null) {
                throw new AssertionError();
            }
            sessionTracker.toString();
        }
    }

    /**
     * Returns before changing subtitlesVisible when no view is attached yet. INVISIBLE keeps the
     * subtitle view's layout space, where GONE would release it.
     */
    public void setSubtitlesVisible(boolean visible) {
        if (playerView == null) {
            return;
        }
        View subtitleView = playerView.getSubtitleView();
        if (subtitleView != null) {
            subtitleView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        if (playerActivity != null && ((BasePlayerActivity) playerActivity).isActive) {
            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) playerActivity;
        }
        subtitlesVisible.h(visible);
    }

    /**
     * One run of the progress loop, called directly by attachPlayer and the player callbacks, and
     * every second through updateRunnable. The work after the field update needs an active
     * activity; without one, the loop does not schedule another run.
     */
    public final void updateProgress() {
        // With no player attached, position, duration and buffer all read as 0.
        long position = player == null ? 0 : player.getCurrentPosition();
        long duration = player == null ? 0 : player.getDuration();
        long bufferedPosition = player == null ? 0 : player.getBufferedPosition();

        if (!isSeeking) {
            this.position.h(position);
            this.duration.h(duration);
            this.bufferedPosition.h(bufferedPosition);
            updateTimeLabels(position, duration);
        }

        new StringBuilder("updateProgress:----->")
                .append(this.position.b)
                .toString();

        if (playerActivity != null && ((BasePlayerActivity) playerActivity).isActive) {
            LinkResolver sessionTracker = this.sessionTracker;
            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) playerActivity;
            if (sessionTracker == null) {
                throw new AssertionError();
            }
            // Handle cue points
            CuePointTracker cuePointManager = mainPlayer.cuePointTracker;
            // No ad event is raised while an ad is already displaying or loading.
            AdEventListener2 adState = cuePointManager.presenter.currentState;
            if (!(adState instanceof AdDisplayState) && !(adState instanceof AdLoadingState)) {

                // An edge trigger: the active flag lets a match in adjustedCuePoints raise
                // MAKE_AD_CALL only once. The flag is set again only after a run where the
                // position no longer matches, so one cue point makes one ad call. A negative
                // currentIndex skips the call but still uses up the trigger.
                if (cuePointManager.findCuePoint(cuePointManager.adjustedCuePoints, position) && cuePointManager.active) {
                    cuePointManager.active = false;
                    if (cuePointManager.currentIndex >= 0) {
                        long cuePoint = cuePointManager.cuePoints[cuePointManager.currentIndex];
                        cuePointManager.presenter.setCuePoint(cuePoint);
                        cuePointManager.presenter.transitionTo(AdEvent.MAKE_AD_CALL);
                    }
                } else if (!cuePointManager.findCuePoint(cuePointManager.adjustedCuePoints, position)) {
                    cuePointManager.active = true;
                }

                // Handle ad display
                if (cuePointManager.findCuePoint(cuePointManager.cuePoints, position) && cuePointManager.ready) {
                    cuePointManager.ready = false;
                    cuePointManager.presenter.transitionTo(AdEvent.SHOW_ADS);
                } else if (!cuePointManager.findCuePoint(cuePointManager.cuePoints, position)) {
                    cuePointManager.ready = true;
                }
            }

            // Skip threshold logic
            if (!((PlayerViewModel) mainPlayer.getPlayerController()).getMediaId().isEmpty() &&
                    !((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType().isEmpty()) {
                int threshold = ((PlayerViewModel) mainPlayer.getPlayerController()).skipThresholdSeconds.b;
                // For example, with a threshold of 30, adPlaying turns off on the first run after
                // 30000 ms. The check repeats on every later run.
                if (threshold * 1000 < position) {
                    ((PlayerViewModel) mainPlayer.getPlayerController()).setAdPlaying(false);
                }
            }

            // Handle UI animations
            if (6500L < position) {
                // Runs on every progress run after 6.5 seconds, each time starting a new 500 ms
                // animation toward alpha 0 on the linear seekbar.
                mainPlayer.binding.linearSeekbar.animate()
                        .translationZ(mainPlayer.binding.linearSeekbar.getHeight())
                        .alpha(0.0f)
                        .setDuration(500);
            }

            // Sent once per player session
            if (!mainPlayer.validationSent) {
                // The request carries the stored "brx" string and the app name, version and
                // package joined with " -//- ". validationSent is set as soon as the request is
                // issued, without waiting for its result, so this loop does not send it again.
                String brxData = mainPlayer.preferences.getString("brx", "");
                String params = mainPlayer.appName + " -//- " + mainPlayer.appVersion + " -//- " + mainPlayer.getPackageName();
                mainPlayer.mediaRepository.sendValidation(brxData, params)
                        .g(k.d.o.h.a.b_3)
                        .d(k.d.o.a.a.b.a())
                        .b(new ValidationObserver(mainPlayer));
                mainPlayer.validationSent = true;
            }

            PlayerController playerVM = (PlayerController) mainPlayer.getPlayerController();
            // Auto-play is enabled only when the stored value under prefKey differs from
            // noValue. It is refreshed on every tick, so a change to the preference
            // takes effect within about a second.
            boolean hasData = !mainPlayer.preferences
                    .getString(mainPlayer.prefKey, mainPlayer.noValue)
                    .equals(mainPlayer.noValue);
            ((PlayerViewModel) playerVM).autoPlayEnabled.h(hasData);

            // Because this runs on every progress run, the screen closes within about a second
            // once the preference takes the noValue default, even in mid-playback.
            if (mainPlayer.preferences.getString(mainPlayer.prefKey, mainPlayer.noValue).equals(mainPlayer.noValue)) {
                mainPlayer.finishAffinity();
            }

            // Cancels any pending run before possibly posting one. Calls from player callbacks
            // therefore replace the scheduled run instead of adding a second loop.
            handler.removeCallbacks(updateRunnable);
            int playbackState = this.playbackState.b;
            // The next run is posted 1 s later only when the state is neither idle nor ended, the
            // activity is active, and the player is absent or set to play. A paused player stops
            // the loop until a callback calls updateProgress again.
            if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && ((BasePlayerActivity) playerActivity).isActive) {
                SimpleExoPlayer player = this.player;
                if (player == null || player.getPlayWhenReady()) {
                    handler.postDelayed(updateRunnable, 1000L);
                }
            }
        }
    }

    /**
     * Keeps videoAspectRatio current. The remaining callbacks need no work here.
     */
    public final VideoListener videoListener = new VideoListener() {
        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            h_2.b(this, width, height);
        }

        @Override
        public void onRenderedFirstFrame() {
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            // A zero height would divide by zero, so the ratio falls back to 1.0. Otherwise the
            // width is scaled by the pixel aspect: 1920x1080 at 1.0 gives about 1.78, and
            // 1440x1080 at 1.333 gives the same.
            if (height == 0) {
                videoAspectRatio = 1.0f;
            } else {
                videoAspectRatio = (width * pixelWidthHeightRatio) / height;
            }
        }
    };


    /**
     * Remaining time is duration minus position; with a 600000 ms duration at 150000 ms, 450000 ms
     * is formatted. playerView must be attached, because its context supplies the up-next prefix.
     */
    public void updateTimeLabels(long position, long duration) {
        timeLeftLabel.h(PlayerUtils.formatTime(duration - position, true));
        upNextLabel.h(playerView.getContext().getString(R.string.up_next) + PlayerUtils.formatTime(duration - position, true));
        currentTimeLabel.h(PlayerUtils.formatTime(position, false));
    }

    /**
     * The subtitles entry point. If the preference holds noValue, it ends the task stack. If
     * auto-subtitles is 1, it searches subtitles through ApiClient. Otherwise it opens the
     * subtitles panel and loads its list through mediaRepository.
     */
    public void setupSourceOptions() {
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this.playerActivity;

        if (mainPlayer.preferences.getString(mainPlayer.prefKey, mainPlayer.noValue).equals(mainPlayer.noValue)) {
            mainPlayer.finishAffinity();
        } else if (mainPlayer.settingsManager.getSettings().getAutosubtitles() == 1) {
            // Movies ("0") search by showId, which bind fills from the resolver's referer. Every
            // other type searches by episode id, showId and sourceId, with different callbacks.
            if (((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType().equals("0")) {
                ApiClient.retrofit.b(ApiService.class)
                        .searchByImdbId(((PlayerViewModel) mainPlayer.getPlayerController()).getShowId())
                        .c(new SubtitleListCallback(mainPlayer));
            } else {
                ApiClient.retrofit.b(ApiService.class)
                        .searchEpisodeByImdb(
                                ((PlayerViewModel) mainPlayer.getPlayerController()).getEpisodeTmdb(),
                                ((PlayerViewModel) mainPlayer.getPlayerController()).getShowId(),
                                ((PlayerViewModel) mainPlayer.getPlayerController()).getSourceId()
                        ).c(new SubtitleLoadCallback(mainPlayer));
            }
        } else {
            mainPlayer.binding.subtitlesLayout.setVisibility(View.VISIBLE);
            mainPlayer.binding.closeSubtitlesButton.setOnClickListener(new HideBannerClickListener(mainPlayer));

            // Movies load the media detail by mediaId into MediaListObserver. Other types load
            // series subtitles by title into SubtitleListObserver.
            if (((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType().equals("0")) {
                mainPlayer.mediaRepository.apiService.getMediaDetail(((PlayerViewModel) mainPlayer.getPlayerController()).getMediaId(), mainPlayer.settingsManager.getSettings().apiKey)
                        .g(k.d.o.h.a.b_3)
                        .d(k.d.o.a.a.b.a())
                        .b(new MediaListObserver(mainPlayer));
            } else {
                MediaRepository repository = mainPlayer.mediaRepository;
                String title = ((PlayerViewModel) mainPlayer.getPlayerController()).getTitle();
                String apiKey = mainPlayer.settingsManager.getSettings().apiKey;
                repository.apiService.getSeriesSubtitles(title, apiKey)
                        .g(k.d.o.h.a.b_3)
                        .d(k.d.o.a.a.b.a())
                        .c()
                        .b(new SubtitleListObserver(mainPlayer));
            }
        }
    }

    /**
     * Opens the player's options sheet (servers, quality, captions, audio, external players,
     * refresh, speed), as the controls' settings button does.
     */
    public void showQualityBottomDialog() {
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) playerActivity;
        // The controls view must be a PlayerControllerView whose binding implements ClickCallback;
        // otherwise these casts throw ClassCastException.
        PlayerControllerView controls = (PlayerControllerView) mainPlayer.binding.playerView.controlView;
        new ClickHandler((ClickHandler.ClickCallback) controls.binding, 6).onClick(playerView);
    }

    /**
     * Opens the servers panel with the links of the media or of its episodes.
     */
    public void showSourcesPanel() {
        new LinkFetchClickListener((EasyPlexMainPlayer) playerActivity).onClick(playerView);
    }

    /**
     * Opens the video quality choice of the current source.
     */
    public void showQualityDialog() {
        new VideoQualityClickListener((EasyPlexMainPlayer) playerActivity).onClick(playerView);
    }

    /**
     * Opens the subtitles panel.
     */
    public void showSubtitleDialog() {
        // Runs the same path as setupSourceOptions, so opening subtitles can also end the task
        // stack when the preference holds noValue.
        setupSourceOptions();
    }

    /**
     * Offers the external players the stream can be handed to.
     */
    public void showOtherPlayerDialog() {
        new ExternalPlayerPickerListener((EasyPlexMainPlayer) playerActivity).onClick(playerView);
    }

    /**
     * The saved point the resume control seeks to; null while none is offered.
     */
    public ResumeInfo resumeInfo;
    public final ObservableBoolean resumeVisible = new ObservableBoolean(false);

    /**
     * A saved playback point, in seconds from the start.
     */
    public static final class ResumeInfo {
        public final long positionSeconds;

        public ResumeInfo(long positionSeconds) {
            this.positionSeconds = positionSeconds;
        }
    }

    /**
     * Returns the resolver from bind, or null before the first bind.
     */
    public LinkResolver getCurrentMedia() {
        return sessionTracker;
    }

    public ResumeInfo getResumeInfo() {
        return resumeInfo;
    }

    public void setResumeVisible(boolean visible) {
        resumeVisible.h(visible);
    }

    /**
     * Builds a single-choice list of all PlaybackSpeed entries and preselects the one closest to
     * the player's current speed. dialogHelper.settings supplies the strings, the dialog context
     * and the window whose system UI flags are copied.
     */
    public void showSpeedDialog() {
        if (playerActivity == null) return;

        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) playerActivity;
        PlayerHolder dialogHelper = activity.playerHolder;

        ArrayList<String> labelList = new ArrayList<>();
        ArrayList<Float> speedList = new ArrayList<>();
        // Labels and speeds are added in the same PlaybackSpeed.getAll() order, so a row index in
        // the dialog picks the matching speed in PlaybackSpeedClickListener.
        for (PlaybackSpeed speedSetting : PlaybackSpeed.getAll()) {
            labelList.add(dialogHelper.settings.getString(speedSetting.titleRes));
            speedList.add(speedSetting.speed);
        }
        String[] speedLabels = labelList.toArray(new String[0]);

        // dialogHelper.player must be set, or this throws NullPointerException.
        float currentSpeed = dialogHelper.player.getPlaybackParameters().speed;

        PlaybackSpeed selectedSpeedSetting = null;
        for (PlaybackSpeed speedSetting : PlaybackSpeed.getAll()) {
            // A tolerance of 0.01 absorbs float error; a current speed of 1.2500001 still matches
            // the 1.25 entry. With no entry in range, selectedSpeedSetting stays null and indexOf
            // yields -1.
            if (Math.abs(speedSetting.speed - currentSpeed) < 0.01f) {
                selectedSpeedSetting = speedSetting;
                break;
            }
        }

        int selectedPosition = PlaybackSpeed.getAll().indexOf(selectedSpeedSetting);

        f_2.a builder = new f_2.a(dialogHelper.settings);
        PlaybackSpeedClickListener adapter = new PlaybackSpeedClickListener(dialogHelper, speedList, labelList);

        AlertController.b params = builder.a;
        params.p = speedLabels;
        params.r = adapter;
        params.t = selectedPosition;
        params.s = true;

        Dialog dialog = builder.a();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }

        // The window is shown non-focusable, the activity's system UI flags are copied onto its
        // decor view, and only then does it become focusable again. Showing the dialog therefore
        // does not bring back system bars that the activity hid.
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        dialog.show();
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                dialogHelper.settings.getWindow().getDecorView().getSystemUiVisibility()
        );
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public String getTitle() {
        return title.b;
    }

    public String getShowId() {
        return showId.b;
    }

    public String getEpisodeNumber() {
        return episodeNumber.b;
    }

    public String getLogoUrl() {
        return logoUrl.b;
    }

    public String getVideoId() {
        return videoId.b;
    }

    public String getAspectRatioLabel() {
        return aspectRatioLabel.b;
    }

    /**
     * Nothing in this class sets isError back to false.
     */
    @Override
    public void onPlayerError(@NotNull ExoPlaybackException error) {
        isError.h(true);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Fields are updated only on a real change, so bound views are not notified about repeated
        // identical values.
        if (playbackState != this.playbackState.b) {
            this.playbackState.h(playbackState);
        }

        if (playWhenReady != isPlaying.b) {
            isPlaying.h(playWhenReady);
        }

        // Refreshes the fields and, when playback resumes, restarts the one-second loop that
        // pausing had stopped.
        updateProgress();

        // The end-of-playback flow runs only on the transition into STATE_ENDED while
        // isPlaybackEnded is still false. It reads the ended state from the activity's
        // injected view model (playerViewModel), and it is skipped when that one already reports ended.
        if (!isPlaybackEnded.b && playbackState == Player.STATE_ENDED) {

            EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) playerActivity;
            if (mainPlayer.playerViewModel.playbackState.b != Player.STATE_ENDED) {
                // The autoplay preference and the non-empty checks apply to types "0", "1" and
                // "anime" alike. Anything else, or autoplay off, goes back via onBackPressed.
                if (mainPlayer.preferences.getBoolean("autoplay_check", true)
                        && !((PlayerViewModel) mainPlayer.getPlayerController()).getMediaId().isEmpty()
                        && !((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType().isEmpty()
                        && (((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType().equals("0")
                        || ((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType().equals("1")
                        || ((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType().equals("anime"))) {

                    // Hide the open panels
                    if (mainPlayer.binding.seriesLayout.getVisibility() == View.VISIBLE)
                        mainPlayer.binding.seriesLayout.setVisibility(View.GONE);
                    if (mainPlayer.binding.episodesLayout.getVisibility() == View.VISIBLE)
                        mainPlayer.binding.episodesLayout.setVisibility(View.GONE);
                    if (mainPlayer.binding.moviesLayout.getVisibility() == View.VISIBLE)
                        mainPlayer.binding.moviesLayout.setVisibility(View.GONE);
                    if (mainPlayer.binding.episodesLayout.getVisibility() == View.VISIBLE)
                        mainPlayer.binding.episodesLayout.setVisibility(View.GONE);
                    if (mainPlayer.binding.suggestionsLayout.getVisibility() == View.VISIBLE)
                        mainPlayer.binding.suggestionsLayout.setVisibility(View.GONE);
                    if (mainPlayer.binding.seasonEpisodeLayout.getVisibility() == View.VISIBLE)
                        mainPlayer.binding.seasonEpisodeLayout.setVisibility(View.GONE);
                    if (mainPlayer.binding.subtitlesLayout.getVisibility() == View.VISIBLE)
                        mainPlayer.binding.subtitlesLayout.setVisibility(View.GONE);

                    // A StartAppAd is created only when the configured ad network is "StartApp"
                    // and a StartApp id is set; the ad is not shown here.
                    if ("StartApp".equals(mainPlayer.settingsManager.getSettings().getAdNetwork())) {
                        if (mainPlayer.settingsManager.getSettings().getStartappId() != null) {
                            mainPlayer.startAppAd = new StartAppAd(mainPlayer);
                        }
                    }

                    // All three branches show the next-episode panel with a 500 ms fade-in. Each
                    // shows its loader and hides the info and buttons until the observer fills
                    // them. They differ in the close listener and the request.
                    boolean isSeries = ((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType().equals("1");
                    boolean isAnime = ((PlayerViewModel) mainPlayer.getPlayerController()).getMediaType().equals("anime");

                    // Series ask for the season by id and count down through
                    // EpisodeCountdownObserver.
                    if (isSeries) {
                        mainPlayer.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(500);
                        mainPlayer.binding.nextEpisodeLayout.startAnimation(fadeIn);

                        mainPlayer.binding.closeNextEpisodeButton.setOnClickListener(new HideOverlayClickListener(mainPlayer));

                        mainPlayer.binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
                        mainPlayer.binding.nextEpisodeInfo.setVisibility(View.GONE);
                        mainPlayer.binding.nextEpisodeButtons.setVisibility(View.GONE);

                        MediaRepository repository = mainPlayer.mediaRepository;
                        String id = ((PlayerViewModel) mainPlayer.getPlayerController()).getId();
                        String apiKey = mainPlayer.settingsManager.getSettings().apiKey;
                        repository.apiService
                                .getSeriesSeason(id, apiKey)
                                .g(k.d.o.h.a.b_3)
                                .d(k.d.o.a.a.b.a())
                                .c()
                                .b(new EpisodeCountdownObserver(mainPlayer));

                    } else if (isAnime) {
                        mainPlayer.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(500);
                        mainPlayer.binding.nextEpisodeLayout.startAnimation(fadeIn);

                        mainPlayer.binding.closeNextEpisodeButton.setOnClickListener(new HideTimerClickListener(mainPlayer));

                        mainPlayer.binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
                        mainPlayer.binding.nextEpisodeInfo.setVisibility(View.GONE);
                        mainPlayer.binding.nextEpisodeButtons.setVisibility(View.GONE);

                        MediaRepository repository = mainPlayer.mediaRepository;
                        String id = ((PlayerViewModel) mainPlayer.getPlayerController()).getId();
                        String apiKey = mainPlayer.settingsManager.getSettings().apiKey;
                        repository.apiService
                                .getAnimeSeason(id, apiKey)
                                .g(k.d.o.h.a.b_3)
                                .d(k.d.o.a.a.b.a()).c().b(new EpisodeListObserver3(mainPlayer));

                    } else {
                        // Reached only by type "0": random content is requested for the playlist,
                        // and closing goes through CountdownDismissListener.
                        mainPlayer.binding.nextEpisodeLayout.setVisibility(View.VISIBLE);
                        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                        fadeIn.setDuration(500);
                        mainPlayer.binding.nextEpisodeLayout.startAnimation(fadeIn);

                        mainPlayer.binding.closeNextEpisodeButton.setOnClickListener(new CountdownDismissListener(mainPlayer));

                        mainPlayer.binding.nextEpisodeLoader.setVisibility(View.VISIBLE);
                        mainPlayer.binding.nextEpisodeInfo.setVisibility(View.GONE);
                        mainPlayer.binding.nextEpisodeButtons.setVisibility(View.GONE);

                        MediaRepository repository = mainPlayer.mediaRepository;
                        repository.apiService.getRandomContent(repository.userSession.getSettings().apiKey)
                                .g(k.d.o.h.a.b_3)
                                .d(k.d.o.a.a.b.a())
                                .c()
                                .b(new PlaylistObserver(mainPlayer));
                    }

                } else {
                    mainPlayer.onBackPressed();
                }
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // After a seek or a jump between items, this re-reads the state (STATE_IDLE without a
        // player) and refreshes the fields and labels at once.
        int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        this.playbackState.h(playbackState);
        updateProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user preview the target time. The position fields stay frozen by
        // isSeeking, and a player must be attached here because getDuration is called without a
        // check.
        if (fromUser) {
            updateTimeLabels(PlayerUtils.getSeekPosition(player.getDuration(), seekBar), player.getDuration());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isSeeking = true;
    }

    /**
     * Seeks to the seekbar's mapped position, then clears isSeeking so the next progress run
     * writes the real position. isSeeking is cleared even when no player is attached.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (player != null) {
            long seekPosition = PlayerUtils.getSeekPosition(player.getDuration(), seekBar);
            if (playerActivity != null && ((BasePlayerActivity) playerActivity).isActive) {
                if (player != null) {
                    player.getCurrentPosition();
                }
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) playerActivity;
                LinkResolver sessionTracker = this.sessionTracker;
                if (sessionTracker == null) {
                    throw new AssertionError();
                }
                sessionTracker.toString();
            }
            if (player != null) {
                player.seekTo(player.getCurrentWindowIndex(), seekPosition);
            }
        }
        isSeeking = false;
    }

    @Override
    public void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        // Runs, for example, when a source finishes preparing and its duration becomes known, so
        // duration and labels refresh at once.
        int playbackState = player == null ? Player.STATE_IDLE : player.getPlaybackState();
        this.playbackState.h(playbackState);
        updateProgress();
    }

    @Override
    public void onTracksChanged(@NotNull TrackGroupArray trackGroups, @NotNull TrackSelectionArray trackSelections) {
    }

    public String getSeriesName() {
        return seriesName.b;
    }

    public String getDescription() {
        return descriptionText.b;
    }

    public String getQualityLabel() {
        return qualityLabel.b;
    }

    /**
     * videoUri is filled by bind from the resolver's subtitle field, or "" when that is null,
     * which parses to an empty Uri.
     */
    public Uri getVideoUri() {
        return Uri.parse(videoUri.b);
    }

    public String getMediaTitle() {
        return mediaTitle.b;
    }

    public String getMediaType() {
        return mediaType.b;
    }

    public String getSourceId() {
        return sourceId.b;
    }

    public String getImdbId() {
        return imdbId.b;
    }

    public String getSelectSubsLabel() {
        return selectSubsLabel.b;
    }

    public String getMediaId() {
        return mediaId.b;
    }

    public Uri getCoverUri() {
        return coverUri.b;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        r_2.a(this, isPlaying);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onPlaybackParametersChanged(@NotNull PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        r_2.d(this, playbackSuppressionReason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        r_2.l(this, timeline, manifest, reason);
    }

    // The media the player shows, as bind() receives it. The player builds a LinkResolver with
    // LinkResolver.create in a fixed argument order (0 media id, 1 tmdb or external id, 2 server,
    // 3 media type, 4 title, 5 video url, 6 backdrop, 7 subtitle url, 8 episode tmdb id,
    // 9 season id, 10 and 15 episode id, 11 season name, 12 episode name, 13 season number,
    // 14 episode position, 16 premium, 17 hls, 18 subtitle type, 19 external id, 20 poster,
    // 21 has-recap, 22 skip-recap start, 23 genre, 24 serie name, 25 vote average); the getters
    // below read those places back. getSeasonName reads 11, yet the series, anime and in-player
    // episode lists pass the season id there: id keeps it for the next-episode request (a season's
    // episodes by its id), and seriesName keeps the episode name at 12 that the next-episode
    // observers find in that season.
    public final ObservableField<Integer> hasRecap = new ObservableField<>(0);
    /**
     * bind fills these from the resolver's height, startPosition and episodeId. A null episodeId
     * becomes 0.
     */
    public final ObservableField<Integer> skipRecapStart = new ObservableField<>(0);
    public final ObservableField<Float> voteAverage = new ObservableField<>(0f);
    public final ObservableField<Integer> episodePosition = new ObservableField<>(0);
    public final ObservableField<Uri> subtitleUri = new ObservableField<>();
    public final ObservableField<Boolean> subtitleChanged = new ObservableField<>(false);
    public final ObservableField<Boolean> subtitleEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> playerReady = new ObservableField<>(false);
    public final ObservableField<Boolean> liveMode = new ObservableField<>(false);
    public final ObservableField<Boolean> castEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> autoPlay = new ObservableField<>(false);
    public final ObservableInt adsLeft = new ObservableInt();

    /**
     * Takes the media to play: keeps it and fills the fields the controls and screens read.
     */
    public void bind(Context context, LinkResolver media) {
        // The resolver is kept so the getters at the end read it directly. The fields below are
        // filled once here and do not follow later changes to the resolver.
        sessionTracker = media;
        id.h(media.overview);
        mediaId.h(media.quality);
        episodeNumber.h(media.label);
        mediaType.h(media.server);
        // title, videoId and mediaTitle all take the resolver's host.
        title.h(media.host);
        videoId.h(media.host);
        mediaTitle.h(media.host);
        coverUri.h(media.getMediaUri());
        // getBackdrop reads the same subtitle field, so it and videoUri share one source.
        videoUri.h(media.subtitle != null ? media.subtitle : "");
        subtitleUri.h(media.getSubtitleUri());
        // getExternalId reads the same referer, getPosterPath the same cookie behind
        // descriptionText, getGenre the same mimeType behind qualityLabel, and getEpisodeName the
        // same posterPath behind seriesName.
        showId.h(media.referer);
        descriptionText.h(media.cookie);
        qualityLabel.h(media.mimeType);
        seriesName.h(media.posterPath);
        hasRecap.h(media.width);
        skipRecapStart.h(media.height);
        voteAverage.h(media.startPosition);
        episodePosition.h(media.episodeId != null ? media.episodeId : 0);
        // A live channel has no duration to resume or seek in.
        liveMode.h(media.isLive);
    }

    public void setAvailableAdLeft(int count) {
        adsLeft.h(count);
    }

    /**
     * Each getter from here on reads sessionTracker at call time and returns null before bind,
     * except getPremium, which returns 0.
     */
    public String getTmdbId() {
        return sessionTracker != null ? sessionTracker.language : null;
    }

    public String getServerName() {
        return sessionTracker != null ? sessionTracker.label : null;
    }

    public String getVideoUrl() {
        return sessionTracker != null ? sessionTracker.streamUrl : null;
    }

    public String getBackdrop() {
        return sessionTracker != null ? sessionTracker.subtitle : null;
    }

    /**
     * Converts the resolver's seasonNumber to a string. setupSourceOptions passes it as the
     * episode id in the episode subtitle search.
     */
    public String getEpisodeTmdb() {
        return sessionTracker != null ? String.valueOf(sessionTracker.seasonNumber) : null;
    }

    public String getSeasonId() {
        return sessionTracker != null ? sessionTracker.episodeTitle : null;
    }

    public String getSeasonName() {
        return sessionTracker != null ? sessionTracker.overview : null;
    }

    public String getEpisodeName() {
        return sessionTracker != null ? sessionTracker.posterPath : null;
    }

    public String getSeasonNumber() {
        return sessionTracker != null ? sessionTracker.backdropPath : null;
    }

    public String getEpisodeId() {
        return sessionTracker != null ? sessionTracker.mediaId : null;
    }

    /**
     * A null rating also yields 0, so a value of 1 comes back as 1 while an absent one comes back
     * as 0.
     */
    public int getPremium() {
        return sessionTracker != null && sessionTracker.rating != null ? sessionTracker.rating : 0;
    }

    public String getExternalId() {
        return sessionTracker != null ? sessionTracker.referer : null;
    }

    public String getPosterPath() {
        return sessionTracker != null ? sessionTracker.cookie : null;
    }

    public String getGenre() {
        return sessionTracker != null ? sessionTracker.mimeType : null;
    }

    public String getSerieName() {
        return sessionTracker != null ? sessionTracker.title : null;
    }
}
