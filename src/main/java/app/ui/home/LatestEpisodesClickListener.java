/*
 * Opens a full-screen dialog, anchored at the bottom, that lists the latest episodes paged from
 * the fragment's streamingGenresViewModel. Each click builds a new Dialog from the genre-list
 * layout, sets its title text and writes a key into the view model's title. It then derives a
 * paged stream that a LinearMoviesObserver feeds into the dialog's RecyclerView through the
 * fragment's episodesPagingAdapter. Dismissing the dialog detaches that observer.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.actions.StreamingGenresPagingFunction;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.viewmodels.StreamingGenresViewModel;

public final class LatestEpisodesClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public LatestEpisodesClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(fragment.requireActivity());
        // The params come from TextBuilders helpers applied to this dialog and layout, and are
        // then overridden below; they take effect only when passed to setAttributes after show.
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
                TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
        TextBuilders.copyDialogParams(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextBuilders.setLocalizedText(fragment, R.string.latest_episodes, (TextView) dialog.findViewById(R.id.movietitle));
        fragment.streamingGenresViewModel.title.setValue("seriesEpisodesAll");
        StreamingGenresViewModel model = fragment.streamingGenresViewModel;
        // The stream is built from model.title here. Its observer is tied to the fragment's view
        // lifecycle and removed when the dialog closes.
        LiveData episodes = e.p.a.f(model.title, new StreamingGenresPagingFunction(model));
        LinearMoviesObserver observer = new LinearMoviesObserver(fragment, recyclerView);
        episodes.observe(fragment.getViewLifecycleOwner(), observer);
        // Each click creates a new stream and observer, so this listener removes its own; the
        // adapter it fills stays on the fragment between dialogs.
        dialog.setOnDismissListener(d -> episodes.removeObserver(observer));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
