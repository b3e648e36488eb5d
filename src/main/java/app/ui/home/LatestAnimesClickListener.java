/*
 * Shows the latest anime episodes in a full-screen dialog anchored to the bottom. The streaming
 * genres view model's title is set to "animesEpisodesAll". That title LiveData and a
 * StreamingGenresPagingFunction go to e.p.a.f, and the LiveData it returns is observed into the
 * dialog's RecyclerView until the dialog is dismissed.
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
import app.viewmodel.actions.StreamingGenresPagingFunction;

import com.velrenor.R;

public final class LatestAnimesClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public LatestAnimesClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {

		Dialog dialog = new Dialog(fragment.requireActivity());
		WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
				TextBuilders.showConfiguredWindow(dialog,
						1,
						R.layout.dialog_movies_by_genres,
						false));
		TextBuilders.copyDialogParams(dialog, params);

		// These changes to params take effect only when setAttributes applies them after show().
		params.gravity = Gravity.BOTTOM;
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;

		RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
		TextView title = dialog.findViewById(R.id.movietitle);

		TextBuilders.setLocalizedText(fragment, R.string.latest_animes, title);

		// The title is set before the derived LiveData is built, so the first value it sees is
		// this one.
		fragment.streamingGenresViewModel.title.setValue("animesEpisodesAll");

		// A new LiveData is built on each click from the same shared title source, so earlier
		// dialogs keep their own instances.
		LiveData episodes = e.p.a.f(fragment.streamingGenresViewModel.title, new StreamingGenresPagingFunction(fragment.streamingGenresViewModel));
		LinearMoviesObserver observer = new LinearMoviesObserver(fragment, recyclerView);
		episodes.observe(fragment.getViewLifecycleOwner(), observer);
		// The observer lives with the fragment's view rather than the dialog, so it must be
		// removed here.
		dialog.setOnDismissListener(d -> episodes.removeObserver(observer));

		dialog.show();
		dialog.getWindow().setAttributes(params);

		// The close button is wired only after the first show(), once the dialog's content view
		// exists.
		dialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogCloseListener(dialog));

		dialog.show();
		dialog.getWindow().setAttributes(params);


	}
}
