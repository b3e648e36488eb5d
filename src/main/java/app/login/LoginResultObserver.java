/*
 * Observer for the login result. On success it stores the returned tokens and replaces this screen
 * with BaseActivity. On failure it shows the server message, brings back the form and opens the
 * shared login error dialog.
 */
package app.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api.ApiResult;
import account.AuthToken;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.login.LoginActivity;

public final class LoginResultObserver implements Observer {
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        LoginActivity activity = this.activity;
        ApiResult result = (ApiResult) o;
        if (result.code == 1) {
            // On code 1 the body is cast to AuthToken, so a success result must carry one. The
            // tokens are written before the activity switch.
            activity.tokenManager.saveTokens((AuthToken) result.body);
            activity.startActivity(new Intent(activity, BaseActivity.class));
            // Finishing the login screen keeps Back from returning to it after a successful
            // sign-in.
            activity.finish();
        } else {
            // The toast text is the server message appended to an empty builder.
            Toast.makeText(activity, TextBuilders.newBuilderFrom("").append(result.message).toString(), Toast.LENGTH_SHORT).show();
            // The form returns and the loader hides.
            activity.formContainer.setVisibility(View.VISIBLE);
            activity.loader.setVisibility(View.GONE);
            DialogPresenter.showLoginErrorDialog(activity);
        }
    }
}
