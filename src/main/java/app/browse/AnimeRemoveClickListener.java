/*
 * Builds and shows the confirmation dialog for removing one anime. It inflates
 * dialog_remove_movie_from_history through TextBuilders, makes the window full size, and fills in
 * the title and prompt. It then wires three controls: delete goes to AnimeDeleteConfirmListener,
 * while cancel and close only dismiss the dialog.
 */
package app.browse;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.velrenor.R;
import com.velrenor.data.local.entity.Animes;

import app.util.text.TextBuilders;

import java.util.Objects;

final /* synthetic */ class AnimeRemoveClickListener implements android.view.View.OnClickListener {
    private final AnimeHistoryAdapter.AnimeViewHolder arg$1;
    private final Animes arg$2;

    AnimeRemoveClickListener(AnimeHistoryAdapter.AnimeViewHolder animeViewHolder, Animes animes) {
        this.arg$1 = animeViewHolder;
        this.arg$2 = animes;
    }

    public void onClick(View view) {
        AnimeHistoryAdapter.AnimeViewHolder animeViewHolder = this.arg$1;
        Animes animes = this.arg$2;
        Objects.requireNonNull(animeViewHolder);
        Dialog dialog = new Dialog(animeViewHolder.adapter.context);
        // TextBuilders returns the window parameters that the lines below adjust; setAttributes
        // applies them after show.
        WindowManager.LayoutParams showConfiguredWindow = TextBuilders.setTransparentWindowParams(0, TextBuilders.showConfiguredWindow(dialog, 1, (int) R.layout.dialog_remove_movie_from_history, false));
        TextBuilders.copyDialogParams(dialog, showConfiguredWindow);
        // The window fills the screen from the bottom edge.
        showConfiguredWindow.gravity = Gravity.BOTTOM;
        showConfiguredWindow.width = WindowManager.LayoutParams.MATCH_PARENT;
        showConfiguredWindow.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
        textView.setText(animes.getTitle());
        // For a title T the prompt is the first string, a space, T, then the second string
        // directly after T, so any space before the second part must come from that string
        // resource.
        textView2.setText(animeViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + animes.getTitle() + animeViewHolder.adapter.context.getString(R.string.from_your_history));
        // The confirm listener gets the dialog so it can close it after starting the removal.
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new AnimeDeleteConfirmListener(animeViewHolder, animes, dialog));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CancelDialogListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(showConfiguredWindow);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(showConfiguredWindow);
    }
}
