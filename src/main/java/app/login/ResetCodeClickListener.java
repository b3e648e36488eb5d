/*
 * Click handler for the "get code" button of the password-updated dialog. It opens LoginActivity
 * from the PasswordForget page, then finishes that page, the same as the close button.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import com.velrenor.ui.login.LoginActivity;
import com.velrenor.ui.login.PasswordForget;

public final class ResetCodeClickListener implements View.OnClickListener {
    public final PasswordForget page;

    public ResetCodeClickListener(PasswordForget page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        page.startActivity(new Intent(page, LoginActivity.class));
        page.finish();
    }
}
