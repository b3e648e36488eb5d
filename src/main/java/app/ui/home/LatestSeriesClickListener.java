/*
 * Opens a full-screen dialog, anchored at the bottom, that shows the latest series in a
 * three-column grid. The listener sets the fragment's genresViewModel type to a listing key. It
 * then observes that model's paged list with a SeriesGridObserver bound to the dialog's
 * RecyclerView and detaches the observer when the dialog is dismissed.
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

public final class LatestSeriesClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public LatestSeriesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        // The params come from TextBuilders helpers and are then forced to bottom gravity with
        // full width and height; setAttributes after show applies them to the window.
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextBuilders.setLocalizedText(fragment, R.string.latest_series, (TextView) dialog.findViewById(R.id.movietitle));
        // The type is set before getPagedList is read. NewReleasesClickListener writes "new" to
        // the same genresViewModel type field, so the last dialog opened decides the value.
        fragment.genresViewModel.type.setValue("latestseries");
        // Bound to the fragment's view lifecycle and removed when the dialog is dismissed.
        final LiveData pagedList = fragment.genresViewModel.getPagedList();
        final SeriesGridObserver observer = new SeriesGridObserver(fragment, recyclerView);
        pagedList.observe(fragment.getViewLifecycleOwner(), observer);
        dialog.setOnDismissListener(d -> pagedList.removeObserver(observer));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener2(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
