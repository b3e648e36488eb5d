/*
 * Stream subscriber that updates one episode row's resume bar from each Resume it receives. A
 * Resume counts only if its episode id equals this episode's id as text and its device id matches
 * this device. In that case the bar shows the truncated percent and the text gets the rounded one
 * with a minutes-remaining suffix; otherwise the bar is zeroed and hidden along with the text. The
 * other callbacks do nothing.
 */
package app.anime.actions;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import episodes.Episode;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressSubscriber implements k.d.o.b.h_2<Object> {

    public final Episode mediaInfo;

    public final DetailActionHandler.EpisodeViewHolder holder;

    public ResumeProgressSubscriber(DetailActionHandler.EpisodeViewHolder holder, Episode info) {
        this.holder = holder;
        this.mediaInfo = info;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object t) {
        Resume resume = (Resume) t;
        // String.valueOf makes the id comparison textual, so an id of 7 matches only "7".
        if (resume.getEpisodeId() != null && resume.getResumePosition() != null && resume.getEpisodeId().equals(String.valueOf(mediaInfo.getId())) && ImageLoader.getDeviceId(holder.handler.context).equals(resume.getDeviceId())) {
            // With position 300 and duration 1200 this gives 25.0, shown as 25 both on the bar and
            // in the text.
            double progress = ((resume.getResumePosition() * 100.0) / resume.getDuration());
            int progressInPercent = (int) Math.round(progress);
            try {
                System.out.println(progressInPercent);
            } catch (ArithmeticException e) {
                System.out.println("Can't be divided by Zero " + e);
            }

            holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            holder.binding.resumeProgressBar.setProgress((int) progress);
            TextView textView = holder.binding.timeRemaining;
            TextBuilders.setTextDifference(100, progressInPercent, new StringBuilder(), " min remaining", textView);
        } else {
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
            holder.binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    @Override
    public void a(@NotNull k.d.o.c.b b) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
