/*
 * Opens a full-screen dialog anchored to the bottom, titled with the recommended string, which
 * lists the genres view model's "choosed" paged list in a RecyclerView. The list is observed
 * through the fragment's view lifecycle, and the observer is detached when the dialog is
 * dismissed.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.util.text.TextBuilders;

import com.velrenor.R;

public final class ChosenGenresClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public ChosenGenresClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Dialog dialog = new Dialog(fragment.requireActivity());
		WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
				TextBuilders.showConfiguredWindow(dialog,
						1,
						R.layout.dialog_movies_by_genres,
						false));
		TextBuilders.copyDialogParams(dialog, params);

		// These gravity and size changes reach the window only through the setAttributes calls
		// that follow show().
		params.gravity = Gravity.BOTTOM;
		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;

		RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
		TextView title = dialog.findViewById(R.id.movietitle);
		TextBuilders.setLocalizedText(fragment, R.string.recommended_for_you, title);

		// The type is set before the paged list is fetched and observed. The view model is shared
		// with the other genre dialogs, so this overwrites whatever type they set.
		fragment.genresViewModel.type.setValue("choosed");
		LiveData pagedList = fragment.genresViewModel.getPagedList();
		NewReleasesGridObserver observer = new NewReleasesGridObserver(fragment, recyclerView);
		pagedList.observe(fragment.getViewLifecycleOwner(), observer);
		// Without this removal the observer would keep filling a dismissed dialog's RecyclerView
		// until the fragment's view is destroyed.
		dialog.setOnDismissListener(d -> pagedList.removeObserver(observer));

		dialog.show();
		dialog.getWindow().setAttributes(params);

		dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClick(dialog));

		dialog.show();
		dialog.getWindow().setAttributes(params);
	}
}
