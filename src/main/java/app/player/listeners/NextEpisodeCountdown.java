/*
 * Countdown that shows the seconds left before the next episode and, when time runs out, clicks
 * the next-episode button.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import app.util.text.TextBuilders;

import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public class NextEpisodeCountdown extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    public NextEpisodeCountdown(EpisodeDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms remaining shows "Up Next in : 4 s".
        activity.binding.upNextText.setText(TextBuilders.newBuilderFrom("Up Next in : ").append(millisUntilFinished / 1000L).append(" s").toString());
    }

    @Override
    public void onFinish() {
        // Runs through the button's own click handler, as if the user tapped it.
        activity.binding.nextEpisodeButton.performClick();
    }

}
