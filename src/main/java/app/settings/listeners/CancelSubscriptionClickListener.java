/*
 * Shows a small untitled dialog asking to confirm cancelling the subscription. bt_getcode hands
 * off to ConfirmCancelClickListener, and bt_close only dismisses.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

import app.util.text.TextBuilders;

import java.util.Objects;

public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        final Dialog dialog = new Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // request throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, lp);
        // The dialog is only as large as its layout.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View button = dialog.findViewById(R.id.bt_getcode);
        // The confirm listener gets this dialog so it can close it after starting the
        // cancellation.
        button.setOnClickListener(new ConfirmCancelClickListener(activity, dialog));
        button = dialog.findViewById(R.id.bt_close);
        button.setOnClickListener(new DialogDismissListener2(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public CancelSubscriptionClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
