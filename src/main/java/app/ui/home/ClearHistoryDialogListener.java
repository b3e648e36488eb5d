/*
 * Opens a confirmation dialog for clearing history when its view is clicked. The dialog uses the
 * clear_mylist layout and can be cancelled. Its bt_getcode button is wired to
 * ClearHistoryConfirmListener and its bt_close button to ClearMyListCloseListener.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.text.TextBuilders;

import com.velrenor.R;

import java.util.Objects;

public final class ClearHistoryDialogListener implements View.OnClickListener {
  public final HomeFragment fragment;

  public ClearHistoryDialogListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = new Dialog(fragment.requireActivity());
    // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires window features to be requested
    // before setContentView.
    dialog.requestWindowFeature(1);
    dialog.setContentView(R.layout.clear_mylist);
    dialog.setCancelable(true);
    Window window = dialog.getWindow();
    Objects.requireNonNull(window);
    WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, window);
    TextBuilders.copyDialogParams(dialog, params);
    // The dialog sizes to its layout.
    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearHistoryConfirmListener(fragment, dialog));
    dialog.findViewById(R.id.bt_close).setOnClickListener(new ClearMyListCloseListener(dialog));
    dialog.show();
    // The width and height set above live only in the params object until this call applies them
    // to the window.
    dialog.getWindow().setAttributes(params);
  }
}
