/*
 * Shows how far playback of this title has got, from a Resume record. The bar, the remaining-time
 * text and their container are shown only when the record has a tmdb value and a position, the
 * tmdb matches the history's sourceUrl, and the record's device id equals this device's. Otherwise
 * all three are reset and hidden.
 */
package app.anime.actions;

import android.annotation.SuppressLint;
import android.view.View;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver3 implements k.d.o.b.h_2 {
    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver3(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void a(@NotNull k.d.o.c.b d) {

    }


    @Override
    @SuppressLint("TimberArgCount")
    public void onNext(@NotNull Object resume) {
        // All four conditions must hold; a record from another device or for another title hides
        // the progress views.
        if (((Resume) resume).getTmdb() != null && ((Resume) resume).getResumePosition() != null && ((Resume) resume).getTmdb().equals(history.sourceUrl) && ImageLoader.getDeviceId(activity).equals(((Resume) resume).getDeviceId())) {
            // Percentage watched as a double; for example a position of 30 with a duration of 120
            // gives 25.0, and ji rounds it to 25.
            double bad = ((Resume) resume).getResumePosition() * 100.0 / ((Resume) resume).getMovieDuration();

            int ji = (int) Math.round(bad);

            try {
                System.out.println(ji);
            } catch (ArithmeticException anything) {
                System.out.println("Can't be divided by Zero " + anything);
            }

            activity.binding.resumeProgressContainer.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            // The bar gets the truncated value, so 24.6 shows as 24 here while ji holds 25.
            activity.binding.resumeProgressBar.setProgress((int) bad);
            // The rounded percent and 100 go to TextBuilders.setTextDifference with an "m" suffix
            // to fill the timeRemaining view.
            TextBuilders.setTextDifference(100, ji, new StringBuilder(), "m", activity.binding.timeRemaining);
        } else {
            // Progress is reset to 0 before hiding, so a later match starts from a clean bar.
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeProgressContainer.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
