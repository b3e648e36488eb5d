/*
 * Opens a full-screen, bottom-anchored dialog that lists streaming titles when its view is
 * clicked. It sets the streaming genres view model's title to "streaming". It then builds a
 * LiveData from that title and a GenreMapper and observes it with a GridLayoutObserver, which
 * fills the dialog's grid. The observer stays registered only until the dialog is dismissed.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.actions.GenreMapper;
import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.viewmodels.StreamingGenresViewModel;

public final class StreamingClickListener implements View.OnClickListener {
  public final HomeFragment fragment;

  public StreamingClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = new Dialog(fragment.requireActivity());
    WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0,
        TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_movies_by_genres, false));
    TextBuilders.copyDialogParams(dialog, params);
    params.gravity = Gravity.BOTTOM;
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
    TextBuilders.setLocalizedText(fragment, R.string.streaming_home, (TextView) dialog.findViewById(R.id.movietitle));
    fragment.streamingGenresViewModel.title.setValue("streaming");
    StreamingGenresViewModel model = fragment.streamingGenresViewModel;
    // The observer is tied to the fragment's view lifecycle and is removed when the dialog
    // closes.
    observeUntilDismissed(dialog, e.p.a.f(model.title, new GenreMapper(model)),
        fragment.getViewLifecycleOwner(), new GridLayoutObserver(fragment, recyclerView));
    dialog.show();
    dialog.getWindow().setAttributes(params);
    // The close button dismisses the dialog, which triggers the removal set up in
    // observeUntilDismissed.
    dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingCloseListener(dialog));
    dialog.show();
    dialog.getWindow().setAttributes(params);
  }

  /**
   * Registers the observer on data under the given owner. It then sets the dialog's dismiss
   * listener to one that removes that same observer, so each opened dialog cleans up only its own
   * registration. Any dismiss listener set earlier on the dialog is replaced.
   */
  private static <T> void observeUntilDismissed(Dialog dialog, final LiveData<T> data,
      LifecycleOwner owner, final Observer<? super T> observer) {
    data.observe(owner, observer);
    dialog.setOnDismissListener(d -> data.removeObserver(observer));
  }
}
