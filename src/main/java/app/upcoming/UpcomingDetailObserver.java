/*
 * Fills the upcoming title screen when an Upcoming value arrives, showing the title, poster,
 * release date and overview. It then schedules trailer playback through TrailerQualityRunnable
 * 1500 ms later on the main looper.
 */
package app.upcoming;

import android.os.Handler;
import android.os.Looper;

import c.g.a.j_2;
import c.g.a.o.s.k_2;

import com.velrenor.data.model.upcoming.Upcoming;
import com.velrenor.ui.upcoming.UpcomingTitlesActivity;

import e.s.e0;

import java.util.Objects;

public final class UpcomingDetailObserver implements e0 {
    public final UpcomingTitlesActivity activity;

    public final Upcoming upcoming;

    @Override
    public final void onChanged(Object it) {
        UpcomingTitlesActivity activity = this.activity;
        Upcoming current = this.upcoming;
        Upcoming upcoming = (Upcoming) it;
        Objects.requireNonNull(activity);
        // The check is on the item given to the constructor, but every field below comes from the
        // emitted value, which therefore must not be null.
        if (current != null) {
            String posterPath = upcoming.getPosterPath();
            String title = upcoming.getTitle();
            String releaseDate = upcoming.getReleaseDate();
            String overview = upcoming.getOverview();
            activity.binding.titleText.setText(title);
            // The poster path enters a request chain built on the application context that ends at
            // closeImage.
            j_2 requestBuilder = (j_2) c.g.a.c_2.e(activity.getApplicationContext()).i().O(posterPath).e();

            ((j_2) requestBuilder.R(c.g.a.o.u.c.g_2.b()).i(k_2.a_4)).M(activity.binding.closeImage);
            // descriptionText receives the release date and subtitleText the overview.
            activity.binding.descriptionText.setText(releaseDate);
            activity.binding.subtitleText.setText(overview);
            Handler handler = new Handler(Looper.getMainLooper());
            // Each emitted value schedules its own runnable with that value, so playback uses the
            // item just received, not the constructor's.
            handler.postDelayed(new TrailerQualityRunnable(activity, upcoming), 1500);
        }
    }

    public UpcomingDetailObserver(UpcomingTitlesActivity activity, Upcoming upcoming) {
        this.activity = activity;
        this.upcoming = upcoming;
    }
}
