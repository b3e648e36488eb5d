/*
 * Routes taps on the player controls to the bound PlayerViewModel or to its activity, choosing the
 * behavior from an integer action code fixed when the listener is built. On each click the host is
 * cast back to the generated controls binding and its current view model is read, and every branch
 * does nothing when that view model is null. Many codes share one behavior, such as 10 to 15 all
 * opening the sources panel, so one listener class can serve many views with different codes. Some
 * branches reach past the view model into the player activity, its player and its bottom sheets.
 */
package app.player.controls;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;

import app.databinding.PlayerControlsBinding;
import app.databinding.PlayerControlsBindingImpl;
import player.aspect.AspectRatioController;
import player.controller.PlayerViewModel;
import app.player.listeners2.BasePlayerActivity;
import app.player.listeners2.ClearDialogOnDismissListener;
import app.player.listeners2.ControlsHideClickListener;
import app.player.listeners2.ExternalPlayerPickerListener;
import app.player.listeners2.HidePlayerMenuListener;
import app.player.listeners2.LinkFetchClickListener;
import app.player.listeners2.RestartClickListener;
import app.player.listeners2.TrackSelectionClickListener;
import app.player.listeners2.VideoQualityClickListener;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.databinding.ObservableField;
import support.media.util.MediaListObserver;

import java.time.Duration;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Kept only to be cast to PlayerControlsBindingImpl on every click; any other ClickCallback
     * implementation makes onClick throw ClassCastException.
     */
    public final ClickCallback host;
    /**
     * Picks the switch branch in onClick; it is final, so a view that needs a different action
     * needs its own instance.
     */
    public final int action;

    /**
     * Both values are stored unchecked, so a wrong host or code only shows up when the view is
     * clicked.
     */
    public ClickHandler(ClickCallback host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The binding's view model is read at click time rather than at construction, so a view
        // model bound or replaced after this listener was created is still used.
        PlayerControlsBinding binding = (PlayerControlsBindingImpl) host;
        switch (action) {
            case 1: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    ((EasyPlexMainPlayer) viewModel.playerView.getContext()).onBackPressed();
                    viewModel.playerActivity = null;
                }
                break;
            }
            case 3: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // TouchHandler returns this same field's Boolean as its touch-consumed result,
                    // so toggling it here decides whether touches on the controls are swallowed;
                    // nothing is written when the field is null.
                    ObservableField locked = viewModel.isControlsLocked;
                    if (locked != null) {
                        viewModel.isControlsLocked.h(Boolean.valueOf(!((Boolean) locked.b).booleanValue()));
                    }
                }
                break;
            }
            case 4: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    ObservableField subtitles = viewModel.subtitlesVisible;
                    if (subtitles != null) {
                        // Unlike the lock toggle, the new value goes through setSubtitlesVisible
                        // instead of being written into the field directly, so whatever that
                        // setter does also runs.
                        viewModel.setSubtitlesVisible(Boolean.valueOf(!((Boolean) subtitles.b).booleanValue()));
                    }
                }
                break;
            }
            case 5: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    AspectRatioController controller = viewModel.listener;
                    // scaleMode holds the mode as an int, and the steps below keep it within the
                    // values returned by the values call.
                    int currentMode = controller.scaleMode;
                    // The current mode is validated before the lookup, since the loop below only
                    // compares it against the listed values.
                    MediaListObserver.requireValid(currentMode);
                    int[] modes = MediaListObserver.com$velrenor$ui$player$enums$ScaleMode$s$values();
                    // Cycle to the mode after the current one; falls back to 1 if the current one is not listed
                    int nextMode = 1;
                    // The loop reads indices 0 to 4 and wraps with modulo 5, so the values array
                    // must hold at least five entries; a current mode equal to modes[4] gives (4 +
                    // 1) % 5 = 0 and moves to modes[0].
                    for (int i = 0; i < 5; i++) {
                        if (currentMode == modes[i]) {
                            nextMode = modes[(i + 1) % 5];
                            break;
                        }
                    }
                    // The mode is applied to the view before scaleMode is updated, and the toast
                    // reads scaleMode back through viewModel.listener, which is this same
                    // controller, so it names the mode just chosen.
                    controller.applyAspectMode(nextMode);
                    controller.scaleMode = nextMode;
                    int appliedMode = viewModel.listener.scaleMode;
                    Toast.makeText(viewModel.playerView.getContext(), TextBuilders.newBuilderFrom("").append(MediaListObserver.toDisplayString(appliedMode)).toString(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 6: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // This branch needs playerActivity to hold an EasyPlexMainPlayer; a null
                    // reference throws NullPointerException when the window manager is requested
                    // on the next lines.
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) viewModel.playerActivity;
                    DisplayMetrics metrics = new DisplayMetrics();
                    player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // The full display height is kept for the peek height set further down, so the
                    // new sheet opens at screen height instead of a partial peek.
                    int heightPixels = metrics.heightPixels;
                    BottomSheetBehavior behavior = player.bottomSheet;
                    // Collapse the activity's own sheet when it is expanded
                    if (behavior.getState() == 3) {
                        behavior.setState(4);
                    }
                    // The menu layout is inflated with no parent, and each of its seven buttons
                    // gets a listener bound to the activity, so the button actions run against the
                    // player rather than this handler.
                    View layoutContainer = player.getLayoutInflater().inflate(R.layout.bottom_actions_player, null);
                    layoutContainer.setBackgroundColor(player.getResources().getColor(R.color.grey_1200));
                    layoutContainer.findViewById(R.id.bottom_servers).setOnClickListener(new LinkFetchClickListener(player));
                    layoutContainer.findViewById(R.id.bottom_quality).setOnClickListener(new VideoQualityClickListener(player));
                    layoutContainer.findViewById(R.id.bottom_captions).setOnClickListener(new TrackSelectionClickListener(player));
                    layoutContainer.findViewById(R.id.bottom_audio).setOnClickListener(new ControlsHideClickListener(player));
                    layoutContainer.findViewById(R.id.bottom_external_players).setOnClickListener(new ExternalPlayerPickerListener(player));
                    layoutContainer.findViewById(R.id.bottom_refresh).setOnClickListener(new RestartClickListener(player));
                    layoutContainer.findViewById(R.id.bottom_playbackspeed).setOnClickListener(new HidePlayerMenuListener(player));
                    // A fresh dialog is built on each tap and stored in castHelper, replacing the
                    // previous reference; the following lines configure it through that field, so
                    // this assignment must come first.
                    player.castHelper = new BottomSheetDialog(player, R.style.MyBottomSheetDialogTheme);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                    // Starts from the dialog window's current attributes so that only the height
                    // changes.
                    params.copyFrom(player.castHelper.getWindow().getAttributes());
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    // Content is set with the copied parameters so that the sheet's height wraps
                    // the inflated menu.
                    player.castHelper.setContentView(layoutContainer, params);
                    player.castHelper.getWindow().addFlags(0x4000000);
                    // The peek height equals the display height and the change is animated, so
                    // even the collapsed sheet shows the whole menu; hideable lets a downward drag
                    // dismiss it.
                    player.castHelper.getBehavior().setPeekHeight(heightPixels, true);
                    player.castHelper.getBehavior().setHideable(true);
                    player.castHelper.show();
                    // The dismiss listener is registered after show() and is given the activity,
                    // not the dialog.
                    player.castHelper.setOnDismissListener(new ClearDialogOnDismissListener(player));
                }
                break;
            }
            case 7: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Seeks back 15000 ms, which is 15 seconds; actions 9 and 49 seek forward by
                    // the same amount.
                    viewModel.seekBy(-15000L);
                }
                break;
            }
            case 8: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    ObservableBoolean playing = viewModel.isPlaying;
                    if (playing != null) {
                        // Play and pause share one code: setPlayWhenReady is given the inverse of
                        // the isPlaying state, and nothing happens when that observable is null.
                        viewModel.setPlayWhenReady(!playing.b);
                    }
                }
                break;
            }
            case 9: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.seekBy(15000L);
                }
                break;
            }
            case 10: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Codes 10 through 15 all open the sources panel, so several views in the
                    // layout can trigger it.
                    viewModel.showSourcesPanel();
                }
                break;
            }
            case 11: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showSourcesPanel();
                }
                break;
            }
            case 12: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showSourcesPanel();
                }
                break;
            }
            case 13: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showSourcesPanel();
                }
                break;
            }
            case 14: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showSourcesPanel();
                }
                break;
            }
            case 15: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showSourcesPanel();
                }
                break;
            }
            case 16: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Codes 16 through 18 all call setupNextButtons.
                    viewModel.setupNextButtons();
                }
                break;
            }
            case 17: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setupNextButtons();
                }
                break;
            }
            case 18: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setupNextButtons();
                }
                break;
            }
            case 19: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Codes 19 through 27 share showQualityBottomDialog, while 28 through 30 call
                    // the separate showQualityDialog.
                    viewModel.showQualityBottomDialog();
                }
                break;
            }
            case 20: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityBottomDialog();
                }
                break;
            }
            case 21: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityBottomDialog();
                }
                break;
            }
            case 22: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityBottomDialog();
                }
                break;
            }
            case 23: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityBottomDialog();
                }
                break;
            }
            case 24: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityBottomDialog();
                }
                break;
            }
            case 25: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityBottomDialog();
                }
                break;
            }
            case 26: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityBottomDialog();
                }
                break;
            }
            case 27: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityBottomDialog();
                }
                break;
            }
            case 28: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityDialog();
                }
                break;
            }
            case 29: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityDialog();
                }
                break;
            }
            case 30: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showQualityDialog();
                }
                break;
            }
            case 31: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Codes 31 through 33 all open the subtitle dialog.
                    viewModel.showSubtitleDialog();
                }
                break;
            }
            case 32: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showSubtitleDialog();
                }
                break;
            }
            case 33: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showSubtitleDialog();
                }
                break;
            }
            case 34: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Codes 34 through 39 all open the other-player dialog.
                    viewModel.showOtherPlayerDialog();
                }
                break;
            }
            case 35: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showOtherPlayerDialog();
                }
                break;
            }
            case 36: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showOtherPlayerDialog();
                }
                break;
            }
            case 37: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showOtherPlayerDialog();
                }
                break;
            }
            case 38: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showOtherPlayerDialog();
                }
                break;
            }
            case 39: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showOtherPlayerDialog();
                }
                break;
            }
            case 40: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Codes 40 through 42 all call saveProgressAndFinish.
                    viewModel.saveProgressAndFinish();
                }
                break;
            }
            case 41: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.saveProgressAndFinish();
                }
                break;
            }
            case 42: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.saveProgressAndFinish();
                }
                break;
            }
            case 43: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Codes 43 through 48 all call showControls.
                    viewModel.showControls();
                }
                break;
            }
            case 44: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showControls();
                }
                break;
            }
            case 45: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showControls();
                }
                break;
            }
            case 46: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showControls();
                }
                break;
            }
            case 47: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showControls();
                }
                break;
            }
            case 48: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.showControls();
                }
                break;
            }
            case 49: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Behaves exactly like action 9, a 15000 ms forward seek.
                    viewModel.seekBy(15000L);
                }
                break;
            }
            case 51: {
                PlayerViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // playerActivity is cast to EasyPlexMainPlayer and held as BasePlayerActivity,
                    // and getPlayerController() is cast back to PlayerViewModel on each use below.
                    BasePlayerActivity player = (EasyPlexMainPlayer) viewModel.playerActivity;
                    // Both the current media and the resume info must exist; otherwise the click
                    // does nothing.
                    if (((PlayerViewModel) player.getPlayerController()).getCurrentMedia() != null && ((PlayerViewModel) player.getPlayerController()).getResumeInfo() != null) {
                        // Jump to the saved resume position, given in seconds
                        if (Build.VERSION.SDK_INT >= 26) {
                            player.exoPlayer.seekTo(Duration.ofSeconds(((PlayerViewModel) player.getPlayerController()).resumeInfo.positionSeconds).toMillis());
                        } else {
                            player.exoPlayer.seekTo(((PlayerViewModel) player.getPlayerController()).resumeInfo.positionSeconds * 1000);
                        }
                        ((PlayerViewModel) player.getPlayerController()).setResumeVisible(false);
                    }
                }
                break;
            }
            // Any code without a matching case, for example 2 or 50, lands here and the click has
            // no effect.
            default:
                break;
        }
    }

    /**
     * A marker type with no methods; it only types the host, which onClick requires to be the
     * generated controls binding.
     */
    public interface ClickCallback {
    }
}
