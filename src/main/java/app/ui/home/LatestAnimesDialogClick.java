/*
 * Opens a full-size, bottom-gravity dialog listing the latest anime as a paged grid. Setting the
 * genres view model's type to "latestanimes" selects the data, the paged list is observed through
 * GridMoviesObserver, and the close button gets its own listener.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenor.R;

import app.util.text.TextBuilders;

public final class LatestAnimesDialogClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public LatestAnimesDialogClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p1) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        // The window returned after configuring the dialog with feature 1 and the genres layout is
        // what the transparent params are built from.
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The layout must hold a RecyclerView under this id, or the cast throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextBuilders.setLocalizedText(fragment, R.string.latest_animes, (TextView) dialog.findViewById(R.id.movietitle));
        // This type field is shared with the popular-series dialog, so the dialog opened last
        // decides its value.
        fragment.genresViewModel.type.setValue("latestanimes");
        // Bound to the fragment's view lifecycle and removed when the dialog is dismissed.
        LiveData pagedList = fragment.genresViewModel.getPagedList();
        GridMoviesObserver observer = new GridMoviesObserver(fragment, recyclerView);
        pagedList.observe(fragment.getViewLifecycleOwner(), observer);
        dialog.setOnDismissListener(d -> pagedList.removeObserver(observer));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogCloseListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
