/*
 * Opens a full-screen dialog, anchored at the bottom, that pages new releases into a three-column
 * grid. A click sets the fragment's genresViewModel type to "new" and reads its paged list. It
 * binds that list to a NewReleasesGridObserver on the dialog's RecyclerView and unbinds it in the
 * dismiss listener. The close button is wired to a DismissDialogOnClick.
 */
package app.ui.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util.text.TextBuilders;

import com.velrenor.R;

public final class NewReleasesClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public NewReleasesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        // The params are built by TextBuilders helpers for this dialog and layout, then set to
        // bottom gravity with full width and height, and they apply only through setAttributes
        // after show.
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextBuilders.setLocalizedText(fragment, R.string.new_releases, (TextView) dialog.findViewById(R.id.movietitle));
        // The type field is shared with LatestSeriesClickListener, which sets "latestseries", so
        // it is written before getPagedList is read.
        fragment.genresViewModel.type.setValue("new");
        // Observation follows the fragment's view lifecycle, not the dialog's, so it is
        // removed by hand when the dialog closes.
        final LiveData pagedList = fragment.genresViewModel.getPagedList();
        final NewReleasesGridObserver observer = new NewReleasesGridObserver(fragment, recyclerView);
        pagedList.observe(fragment.getViewLifecycleOwner(), observer);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                pagedList.removeObserver(observer);
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogOnClick(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
