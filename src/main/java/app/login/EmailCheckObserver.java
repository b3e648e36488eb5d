/*
 * Observer for the email lookup on the password-reset page. A match moves the page from the email
 * step to the token step; anything else shows a toast and returns to the email form.
 */
package app.login;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api.ApiResult;

import com.velrenor.ui.login.PasswordForget;

public final class EmailCheckObserver implements Observer {
    public final PasswordForget page;

    public EmailCheckObserver(PasswordForget page) {
        this.page = page;
    }

    @Override
    public final void onChanged(Object o) {
        PasswordForget page = this.page;
        // The value must be an ApiResult: any other type throws ClassCastException here, and null
        // fails on result.code.
        ApiResult result = (ApiResult) o;
        // Only code 1 counts as a match. Every other code, including 0 or a negative one, takes
        // the else branch. Both branches hide the loader.
        if (result.code == 1) {
            page.emailForget.setVisibility(View.GONE);
            page.tokenEnter.setVisibility(View.VISIBLE);
            page.loader.setVisibility(View.GONE);
        } else {
            Toast.makeText(page, "No Email Match was found", Toast.LENGTH_SHORT).show();
            page.loader.setVisibility(View.GONE);
            page.emailForget.setVisibility(View.VISIBLE);
        }
    }
}
