/*
 * Click listener that finishes the EditProfileActivity passed in, closing that screen; it holds no
 * other state.
 */
package ui.profile;

import android.view.View;

import com.velrenor.ui.profile.EditProfileActivity;

public final class ActivityCloseListener implements View.OnClickListener {

    public final EditProfileActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public ActivityCloseListener(final EditProfileActivity activity) {
        this.activity = activity;
    }
}
