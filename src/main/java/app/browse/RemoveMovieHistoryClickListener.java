/*
 * Opens a bottom-aligned, full-window confirmation dialog when the remove control of a movie
 * history item is tapped. The dialog shows the media title and a confirmation sentence. Its delete
 * view gets a MovieDeleteConfirmListener holding the holder, the media and the dialog, while the
 * cancel text and the close button get listeners that only dismiss. Window parameters are prepared
 * through the TextBuilders helpers and applied after show.
 */
package app.browse;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;

public final class RemoveMovieHistoryClickListener implements View.OnClickListener {
         public final MovieHistoryAdapter.MovieViewHolder viewHolder;
         public final Media media;

         @Override
         public final void onClick(View it) {
            MovieHistoryAdapter.MovieViewHolder holder = this.viewHolder;
            Media item = this.media;

            // The dialog is built on the adapter's context, so that context must already be set
            // when an item is clicked.
            Dialog dialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams lp = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
            TextBuilders.copyDialogParams(dialog, lp);
            // These overrides change the copied params object, which reaches the window only
            // through setAttributes after show.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;


            TextView title_movie = (TextView)dialog.findViewById(R.id.movietitle);
            TextView content = (TextView)dialog.findViewById(R.id.text_overview_label);


            title_movie.setText(item.getTitle());

            // The prompt is the localized question, a space, the title and then a fixed English
            // suffix.
            content.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) +" "+ item.getTitle() + " from your watching history ?");



             // delete from history
             dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new MovieDeleteConfirmListener( holder,   item,    dialog));


             dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CancelDialogClickListener(dialog));



            dialog.show();
            dialog.getWindow().setAttributes(lp);
            View btClose = dialog.findViewById(R.id.bt_close);
            btClose.setOnClickListener((View.OnClickListener)(new DismissDialogClickListener(dialog)));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
         }

         public RemoveMovieHistoryClickListener(MovieHistoryAdapter.MovieViewHolder viewHolder, Media media) {
            this.viewHolder = viewHolder;
            this.media = media;
         }
}
