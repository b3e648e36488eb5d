/*
 * Builds and shows a confirmation dialog from the clear_mylist layout on each click. Its confirm
 * button is bound to ClearHistoryConfirmListener, so confirming clears history and shows the
 * history toast. Its close button gets a ClearMyListCloseListener. A new dialog is created every
 * time.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

import java.util.Objects;

public final class ClearMyListDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ClearMyListDialogListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // A dialog without a window makes requireNonNull throw before any styling or listener
        // wiring happens.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Both listeners get this same dialog instance, so either button can dismiss it.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearHistoryConfirmListener(activity, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ClearMyListCloseListener(dialog));
        dialog.show();
        // Width and height were set to wrap content after copying the dialog's params. They are
        // applied only after show().
        dialog.getWindow().setAttributes(params);
    }
}
