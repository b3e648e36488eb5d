/*
 * Observer for a profile update result. On success it shows a toast, opens SettingsActivity and
 * finishes the edit screen. Otherwise it shows the form again, hides the loader and shows a
 * failure toast.
 */
package ui.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api.ApiResult;

import com.velrenor.ui.profile.EditProfileActivity;
import com.velrenor.ui.settings.SettingsActivity;

public final class ProfileUpdateObserver implements Observer {

    public final EditProfileActivity activity;

    @Override
    public final void onChanged(final Object t) {

        // Only code 1 counts as success; every other code, whatever its value, takes the failure
        // branch.
        if(((ApiResult)t).code == 1){
            Toast.makeText((Context)this.activity, (CharSequence)"Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
            this.activity.startActivity(new Intent((Context)this.activity, SettingsActivity.class));
            this.activity.finish();
        }else {
            this.activity.formContainer.setVisibility(View.VISIBLE);
            this.activity.loader.setVisibility(View.GONE);
            Toast.makeText((Context)this.activity, (CharSequence)"Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();

        }
    }

    public ProfileUpdateObserver(final EditProfileActivity activity) {
        this.activity = activity;
    }
}
