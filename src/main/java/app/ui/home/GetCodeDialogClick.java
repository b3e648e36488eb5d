/*
 * On each click builds a cancelable, untitled dialog from the clear_mylist layout whose two
 * buttons either run the clear action or close the dialog; window params are prepared before
 * showing and applied after.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velrenor.R;

import java.util.Objects;

import app.util.text.TextBuilders;

public final class GetCodeDialogClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public GetCodeDialogClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p1) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Fails with NullPointerException if the dialog has no window, before the params helper
        // uses it.
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, window);
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearMyListClick(fragment, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ClearMyListCloseListener(dialog));
        dialog.show();
        // The params are applied after show() so the wrap-content width and height reach the shown
        // window.
        dialog.getWindow().setAttributes(params);
    }
}
