/*
 * Observer that shows how far an episode was watched on its season list row. Each emitted item is
 * cast to Resume; if the record has no episode id or position, belongs to another episode, or came
 * from a different device, the progress bar and remaining-time text are reset and hidden.
 * Otherwise the watched percentage drives the bar, and the text shows either a completed message
 * or a remaining value. Subscription, error and completion callbacks do nothing.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import episodes.Episode;
import app.util.ImageLoader;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver implements k.d.o.b.h_2 {

    public final DownloadController.SeasonViewHolder holder;

    public final Episode episode;

    public ResumeProgressObserver(DownloadController.SeasonViewHolder playerItemLoader, Episode episode) {
        this.holder = playerItemLoader;
        this.episode = episode;
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object obj) {
        Resume resume = (Resume) obj;
        // The episode id is compared as a string, and the device id must match the one ImageLoader
        // reports for this context.
        if (resume.getEpisodeId() == null || resume.getResumePosition() == null || !resume.getEpisodeId().equals(String.valueOf(this.episode.getId())) || !ImageLoader.getDeviceId(this.holder.controller.context).equals(resume.getDeviceId())) {
            this.holder.binding.resumeProgressBar.setProgress(0);
            this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
            this.holder.binding.timeRemainingText.setVisibility(View.GONE);
            return;
        }
        // Worked example: position 1500 of duration 6000 gives 25.0; this also needs a non-null
        // duration.
        double intValue = resume.getResumePosition().intValue() * 100.0 / resume.getDuration().intValue();
        int round = (int) Math.round(intValue);
        this.holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
        this.holder.binding.timeRemainingText.setVisibility(View.VISIBLE);
        // The bar takes the truncated value while round feeds the text, e.g. 33.6 sets progress 33
        // but round becomes 34.
        this.holder.binding.resumeProgressBar.setProgress((int) intValue);
        // Reads the bar back, so completion depends on the truncated percentage reaching 100 after
        // the bar applies its own bounds.
        if (this.holder.binding.resumeProgressBar.getProgress() == 100) {
            this.holder.binding.timeRemainingText.setText(R.string.episode_completed);
            return;
        }
        TextView textView = this.holder.binding.timeRemainingText;
        // With round 25, the helper gets 100 and 25, a fresh builder and the m suffix to write
        // into timeRemainingText.
        TextBuilders.setTextDifference(100, round, new StringBuilder(), "m", textView);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}
