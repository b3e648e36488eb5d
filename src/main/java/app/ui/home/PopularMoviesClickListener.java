/*
 * Opens a full-screen, bottom-anchored dialog listing the most popular titles when its view is
 * clicked. It sets the movies view model's type to "popularmovies". It then observes the model's
 * paged list with a MoviesGridObserver, which fills the dialog's grid, and stops observing when
 * the dialog is dismissed.
 */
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

public final class PopularMoviesClickListener implements View.OnClickListener {
  public final HomeFragment fragment;

  public PopularMoviesClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = new Dialog(fragment.requireActivity());
    // The dialog reuses the dialog_movies_by_genres layout; only the title string and the data
    // source differ from the streaming and this-week dialogs.
    WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
        TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
    TextBuilders.copyDialogParams(dialog, params);
    // Bottom gravity combined with MATCH_PARENT width and height makes the dialog cover the screen
    // from its bottom edge.
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
    TextBuilders.setLocalizedText(fragment, R.string.most_popular, (TextView) dialog.findViewById(R.id.movietitle));
    fragment.moviesViewModel.type.setValue("popularmovies");
    // The observer is bound to the view lifecycle, not to the dialog, so it is removed when the
    // dialog is dismissed.
    LiveData pagedList = fragment.moviesViewModel.getPagedList();
    MoviesGridObserver observer = new MoviesGridObserver(fragment, recyclerView);
    pagedList.observe(fragment.getViewLifecycleOwner(), observer);
    dialog.setOnDismissListener(d -> pagedList.removeObserver(observer));
    dialog.show();
    dialog.getWindow().setAttributes(params);
    // The close button dismisses the dialog, which in turn runs the observer removal registered
    // above.
    dialog.findViewById(R.id.bt_close).setOnClickListener(new PopularCloseListener(dialog));
    dialog.show();
    dialog.getWindow().setAttributes(params);
  }
}
