/*
 * Observer that fills the edit-profile form by casting each non-null value to SubscriptionInfo and
 * copying its name and email into the activity's text fields.
 */
package ui.profile;

import account.SubscriptionInfo;

import androidx.lifecycle.Observer;

import com.velrenor.ui.profile.EditProfileActivity;

public final class ProfileDataObserver implements Observer {

    public final EditProfileActivity activity;

    @Override
    public final void onChanged(final Object t) {

        // A null value is skipped, leaving the fields as they were.
        if(t != null){
            this.activity.editTextName.setText((CharSequence)((SubscriptionInfo)t).getName());
            this.activity.editTextEmail.setText((CharSequence)((SubscriptionInfo)t).getEmail());
        }

    }

    public ProfileDataObserver(final EditProfileActivity activity) {
        this.activity = activity;
    }
}
