/*
 * Observer for a registration result. It either saves the returned tokens and moves on to
 * RegistrationSucess, or shows the form again and hides the loader.
 */
package ui.register;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import account.AuthToken;

import androidx.lifecycle.Observer;

import app.api.ApiResult;

import com.velrenor.ui.register.RegisterActivity;
import com.velrenor.ui.register.RegistrationSucess;

public final class RegisterResultObserver implements Observer {

    public final RegisterActivity activity;

    @Override
    public final void onChanged(final Object t) {
        // Only codes 1 and 2 are handled; any other code leaves the form and loader as they are.
        switch(((ApiResult)t).code) {
            case 1:
                // The body is cast to AuthToken and saved before the next screen starts and this
                // one finishes.
                this.activity.tokenManager.saveTokens((AuthToken)((ApiResult)t).body);
                this.activity.startActivity(new Intent((Context)this.activity, RegistrationSucess.class));
                this.activity.finish();
                break;
            case 2:
                this.activity.formContainer.setVisibility(View.VISIBLE);
                this.activity.loader.setVisibility(View.GONE);
        }

    }

    public RegisterResultObserver(final RegisterActivity activity) {
        this.activity = activity;
    }
}
