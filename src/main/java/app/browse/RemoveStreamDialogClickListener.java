/*
 * Shows the confirmation dialog for removing a stream when the card's left image is tapped. It
 * shares the movie history removal layout and fills in the title plus a two-part localized
 * question around the stream title. The delete view is bound to RemoveStreamConfirmClickListener,
 * the cancel text to DismissDialogListener and the close button to CloseButtonClickListener.
 */
package app.browse;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.data.local.entity.Stream;

public final class RemoveStreamDialogClickListener implements View.OnClickListener {
         public final StreamAdapter.StreamViewHolder viewHolder;
         public final Stream stream;

         @Override
         public final void onClick(View it) {
            StreamAdapter.StreamViewHolder holder = this.viewHolder;
            Stream item = this.stream;


            // Built on the adapter's context, so StreamAdapter.context must already be assigned
            // when a card is tapped.
            Dialog dialog = new Dialog(holder.adapter.context);
            WindowManager.LayoutParams lp = TextBuilders.setTransparentWindowParams(0,
                    TextBuilders.showConfiguredWindow(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
            TextBuilders.copyDialogParams(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;


            TextView title_stream = (TextView)dialog.findViewById(R.id.movietitle);
            TextView content = (TextView)dialog.findViewById(R.id.text_overview_label);


            title_stream.setText(item.getTitle());


         // Both the lead-in and the suffix come from string resources, with a space and the stream
         // title placed between them.
         content.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) +" "+  item.getTitle() + holder.adapter.context.getString(R.string.from_your_history));



             // delete from history
             dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RemoveStreamConfirmClickListener( holder,   item,    dialog));


             dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogListener(dialog));



            dialog.show();
            // The adjusted gravity and size take effect only when the params are passed to the
            // window here, after show.
            dialog.getWindow().setAttributes(lp);
            View btClose = dialog.findViewById(R.id.bt_close);
            btClose.setOnClickListener((View.OnClickListener)(new CloseButtonClickListener(dialog)));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
         }

          public RemoveStreamDialogClickListener(StreamAdapter.StreamViewHolder viewHolder, Stream stream) {
            this.viewHolder = viewHolder;
            this.stream = stream;
         }
}
