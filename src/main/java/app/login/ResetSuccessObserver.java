/*
 * Observer for the password-update result. On code 1 it builds and shows a dialog whose two
 * buttons both lead back to LoginActivity through the two listener classes. Otherwise it hides the
 * loader, shows the token step again and opens the shared error dialog.
 */
package app.login;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.api.ApiResult;
import app.util.DialogPresenter;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.login.PasswordForget;

public final class ResetSuccessObserver implements Observer {
    public final PasswordForget page;

    public ResetSuccessObserver(PasswordForget page) {
        this.page = page;
    }

    @Override
    public final void onChanged(Object o) {
        PasswordForget page = this.page;
        ApiResult result = (ApiResult) o;
        if (result.code == 1) {
            Dialog dialog = new Dialog(page);
            // Window feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
            // setContentView, or the call throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_password_updated);
            dialog.setCancelable(true);
            // The helper takes the dialog's window and returns its layout params. The width and
            // height below are then changed on that object.
            WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
            TextBuilders.copyDialogParams(dialog, params);
            // The dialog sizes to its layout.
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Both listeners hold the page, not the dialog. Their click finishes the page, and the
            // dialog is not dismissed first.
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ResetCodeClickListener(page));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseResetClickListener(page));
            dialog.show();
            // The params are applied only after show(), so the wrap-content size set above is put
            // on the window that is now shown.
            dialog.getWindow().setAttributes(params);
        } else {
            page.loader.setVisibility(View.GONE);
            page.tokenEnter.setVisibility(View.VISIBLE);
            DialogPresenter.showLoginErrorDialog(page);
        }
    }
}
