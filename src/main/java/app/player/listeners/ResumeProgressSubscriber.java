/*
 * Shows how far the user got in the current item. onNext accepts a Resume only when its tmdb value
 * equals the history's tmdbId and its device id equals this device's id. It then shows the
 * progress bar at the resume position as a percentage of the duration and passes 100 and the
 * rounded percentage to TextBuilders.setTextDifference for genreText. Any other response hides
 * those views, and the error, subscription and completion callbacks do nothing.
 */
package app.player.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressSubscriber implements k.d.o.b.h_2 {
    public final SerieDetailsActivity activity;
    public final History history;

    public ResumeProgressSubscriber(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    public void onNext(@NotNull Object t) {
        Resume response = (Resume) t;

        if (response.getTmdb() != null && response.getResumePosition() != null && response.getTmdb().equals(this.history.tmdbId) && ImageLoader.getDeviceId(this.activity).equals(response.getDeviceId())) {

            // Example: a position of 1200 and a duration of 4800 give 1200 * 100.0 / 4800 = 25.0.
            // Multiplying by 100.0 makes this a double division, so a zero duration gives infinity
            // or NaN rather than an exception. getDuration() must be non-null.
            double resum = response.getResumePosition().intValue() * 100.0 / response.getDuration().intValue();
            int result = (int) Math.round(resum);
            int m = result;
            try {
                System.out.println(m);
            } catch (ArithmeticException e) {
                System.out.println("Can't be divided by Zero " + e);
            }
            this.activity.binding.detailsLayout.setVisibility(View.VISIBLE);
            this.activity.binding.progressBar.setVisibility(View.VISIBLE);
            // The bar gets the truncated value, while m is rounded, so 24.6 sets the bar to 24 and
            // passes 25 below.
            this.activity.binding.progressBar.setProgress((int) resum);
            TextBuilders.setTextDifference(100, m,
                    new java.lang.StringBuilder(), "m", this.activity.binding.genreText);
        } else {
            this.activity.binding.progressBar.setProgress(0);
            this.activity.binding.progressBar.setVisibility(View.GONE);

            this.activity.binding.genreText.setVisibility(View.GONE);
            this.activity.binding.detailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void a(@NotNull k.d.o.c.b b) {
    }

    @Override
    public void onComplete() {
    }

}
