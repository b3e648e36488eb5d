/*
 * Starts EditProfileActivity from settings with an explicit intent on each click. The settings
 * activity is not finished, so Back returns to it afterwards.
 */
package app.settings.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.profile.EditProfileActivity;
import com.velrenor.ui.settings.SettingsActivity;

public final class EditProfileListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public EditProfileListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, EditProfileActivity.class));
    }
}
