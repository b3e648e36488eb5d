/*
 * Confirm handler for removing a series. It builds a task object around a RemoveSeriesRunnable for
 * this holder and series, then passes the resulting handle to the adapter's disposables field.
 * Finally it closes the dialog.
 */
package app.browse;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.local.entity.Series;

public final class RemoveSeriesConfirmClickListener implements View.OnClickListener {
         public final SeriesAdapter.SeriesViewHolder viewHolder;
         public final Series series;
         public final Dialog dialog;

         @Override
         public final void onClick(View it) {
            SeriesAdapter.SeriesViewHolder v = viewHolder;
            Series ser = series;
            Dialog dialog = this.dialog;
            k.d.o.c.a disposables = v.adapter.disposables;
            k.d.o.c.b what = new k.d.o.f.e.a.a(new RemoveSeriesRunnable(v,ser)).d(k.d.o.h.a.b_3).a();
            disposables.b(what);
            // The dialog closes within the same click, before any outcome of the removal is known.
            dialog.dismiss();

         }

         public RemoveSeriesConfirmClickListener(SeriesAdapter.SeriesViewHolder viewHolder, Series series, Dialog dialog) {
            this.viewHolder = viewHolder;
            this.series = series;
            this.dialog = dialog;
         }
}
