/*
 * Fills a builder with the activity, its castView, the introducing_cast string and the primary
 * color. It stores the built object in activity.castDialog and calls b() on it. The
 * IntroDismissListener passed in as e later sets castDialog back to null.
 */
package app.streaming.detail;

import com.velrenor.R;
import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class CastIntroTask implements Runnable {
    public final StreamingetailsActivity activity;

    public CastIntroTask(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        StreamingetailsActivity activity = this.activity;
        // Builds and shows the cast introduction overlay
        c.q.b.e.c.c.e_2.a builder = new c.q.b.e.c.c.e_2.a(activity, activity.castView);
        builder.d = activity.getString(R.string.introducing_cast);
        builder.b(R.color.primary);
        builder.f = true;
        builder.e = new IntroDismissListener(activity);
        ((c.q.b.e.j.d.p_2) (activity.castDialog = builder.a())).b();
    }
}
