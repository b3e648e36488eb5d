/*
 * Opens a full-size, bottom-gravity dialog listing popular series as a paged grid. It takes the
 * same steps as the latest-anime dialog, with the type "popularseries" and a PopularCloseListener
 * on the close button, and it uses GridMoviesObserver, whose code matches GridSeriesObserver.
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

public final class PopularSeriesDialogClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public PopularSeriesDialogClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p1) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        // The params come from the window returned after the dialog is given feature 1 and the
        // genres layout.
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A view under this id that is not a RecyclerView makes the cast throw ClassCastException.
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextBuilders.setLocalizedText(fragment, R.string.popular_series, (TextView) dialog.findViewById(R.id.movietitle));
        // Overwrites whatever type the latest-anime dialog last wrote to the same view model
        // field.
        fragment.genresViewModel.type.setValue("popularseries");
        // The observer is tied to the fragment's view lifecycle, not to the dialog, so it is
        // removed when the dialog is dismissed.
        LiveData pagedList = fragment.genresViewModel.getPagedList();
        GridMoviesObserver observer = new GridMoviesObserver(fragment, recyclerView);
        pagedList.observe(fragment.getViewLifecycleOwner(), observer);
        dialog.setOnDismissListener(d -> pagedList.removeObserver(observer));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new PopularCloseListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
