package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

import app.util.text.TextBuilders;

import java.util.Objects;

/**
 * Opens the confirmation dialog for clearing the cache. The confirm button does the actual
 * clearing.
 */
public final class ClearCacheClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    /**
     * Shows the dialog that asks the user to confirm clearing the cache.
     *
     * @param view the view that was clicked
     */
    @Override
    public final void onClick(View view) {
        SettingsActivity activity = this.activity;
        Objects.requireNonNull(activity);
        final Dialog dialog = new Dialog(activity);
        // Feature 1 is FEATURE_NO_TITLE. It has to be requested before setContentView, or the
        // window throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.clear_cache);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, lp);
        // The dialog sizes itself to its layout instead of filling the screen.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        View play = dialog.findViewById(R.id.bt_getcode);
        // The confirm listener gets the dialog so it can close it after clearing.
        play.setOnClickListener(new ClearCacheConfirmListener(activity, dialog));
        View close = dialog.findViewById(R.id.bt_close);
        close.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        // The layout params are applied after show(), once the window exists on screen.
        dialog.getWindow().setAttributes(lp);
    }

    public ClearCacheClickListener(SettingsActivity activity) {
        this.activity = activity;
    }
}
