/*
 * Collects typed references to the player control views, from the seek bar, time labels and
 * play/pause button to the lock, rotate, speed, quality, audio and subtitle controls. It also
 * holds a slot for a PlayerViewModel. The constructor stores almost every view argument in a final
 * field of the same name and hands the binding component, root and local field count to
 * ViewDataBinding. The view model is handled separately: its field is not final and its setter is
 * left to a subclass.
 */
package app.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velrenor.ui.player.views.PlayStateImageButton;
import com.velrenor.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

import player.controller.PlayerViewModel;

/**
 * Abstract, so a concrete subclass must implement setViewModel and call the constructor with all
 * views in order.
 */
public abstract class PlayerControlsBinding extends ViewDataBinding {
   /**
    * The only non-final field; the constructor does not assign it, so it stays null until
    * something sets it.
    */
   public PlayerViewModel viewModel;
   public final SwitchCompat switchPlayer;
   public final ConstraintLayout parentLayout;
   public final ImageView backgroundImage;
   public final ImageView controlsImage;
   public final FrameLayout relativeLayout;
   public final FrameLayout bottomPanel;
   public final ProgressBar progress;
   public final TextView textTitle;
   public final LinearLayout bottomLayout;
   public final LinearLayout controlsLayout;
   public final LinearLayout leftSection;
   public final LinearLayout rightSection;
   public final TextView textLength;
   public final LinearLayout layoutButtons;
   public final LinearLayout layoutPlaybackControls;
   public final LinearLayout layoutVolume;
   public final LinearLayout layoutBrightness;
   public final LinearLayout layoutSpeed;
   public final LinearLayout layoutQuality;
   public final LinearLayout layoutSubtitle;
   public final LinearLayout layoutAudio;
   public final LinearLayout layoutLock;
   public final LinearLayout layoutRotate;
   public final ImageView imgLock;
   public final ImageButton skipPrevButton;
   public final TextView skipPrevText;
   public final ImageButton skipNextButton;
   public final TextView skipNextText;
   public final ImageButton imgResize;
   /**
    * spinKit, playPauseButton and imgSetupSubtitle use the custom types TubiLoadingView,
    * PlayStateImageButton and SubstitleImageButton, so a subclass must pass views of exactly those
    * types.
    */
   public final TubiLoadingView spinKit;
   public final PlayStateImageButton playPauseButton;
   public final TextView leftTimeText;
   public final ImageButton rotateButton;
   public final ImageView imgLockButton;
   /**
    * A SeekBar, distinct from progress, which is a plain ProgressBar.
    */
   public final SeekBar playerProgressBar;
   public final ImageButton imgActiveQuality;
   public final TextView rightTimeText;
   public final TextView textSpeed;
   public final TextView textQuality;
   public final ImageButton imgSettings;
   public final ImageButton imgSetupAudio;
   public final SubstitleImageButton imgSetupSubtitle;
   public final ImageButton imgSkipNext;
   public final TextView textOption;

   /**
    * Arguments bind by position. The six Guideline arguments after textTitle and textExtra after
    * textLength are accepted but not stored, yet they must still be passed so later arguments line
    * up. Runs of same-typed arguments, such as the ten LinearLayout ones from layoutButtons to
    * layoutRotate, would compile if reordered but bind fields to the wrong views.
    */
   public PlayerControlsBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat switchPlayer, ConstraintLayout parentLayout, ImageView backgroundImage, ImageView controlsImage, FrameLayout relativeLayout, FrameLayout bottomPanel, ProgressBar progress, TextView textTitle, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, Guideline guideline, Guideline guidelineCenter, LinearLayout bottomLayout, LinearLayout controlsLayout, LinearLayout leftSection, LinearLayout rightSection, TextView textLength, TextView textExtra, LinearLayout layoutButtons, LinearLayout layoutPlaybackControls, LinearLayout layoutVolume, LinearLayout layoutBrightness, LinearLayout layoutSpeed, LinearLayout layoutQuality, LinearLayout layoutSubtitle, LinearLayout layoutAudio, LinearLayout layoutLock, LinearLayout layoutRotate, ImageView imgLock, ImageButton skipPrevButton, TextView skipPrevText, ImageButton skipNextButton, TextView skipNextText, ImageButton imgResize, TubiLoadingView spinKit, PlayStateImageButton playPauseButton, TextView leftTimeText, ImageButton rotateButton, ImageView imgLockButton, SeekBar playerProgressBar, ImageButton imgActiveQuality, TextView rightTimeText, TextView textSpeed, TextView textQuality, ImageButton imgSettings, ImageButton imgSetupAudio, SubstitleImageButton imgSetupSubtitle, ImageButton imgSkipNext, TextView textOption) {
      // Must run first; it passes root to ViewDataBinding before any field is set.
      super(bindingComponent, root, localFieldCount);
      this.switchPlayer = switchPlayer;
      this.parentLayout = parentLayout;
      this.backgroundImage = backgroundImage;
      this.controlsImage = controlsImage;
      this.relativeLayout = relativeLayout;
      this.bottomPanel = bottomPanel;
      this.progress = progress;
      this.textTitle = textTitle;
      this.bottomLayout = bottomLayout;
      this.controlsLayout = controlsLayout;
      this.leftSection = leftSection;
      this.rightSection = rightSection;
      this.textLength = textLength;
      this.layoutButtons = layoutButtons;
      this.layoutPlaybackControls = layoutPlaybackControls;
      this.layoutVolume = layoutVolume;
      this.layoutBrightness = layoutBrightness;
      this.layoutSpeed = layoutSpeed;
      this.layoutQuality = layoutQuality;
      this.layoutSubtitle = layoutSubtitle;
      this.layoutAudio = layoutAudio;
      this.layoutLock = layoutLock;
      this.layoutRotate = layoutRotate;
      this.imgLock = imgLock;
      this.skipPrevButton = skipPrevButton;
      this.skipPrevText = skipPrevText;
      this.skipNextButton = skipNextButton;
      this.skipNextText = skipNextText;
      this.imgResize = imgResize;
      this.spinKit = spinKit;
      this.playPauseButton = playPauseButton;
      this.leftTimeText = leftTimeText;
      this.rotateButton = rotateButton;
      this.imgLockButton = imgLockButton;
      this.playerProgressBar = playerProgressBar;
      this.imgActiveQuality = imgActiveQuality;
      this.rightTimeText = rightTimeText;
      this.textSpeed = textSpeed;
      this.textQuality = textQuality;
      this.imgSettings = imgSettings;
      this.imgSetupAudio = imgSetupAudio;
      this.imgSetupSubtitle = imgSetupSubtitle;
      this.imgSkipNext = imgSkipNext;
      // Last assignment; every final field is set exactly once before the constructor returns, as
      // Java requires.
      this.textOption = textOption;
   }

   /**
    * Left abstract, so the subclass decides how a PlayerViewModel reaches the bound views; nothing
    * in this class calls it.
    */
   public abstract void setViewModel(PlayerViewModel viewModel);
}
