/*
 * Shows the "recommended" paged list of the shared genres view model in a full-screen dialog
 * anchored to the bottom, titled with the recommended string. Window params come from TextBuilders
 * helpers, are adjusted here, and are applied after each show(). A SeriesGridObserver renders each
 * list into the dialog's RecyclerView.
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

public final class RecommendedGenresClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public RecommendedGenresClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Dialog dialog = new Dialog(this.fragment.requireActivity());
		WindowManager.LayoutParams set = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
		TextBuilders.copyDialogParams(dialog, set);
		// Changing gravity and size here has no visible effect until setAttributes applies this
		// object after show().
		set.gravity = Gravity.BOTTOM;
		set.width = ViewGroup.LayoutParams.MATCH_PARENT;
		set.height = ViewGroup.LayoutParams.MATCH_PARENT;
		RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
		TextView title = dialog.findViewById(R.id.movietitle);
		TextBuilders.setLocalizedText(fragment, R.string.recommended_for_you, title);

		// The shared view model's type becomes "recommended" before its paged list is observed.
		// The observer lives with the fragment's view, not the dialog, so it is removed when the
		// dialog is dismissed.
		this.fragment.genresViewModel.type.setValue("recommended");
		LiveData pagedList = this.fragment.genresViewModel.getPagedList();
		// One observer instance is kept so the dismiss listener can remove exactly the one that
		// was registered.
		SeriesGridObserver observer = new SeriesGridObserver(this.fragment, recyclerView);
		pagedList.observe(this.fragment.getViewLifecycleOwner(), observer);
		dialog.setOnDismissListener(d -> pagedList.removeObserver(observer));

		// show() comes first, and the adjusted params are then applied to the window. The pair is
		// repeated once bt_close is wired.
		dialog.show();
		dialog.getWindow().setAttributes(set);

		// The close button gets its listener after the first show(), when the dialog's content
		// view is in place.
		dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(dialog));

		dialog.show();
		dialog.getWindow().setAttributes(set);
	}
}
