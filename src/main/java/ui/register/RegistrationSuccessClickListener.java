/*
 * Click listener for the registration success screen that starts BaseActivity and then finishes
 * the success activity, so back navigation does not return to it.
 */
package ui.register;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.register.RegistrationSucess;

public final class RegistrationSuccessClickListener implements View.OnClickListener {

    public final RegistrationSucess activity;

    @Override
    public final void onClick(View it) {
        this.activity.startActivity(new Intent((Context)this.activity, BaseActivity.class));
        this.activity.finish();
    }

    public RegistrationSuccessClickListener(final RegistrationSucess activity) {
        this.activity = activity;
    }
}
