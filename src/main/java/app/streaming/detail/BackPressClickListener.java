/*
 * Acts as a back button for the details screen: a click calls the activity's onBackPressed and
 * then passes the same activity to ActivityHelper.applyTransition.
 */
package app.streaming.detail;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.common.activity.ActivityHelper;

import com.velrenor.ui.streaming.StreamingetailsActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;

    public BackPressClickListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        activity.onBackPressed();
        ActivityHelper.applyTransition(activity);
    }
}
