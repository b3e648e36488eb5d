/*
 * Connects the player controls layout to a PlayerViewModel. The constructor resolves 44 view slots
 * and passes them to PlayerControlsBinding. setViewModel then attaches the click, touch,
 * checked-change and seek listeners. executeBindings registers the model's observable fields and
 * copies their current values into the title, time, speed, play-state, buffering spinner and seek
 * bar views. Nothing is bound until a model is set, and any field change asks for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.Player;
import com.tubitv.ui.TubiLoadingView;
import com.velrenor.R;
import com.velrenor.ui.player.views.PlayStateImageButton;
import com.velrenor.ui.player.views.SubstitleImageButton;

import app.player.controls.AutoplayCheckListener;
import app.player.controls.ClickHandler;
import app.player.controls.TouchHandler;
import player.controller.PlayerViewModel;

/**
 * Binds ui_controller_view to the player's view model: each control gets the ClickHandler code of
 * its action, the lock swallows touches through TouchHandler, the switch saves autoplay, the seek
 * bar reports to the model, and the texts, progress and play state follow the model's fields.
 */
public class PlayerControlsBindingImpl extends PlayerControlsBinding
        implements ClickHandler.ClickCallback, TouchHandler.TouchCallback, AutoplayCheckListener.CheckedChangeCallback {

    /**
     * Maps each view id to its slot in the bindings array the constructor receives.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.switch_player, R.id.background_image, R.id.controls_image, R.id.relative_layout,
                R.id.bottom_panel, R.id.progress, R.id.text_title, R.id.bottom_layout, R.id.controls_layout,
                R.id.left_section, R.id.right_section, R.id.text_length, R.id.layout_buttons,
                R.id.layout_playback_controls, R.id.layout_volume, R.id.layout_brightness, R.id.layout_speed,
                R.id.layout_quality, R.id.layout_subtitle, R.id.layout_audio, R.id.layout_lock,
                R.id.layout_rotate, R.id.img_lock, R.id.skip_prev_button, R.id.skip_prev_text,
                R.id.skip_next_button, R.id.skip_next_text, R.id.img_resize, R.id.spin_kit,
                R.id.play_pause_button, R.id.left_time_text, R.id.rotate_button, R.id.img_lock_button,
                R.id.player_progress_bar, R.id.img_active_quality, R.id.right_time_text, R.id.text_speed,
                R.id.text_quality, R.id.img_settings, R.id.img_setup_audio, R.id.img_setup_subtitle,
                R.id.img_skip_next, R.id.text_option};
        // Slot 0 is the root (parent_layout); the other views follow in layout order.
        for (int i = 0; i < ids.length; i++) {
            // The slot is the position plus one because slot 0 holds the root: switch_player is
            // slot 1, and text_option, the 43rd id, is slot 43.
            viewsWithIds.put(ids[i], i + 1);
        }
    }

    // The model's fields these views follow, each watched under its own local field id.
    private static final int FIELD_TITLE = 0, FIELD_TIME = 1, FIELD_TIME_LEFT = 2, FIELD_SPEED = 3,
            FIELD_PLAYING = 5, FIELD_STATE = 6, FIELD_POSITION = 7, FIELD_DURATION = 8;

    public PlayerControlsBindingImpl(Object bindingComponent, View root) {
        // 44 is the slot count, the root plus the 43 ids, so adding an id to the array means
        // raising this number.
        this(bindingComponent, root, ViewDataBinding.n(bindingComponent, root, 44, viewsWithIds));
    }

    private PlayerControlsBindingImpl(Object bindingComponent, View root, Object[] b) {
        // 9 observed-field slots cover the highest field id, 8. Each cast must match its slot's
        // view type or construction throws ClassCastException; the nulls fill base views this
        // layout does not give.
        super(bindingComponent, root, 9, (SwitchCompat) b[1], (ConstraintLayout) b[0], (ImageView) b[2],
                (ImageView) b[3], (FrameLayout) b[4], (FrameLayout) b[5], (ProgressBar) b[6], (TextView) b[7],
                null, null, null, null, null, null, (LinearLayout) b[8], (LinearLayout) b[9],
                (LinearLayout) b[10], (LinearLayout) b[11], (TextView) b[12], null, (LinearLayout) b[13],
                (LinearLayout) b[14], (LinearLayout) b[15], (LinearLayout) b[16], (LinearLayout) b[17],
                (LinearLayout) b[18], (LinearLayout) b[19], (LinearLayout) b[20], (LinearLayout) b[21],
                (LinearLayout) b[22], (ImageView) b[23], (ImageButton) b[24], (TextView) b[25],
                (ImageButton) b[26], (TextView) b[27], (ImageButton) b[28], (TubiLoadingView) b[29],
                (PlayStateImageButton) b[30], (TextView) b[31], (ImageButton) b[32], (ImageView) b[33],
                (SeekBar) b[34], (ImageButton) b[35], (TextView) b[36], (TextView) b[37], (TextView) b[38],
                (ImageButton) b[39], (ImageButton) b[40], (SubstitleImageButton) b[41], (ImageButton) b[42],
                (TextView) b[43]);
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Wires every control to the model's action (the ClickHandler codes) and binds the views to the
     * model's fields.
     */
    @Override
    public void setViewModel(PlayerViewModel viewModel) {
        // executeBindings does nothing while the model is null. Calling setViewModel again
        // replaces every listener below, because each setter keeps only one listener.
        this.viewModel = viewModel;
        // Each ClickHandler gets this binding as its callback and a fixed action code. The code is
        // the only per-control value it carries, so it is what tells one control's click from
        // another's.
        controlsImage.setOnClickListener(new ClickHandler(this, 1));
        imgLockButton.setOnClickListener(new ClickHandler(this, 3));
        imgResize.setOnClickListener(new ClickHandler(this, 5));
        imgSettings.setOnClickListener(new ClickHandler(this, 6));
        skipPrevButton.setOnClickListener(new ClickHandler(this, 7));
        playPauseButton.setOnClickListener(new ClickHandler(this, 8));
        skipNextButton.setOnClickListener(new ClickHandler(this, 9));
        layoutQuality.setOnClickListener(new ClickHandler(this, 10));
        textOption.setOnClickListener(new ClickHandler(this, 16));
        imgActiveQuality.setOnClickListener(new ClickHandler(this, 28));
        imgSetupSubtitle.setOnClickListener(new ClickHandler(this, 31));
        imgSkipNext.setOnClickListener(new ClickHandler(this, 40));
        imgSetupAudio.setOnClickListener(new ClickHandler(this, 43));
        // Touches on the root go to TouchHandler, with this binding as the callback and code 0.
        parentLayout.setOnTouchListener(new TouchHandler(this, 0));
        switchPlayer.setOnCheckedChangeListener(new AutoplayCheckListener(this, 0));
        // The model itself receives the seek bar's events, so PlayerViewModel must be a SeekBar
        // listener; this is how user seeks reach the model.
        playerProgressBar.setOnSeekBarChangeListener(viewModel);
        s();
    }

    @Override
    public boolean hasPendingBindings() {
        // Each rebind reads every field afresh, so one is pending once a model is set.
        return viewModel != null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true for every field makes any registered field's change request a rebind.
        // Since executeBindings rereads all fields, one change refreshes every view.
        return true;
    }

    @Override
    protected void executeBindings() {
        PlayerViewModel model = viewModel;
        // Without a model nothing is registered or set, so the views keep their layout values.
        if (model == null) {
            return;
        }
        // Each field is registered under its own id on every pass, before any view is set from it.
        watch(FIELD_TITLE, model.mediaTitle);
        watch(FIELD_TIME, model.currentTimeLabel);
        watch(FIELD_TIME_LEFT, model.timeLeftLabel);
        watch(FIELD_SPEED, model.speedLabel);
        watch(FIELD_PLAYING, model.isPlaying);
        watch(FIELD_STATE, model.playbackState);
        watch(FIELD_POSITION, model.position);
        watch(FIELD_DURATION, model.duration);
        textTitle.setText(model.mediaTitle.b);
        leftTimeText.setText(model.currentTimeLabel.b);
        rightTimeText.setText(model.timeLeftLabel.b);
        textSpeed.setText(model.speedLabel.b);
        // textQuality keeps its word: qualityLabel holds the genre (place 23) the player passes on.
        PlayStateImageButton.checkButton(playPauseButton, model.isPlaying.b);
        // The spinner shows only in Player.STATE_BUFFERING; idle, ready and ended all hide it.
        spinKit.setVisibility(model.playbackState.b == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        // A null duration or position counts as 0, so the bar empties rather than failing.
        long duration = model.duration.b != null ? model.duration.b : 0L;
        long position = model.position.b != null ? model.position.b : 0L;
        // SeekBar takes ints, so both values are clamped to 0..Integer.MAX_VALUE before the cast.
        // A duration of 3,000,000,000 becomes 2,147,483,647 and a position of -1 becomes 0. The
        // max is set before the progress so the progress is limited by the new max.
        playerProgressBar.setMax((int) Math.max(0L, Math.min(duration, Integer.MAX_VALUE)));
        playerProgressBar.setProgress((int) Math.max(0L, Math.min(position, Integer.MAX_VALUE)));
    }

    private void watch(int localFieldId, Observable observable) {
        v(localFieldId, observable);
    }
}
