/*
 * Starts LoginActivity from settings with an explicit intent on each click. The settings activity
 * is not finished, so it remains underneath.
 */
package app.settings.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.login.LoginActivity;
import com.velrenor.ui.settings.SettingsActivity;

public final class LoginListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LoginListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
