/*
 * On each click, builds a dialog from dialog_gdpr_basic and fills its text view with the privacy
 * policy from the activity's settingsStore. It then wires the accept and decline handlers and
 * shows the dialog at full parent width.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

public final class GdprDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public GdprDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_gdpr_basic);
        dialog.setCancelable(true);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        TextBuilders.copyDialogParams(dialog, params);
        // Unlike the other settings dialogs here, width matches the parent while height still
        // wraps content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView policy = dialog.findViewById(R.id.tv_content);
        // The policy is read through settingsStore.getSettings() each time a dialog is built.
        policy.setText(this.activity.settingsStore.getSettings().getPrivacyPolicy());
        dialog.findViewById(R.id.bt_accept).setOnClickListener(new GdprAcceptListener(dialog));
        dialog.findViewById(R.id.bt_decline).setOnClickListener(new GdprDeclineListener(dialog));
        dialog.show();
        // The attributes, copied from the dialog with only width and height changed, are applied
        // after show().
        dialog.getWindow().setAttributes(params);
    }
}
