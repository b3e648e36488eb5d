/*
 * Confirm handler for removing a stream from history. It builds a task object around a
 * StreamRemoveTask for the holder and stream and passes the handle to the adapter's disposables
 * field. It then dismisses the dialog within the same click.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Stream;

public final class RemoveStreamConfirmClickListener implements View.OnClickListener {
         public final StreamAdapter.StreamViewHolder viewHolder;
         public final Stream stream;
         public final Dialog dialog;

         @Override
         public final void onClick(View it) {
            k.d.o.c.a disposables = viewHolder.adapter.disposables;
            k.d.o.c.b disposable = new k.d.o.f.e.a.a(new StreamRemoveTask(viewHolder,stream)).d(k.d.o.h.a.b_3).a();
            disposables.b(disposable);
            // Dismissal does not wait for the removal task to finish.
            dialog.dismiss();
         }

         public RemoveStreamConfirmClickListener(StreamAdapter.StreamViewHolder viewHolder, Stream stream, Dialog dialog) {
            this.viewHolder = viewHolder;
            this.stream = stream;
            this.dialog = dialog;
         }



}
