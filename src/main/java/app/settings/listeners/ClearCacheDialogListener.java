/*
 * Opens a confirmation dialog from the clear_mylist layout on each click. The confirm button gets
 * a ClearMyListConfirmListener, so confirming clears My List through the view model and shows its
 * toast. The close button gets a ClearCacheDialogCloseListener, and each click builds a fresh
 * dialog.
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

public final class ClearCacheDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ClearCacheDialogListener(SettingsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // If the dialog has no window, requireNonNull throws a NullPointerException here, before
        // any styling or wiring.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Both listeners receive this same dialog instance, so either button can dismiss it.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearMyListConfirmListener(this.activity, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ClearCacheDialogCloseListener(dialog));
        dialog.show();
        // Params copied from the dialog, with width and height set to wrap content, take effect
        // only once show() has run.
        dialog.getWindow().setAttributes(params);
    }
}
