/*
 * Shows how far an episode row was watched, from Resume values received in onNext. Each Resume is
 * checked against the row's episode id and this device's id. A match shows the progress bar and
 * remaining-time text; anything else hides both and zeroes the bar. The other callbacks do
 * nothing.
 */
package app.player.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import app.util.ImageLoader;
import com.velrenor.data.model.media.Resume;
import episodes.Episode;
import k.d.o.b.h_2;

import org.jetbrains.annotations.NotNull;

import app.util.text.TextBuilders;

public class ResumeProgressObserver2 implements h_2 {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode itemInfo;

    public ResumeProgressObserver2(EpisodeAdapter.EpisodeViewHolder holder, Episode itemInfo) {
        this.holder = holder;
        this.itemInfo = itemInfo;
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object resume1) {
        Resume resume = (Resume) resume1;
        // All of these must hold: tmdb and resume position are present, tmdb equals the episode id
        // as text, and the stored device id equals this device's. A null device id on the Resume
        // fails the last check.
        if (resume.getTmdb() != null && resume.getResumePosition() != null && resume.getTmdb().equals(String.valueOf(this.itemInfo.getId())) && ImageLoader.getDeviceId(this.holder.adapter.context).equals(resume.getDeviceId())) {
            // Example: position 50 and duration 300 give 5000 / 300 = 16.67; the bar gets 16 by
            // truncation, while the text is given the rounded 17.
            double playBackPosition = resume.getResumePosition().intValue() * 100.0;
            double movieDuration = (double) resume.getMovieDuration().intValue();
            double percentage = playBackPosition / movieDuration;
            int progress = (int) Math.round(percentage);
            this.holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            this.holder.binding.resumeProgressBar.setProgress((int) percentage);
            TextView textView = this.holder.binding.timeRemainingText;
            textView.setVisibility(View.VISIBLE);
            TextBuilders.setTextDifference(100, progress, new StringBuilder(), " min remaining", textView);
            return;
        }
        // A non-matching Resume also clears the row, so a recycled view does not keep another
        // episode's progress.
        this.holder.binding.resumeProgressBar.setProgress(0);
        this.holder.binding.resumeProgressBar.setVisibility(View.GONE);
        this.holder.binding.timeRemainingText.setVisibility(View.GONE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable th) {

    }

    @Override
    public void onComplete() {

    }

}
