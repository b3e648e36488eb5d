/*
 * State callback that asks the details activity to run updateCastState for any reported value
 * other than 1; a value of 1 is ignored.
 */
package app.streaming.detail;

import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class CastStateListener implements c.q.b.e.c.c.d_2 {
    public final StreamingetailsActivity activity;

    @Override
    public final void a(int i) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        if (i != 1) {
            streamingetailsActivity.updateCastState();
        }
    }

    public CastStateListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }
}
