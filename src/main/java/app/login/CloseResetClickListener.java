/*
 * Click handler that leaves the password-reset screen. It opens LoginActivity from the
 * PasswordForget page it was given, then finishes that page so it is no longer on the back stack.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import com.velrenor.ui.login.LoginActivity;
import com.velrenor.ui.login.PasswordForget;

public final class CloseResetClickListener implements View.OnClickListener {
    public final PasswordForget page;

    public CloseResetClickListener(PasswordForget page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        page.startActivity(new Intent(page, LoginActivity.class));
        page.finish();
    }
}
