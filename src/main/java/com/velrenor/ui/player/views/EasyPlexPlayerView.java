/*
 * A PlayerView subclass that builds its own view tree and connects an ExoPlayer to it. Outside the
 * layout editor, the constructor inflates a layout, adds a video surface to the aspect-ratio
 * frame, styles the subtitle view from saved preferences and creates a PlayerViewModel; in the
 * editor it adds only a placeholder logo. attachPlayer detaches any previous player from the
 * shared PlayerListener and surface, passes the new player to the view model, and then binds the
 * surface and listener. PlayerListener sends player events back into the view: it hides the
 * shutter, forwards cues, resizes the frame and shows errors.
 */
package com.velrenor.ui.player.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import app.config.ResourceIds;
import playback.LinkResolver;
import webview.bridge.AdDismissible;
import webview.bridge.AdRenderable;
import player.controller.PlayerViewModel;

import com.velrenor.R;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@TargetApi(16)
public class EasyPlexPlayerView extends PlayerView {
    public final static String TAG = EasyPlexPlayerView.class.getSimpleName();

    /**
     * The player that is currently attached; attachPlayer reads it to detach the old instance
     * before replacing it.
     */
    public SimpleExoPlayer player;
    /**
     * Holds the video surface at child index 0; null when the inflated layout has no
     * exo_content_frame.
     */
    public AspectRatioFrameLayout contentFrame;
    /**
     * Covers the video until the listener reports the first rendered frame.
     */
    public View shutter;
    /**
     * A TextureView, a SurfaceView or null; its runtime type decides which set or clear call
     * attachPlayer makes on the player.
     */
    public View videoSurface;
    public SubtitleView subtitleView;
    public View controlView;
    /**
     * One instance is registered for video, text and player events, and the same instance must be
     * passed to the remove calls.
     */
    public PlayerListener listener;

    /**
     * Stays null in edit mode, so the forwarding methods below check it before use.
     */
    public PlayerViewModel viewModel;



    public EasyPlexPlayerView(Context context, AttributeSet attrs){
        super(context,attrs,0);
        // The layout editor gets nulled fields and a static logo instead of an inflated player
        // layout.
        if(isInEditMode()){
            contentFrame = null;
            shutter = null;
            videoSurface = null;
            subtitleView = null;
            controlView = null;
            listener = null;
            ImageView logo = new ImageView(context, attrs);
            // API 23 and later use the theme-aware getDrawable and getColor overloads; older
            // versions use the deprecated ones.
            if (Util.SDK_INT >= 23) {
                configureEditModeLogo23(getResources(), logo);
            } else {
                configureEditModeLogo(getResources(), logo);
            }
            addView(logo);
        } else {

            // These defaults apply when attrs is null or an attribute is absent: the default
            // layout, resize mode 0 and surface type 1, which the rule below turns into a
            // SurfaceView.
            int playerLayoutId = R.layout.tubi_player_view;
            int resizeMode = 0;
            int surfaceType = 1;


            if (attrs != null) {
                // Layout id, surface type and resize mode are read from fixed indexes of the
                // styled attribute array, and the array is recycled in finally.
                TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.attrIds, 0, 0);
                try {
                    playerLayoutId = a.getResourceId(13, R.layout.tubi_player_view);
                    surfaceType = a.getInt(26, surfaceType);
                    resizeMode = a.getInt(15, resizeMode);
                } finally {
                    a.recycle();
                }
            }
            // Inflating with this view as root adds the layout's children here, which the
            // findViewById calls below depend on.
            LayoutInflater.from(context).inflate(playerLayoutId, this);
            listener = new PlayerListener();
            // Child controls get the chance to take focus before this view does.
            setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
            contentFrame = findViewById(R.id.exo_content_frame);
            if (contentFrame != null) {
                contentFrame.setResizeMode(resizeMode);
            }
            shutter = findViewById(R.id.exo_shutter);
            // surface type 0 means no video surface, 2 a TextureView, anything else a SurfaceView
            if (contentFrame != null && surfaceType != 0) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                if (surfaceType == 2) {
                    videoSurface = new TextureView(context);
                } else  {
                    videoSurface = new SurfaceView(context);
                }
                videoSurface.setLayoutParams(params);
                // Index 0 makes the surface the first child, so it draws behind the views already
                // in the frame.
                contentFrame.addView(videoSurface, 0);
            } else {
                videoSurface = null;
            }

            /** Custom Subtitle Settings */
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("Preferences", 0);
            subtitleView = findViewById(R.id.exo_subtitles);
            if (subtitleView != null) {
                // Each branch compares the "subs_background" value, which defaults to
                // "Transparent", against a colour name and applies white text, a white edge
                // colour, the chosen background colour and the same font; a value that matches no
                // branch keeps the view's default style.
                if (sharedPreferences.getString("subs_background", "Transparent").equals("Transparent")) {
                    subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(R.color.transparent), 0, 0, Color.WHITE, c.b0.a.b.a(context, "Vaud-Bold.otf")));
                } else if (sharedPreferences.getString("subs_background", "Transparent").equals("Black")) {
                    subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(R.color.black_subtitles_background), 0, 0, Color.WHITE, c.b0.a.b.a(context, "Vaud-Bold.otf")));
                } else if (sharedPreferences.getString("subs_background", "Transparent").equals("Grey")) {
                    subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(R.color.transparent), 0, 0, Color.WHITE, c.b0.a.b.a(context, "Vaud-Bold.otf")));
                } else if (sharedPreferences.getString("subs_background", "Transparent").equals("Red")) {
                    subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(R.color.red_subtitles_background), 0, 0, Color.WHITE, c.b0.a.b.a(context, "Vaud-Bold.otf")));
                } else if (sharedPreferences.getString("subs_background", "Transparent").equals("Yellow")) {
                    subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(R.color.yellow_subtitles_background), 0, 0, Color.WHITE, c.b0.a.b.a(context, "Vaud-Bold.otf")));
                } else if (sharedPreferences.getString("subs_background", "Transparent").equals("Green")) {
                    subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(R.color.green_subtitles_background), 0, 0, Color.WHITE, c.b0.a.b.a(context, "Vaud-Bold.otf")));
                } else if (sharedPreferences.getString("subs_background", "Transparent").equals("Green")) {
                    subtitleView.setStyle(new CaptionStyleCompat(Color.WHITE, getResources().getColor(R.color.green_subtitles_background), 0, 0, Color.WHITE, c.b0.a.b.a(context, "Vaud-Bold.otf")));
                }

                // "subs_size" is stored as a string and parsed as a size in dp; the default "16f"
                // parses to 16.0 because Float.parseFloat accepts the f suffix, while a
                // non-numeric value throws NumberFormatException during construction.
                subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(sharedPreferences.getString("subs_size", "16f")));
                // Styling embedded in the stream is ignored, so it cannot override the
                // preference-based style set above.
                subtitleView.setApplyEmbeddedStyles(false);
                // Subtitles start hidden, but cues still reach the view through onCues.
                subtitleView.setVisibility(View.INVISIBLE);


            }

            this.viewModel = new PlayerViewModel();

        }

    }

    public void attachPlayer(SimpleExoPlayer player , AdRenderable initActivity)
    {
        // Attaching the same instance again returns early, so listeners are not registered a
        // second time.
        if (this.player == player) {
            return;
        }
        // Detach the old player if any.
        if (this.player != null) {
            // The old player is detached from every listener channel it was given, and from
            // whichever surface type is in use.
            this.player.removeListener(listener);
            this.player.removeTextOutput(listener);
            this.player.removeVideoListener(listener);
            if (videoSurface instanceof TextureView) {
                this.player.clearVideoTextureView((TextureView) videoSurface);
            } else if (videoSurface instanceof SurfaceView) {
                this.player.clearVideoSurfaceView((SurfaceView) videoSurface);
            }

        }
        // The field is replaced before the view model call, so getPlayer already returns the new
        // player during it.
        this.player = player;

        // register the player with the controller

        if(viewModel != null)
        {
            viewModel.attachPlayer(player,initActivity,this);
        }

        // The shutter is shown on every attach until onRenderedFirstFrame hides it; this call
        // needs exo_shutter to be in the layout.
        shutter.setVisibility(View.VISIBLE);

        // A null player only detaches the previous one and leaves the view with no player.
        if (player != null) {
            // The surface is attached before the listeners are added.
            if (videoSurface instanceof TextureView) {
                player.setVideoTextureView((TextureView) videoSurface);
            } else if (videoSurface instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) videoSurface);
            }
            player.addVideoListener(listener);
            player.addTextOutput(listener);
            player.addVideoListener(listener);
            player.addListener(listener);
        }

    }


    /**
     * Editor-only styling that uses the API 23 overloads with a null theme.
     */
    @SuppressWarnings("ResourceType")
    @TargetApi(23)
    private static void configureEditModeLogo23(Resources resources, ImageView logo) {
        logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo, null));
        logo.setBackgroundColor(resources.getColor(R.color.exo_edit_mode_background_color, null));
    }

    /**
     * Pre-23 equivalent that uses the deprecated theme-less overloads.
     */
    @SuppressWarnings({"ResourceType", "deprecation"})
    @SuppressLint("NewApi")
    private static void configureEditModeLogo(Resources resources, ImageView logo) {
        logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo));
        logo.setBackgroundColor(resources.getColor(R.color.exo_edit_mode_background_color));
    }

    public View getControlView() {
        return controlView;
    }


    /**
     * Returns the view model through its AdDismissible type; it is null in edit mode.
     */
    public AdDismissible getPlayerController() {
        return viewModel;
    }

    @Override
    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    @Override
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Forwards straight to the frame, so contentFrame must be non-null.
     */
    public void setAspectRatio(float ratio) {
        contentFrame.setAspectRatio(ratio);
    }

    /**
     * The ad count is passed on only when a view model exists.
     */
    public void setAvailableAdLeft(int count) {
        if(viewModel!= null)
            viewModel.setAvailableAdLeft(count);

    }


    @SuppressLint("ResourceType")
    @Override
    public void setResizeMode(@AspectRatioFrameLayout.ResizeMode int resizeMode) {
        // Throws IllegalStateException when the layout has no content frame.
        Assertions.checkState(contentFrame != null);
        contentFrame.setResizeMode(resizeMode);
    }

    /**
     * Binds the link resolver to the view model, using this view's context.
     */
    public void setMediaModel(LinkResolver mediaModel) {
        if (viewModel != null) {
            viewModel.bind(getContext(), mediaModel);
        }
    }



    /**
     * A single listener that implements three callback interfaces; only first-frame, cues, error
     * and video-size events change the view, and the remaining callbacks are empty or call the
     * interface defaults.
     */
    public final class PlayerListener implements VideoListener, TextOutput, Player.EventListener {



        @Override
        public void onRenderedFirstFrame() {
            // Hiding the shutter reveals the surface once real video is drawn.
            if (shutter != null) {
                shutter.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onCues(@NotNull List<Cue> cues) {
            if (subtitleView != null) {
                subtitleView.onCues(cues);
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // The toast shows the cause's string form; when there is no cause,
            // StringBuilder.append(null) produces the text "null".
            Toast errorToast = Toast.makeText(controlView.getContext(), new StringBuilder().append(e.getCause()).toString(), Toast.LENGTH_SHORT);
            errorToast.show();



        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (contentFrame != null) {
                // The ratio is width times the pixel aspect ratio divided by height, for example
                // 1920×1080 at 1.0 gives about 1.778; a height of 0 gives 1 to avoid division by
                // zero, and the rotation argument is ignored.
                float aspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
                contentFrame.setAspectRatio(aspectRatio);
            }
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean b) {}

        @Override
        public void onPositionDiscontinuity(int i) {}

        @Override
        public void onSeekProcessed() {}

        @Override
        public void onIsPlayingChanged(boolean b) {
            Player.EventListener.super.onIsPlayingChanged(b);
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
            VideoListener.super.onSurfaceSizeChanged(width, height);
        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

        @Override
        public void onRepeatModeChanged(int i) {}

        @Override
        public void onPlayerStateChanged(boolean b, int i) {}

        @Override
        public void onTimelineChanged(Timeline timeline, int i) {}

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        @Override
        public void onLoadingChanged(boolean b) {

        }
    }
}
