/*
 * Opens UpcomingTitlesActivity for one Upcoming item, passing it under the "movie" extra, and then
 * calls c.d.c.a.k with the same context.
 */
package app.upcoming;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velrenor.data.model.upcoming.Upcoming;
import com.velrenor.ui.upcoming.UpcomingTitlesActivity;

public final class UpcomingClickListener implements View.OnClickListener {
    public final Context context;

    public final Upcoming upcoming;

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Upcoming upcoming = this.upcoming;
        Intent intent = new Intent(context, UpcomingTitlesActivity.class);
        // Upcoming must be Parcelable or Serializable for this putExtra overload to resolve.
        intent.putExtra("movie", upcoming);
        context.startActivity(intent);
        c.d.c.a.k(context);
    }

    public UpcomingClickListener(Context context, Upcoming upcoming) {
        this.context = context;
        this.upcoming = upcoming;
    }
}
