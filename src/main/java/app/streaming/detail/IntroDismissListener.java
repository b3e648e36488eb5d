/*
 * Its a() callback clears the activity's castDialog to null, so the activity no longer holds the
 * overlay that CastIntroTask built.
 */
package app.streaming.detail;

import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class IntroDismissListener implements c.q.b.e.c.c.e_2.b {
    public final StreamingetailsActivity activity;

    public IntroDismissListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.castDialog = null;
    }
}
