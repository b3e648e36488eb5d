/*
 * Shows the "topteen" paged list of the shared genres view model in a full-screen dialog anchored
 * to the bottom, titled with the latest movies and series string. The window params come from
 * TextBuilders helpers and are adjusted here. They are applied after each show(), while a
 * GridSeriesObserver draws each list into the dialog's RecyclerView.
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

public final class LatestMoviesClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public LatestMoviesClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Dialog dialog = new Dialog(fragment.requireActivity());
		WindowManager.LayoutParams set = TextBuilders.setTransparentWindowParams(0,
				TextBuilders.showConfiguredWindow(dialog,
						1,
						R.layout.dialog_movies_by_genres,
						false));
		TextBuilders.copyDialogParams(dialog, set);

		// These settings are not applied yet. They only reach the window through the setAttributes
		// calls after show().
		set.gravity = Gravity.BOTTOM;
		set.width = WindowManager.LayoutParams.MATCH_PARENT;
		set.height = WindowManager.LayoutParams.MATCH_PARENT;

		RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
		TextView title = dialog.findViewById(R.id.movietitle);

		TextBuilders.setLocalizedText(fragment, R.string.latest_movies_amp_series, title);

		// The shared view model's type becomes "topteen" before its paged list is observed. The
		// observer is tied to the fragment's view lifecycle and removed when the dialog is dismissed.
		fragment.genresViewModel.type.setValue("topteen");
		final LiveData pagedList = fragment.genresViewModel.getPagedList();
		// The same observer instance is both registered and later removed, so it must be kept in a
		// final local for the dismiss lambda.
		final GridSeriesObserver observer = new GridSeriesObserver(fragment, recyclerView);
		pagedList.observe(fragment.getViewLifecycleOwner(), observer);
		dialog.setOnDismissListener(d -> pagedList.removeObserver(observer));

		// The adjusted params are applied right after each show(), so the dialog opens at full
		// size and anchored to the bottom.
		dialog.show();
		dialog.getWindow().setAttributes(set);

		// Clicking bt_close triggers the listener built around this dialog.
		dialog.findViewById(R.id.bt_close).setOnClickListener(new HomeDialogCloseListener(dialog));

		dialog.show();
		dialog.getWindow().setAttributes(set);
	}
}
