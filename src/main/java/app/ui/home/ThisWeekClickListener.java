package app.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util.text.TextBuilders;

import com.velrenor.R;

/**
 * Opens a full-screen, bottom-gravity dialog listing new titles for this week.
 */
public final class ThisWeekClickListener implements View.OnClickListener {
  public final HomeFragment fragment;

  public ThisWeekClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = new Dialog(fragment.requireActivity());
    WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
        TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
    TextBuilders.copyDialogParams(dialog, params);
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
    TextBuilders.setLocalizedText(fragment, R.string.new_this_week, (TextView) dialog.findViewById(R.id.movietitle));
    // "thisweek" is set before observing, so that the paged movies are loaded for this list.
    fragment.moviesViewModel.type.setValue("thisweek");
    // The observer is bound to the view lifecycle, not the dialog's, so it is removed on
    // dismissal.
    LiveData pagedList = fragment.moviesViewModel.getPagedList();
    ShowsGridObserver observer = new ShowsGridObserver(fragment, recyclerView);
    pagedList.observe(fragment.getViewLifecycleOwner(), observer);
    dialog.setOnDismissListener(d -> pagedList.removeObserver(observer));
    // The attributes come after show so they are not reset.
    dialog.show();
    dialog.getWindow().setAttributes(params);
    dialog.findViewById(R.id.bt_close).setOnClickListener(new ThisWeekCloseListener(dialog));
    dialog.show();
    dialog.getWindow().setAttributes(params);
  }
}
