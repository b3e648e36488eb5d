/*
 * Starts EditProfileActivity when clicked. The intent uses the fragment's activity as context, and
 * the current activity is not finished, so the user returns to it afterwards.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.velrenor.ui.profile.EditProfileActivity;

public final class EditProfileClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public EditProfileClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
    }
}
