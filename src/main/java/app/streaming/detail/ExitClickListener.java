/*
 * Click handler that closes the details activity, together with the activities beneath it in the
 * same task that share its affinity, through finishAffinity.
 */
package app.streaming.detail;

import android.view.View;

import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class ExitClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;

    public ExitClickListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishAffinity();
    }
}
