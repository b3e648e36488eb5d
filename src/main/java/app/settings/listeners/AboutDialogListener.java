/*
 * Builds and shows a new About dialog from the settings activity on each click. It loads the logo
 * into the dialog, gives its three buttons their handlers, and sizes the window once the dialog is
 * showing. Nothing is cached, so repeated clicks create separate dialogs.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.util.text.TextBuilders;
import app.util.ImageLoader;

import com.velrenor.R;
import com.velrenor.ui.settings.SettingsActivity;

public final class AboutDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public AboutDialogListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_about);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ImageView appLogoIV = dialog.findViewById(R.id.logo_aboutus);
        ImageLoader.loadLogo(this.activity, appLogoIV);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // params starts as a new object that is passed with the dialog to copyDialogParams. Width
        // and height are then set to wrap content, replacing whatever that call put in them.
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Each handler that needs the activity gets it here; the close handler gets only this
        // dialog so that it can dismiss it.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new SupportLinkListener(this.activity));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new AboutCloseListener(dialog));
        dialog.findViewById(R.id.app_url).setOnClickListener(new GetCodeDialogClick(this.activity));
        dialog.show();
        // The sized attributes are applied only after show().
        dialog.getWindow().setAttributes(params);
    }
}
