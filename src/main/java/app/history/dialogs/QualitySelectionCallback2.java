/*
 * Callback for an extraction result. With several qualities, it shows a single-choice dialog
 * listing each entry's a value and hands the choice to PlayerChoiceListener. With only one, it
 * starts the anime episode source at index 0 using the first entry's b value. A null list in the
 * multi-quality case, or any error, just shows a short toast.
 */
package app.history.dialogs;

import app.history.dialogs.HistoryAdapter.HistoryViewHolder.StreamResolver;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import content.home.AnimeDetailsResponse;

import java.util.ArrayList;

public class QualitySelectionCallback2 implements c.m.a.c_2.a {
    public final StreamResolver holder;

    public final AnimeDetailsResponse result;

    public QualitySelectionCallback2(StreamResolver streamResolver, AnimeDetailsResponse animeDetailsResponse) {
        this.holder = streamResolver;
        this.result = animeDetailsResponse;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> list, boolean multipleQualities) {
        if (multipleQualities) {
            if (list != null) {
                // let the user choose one of the extracted qualities
                CharSequence[] titles = new CharSequence[list.size()];
                // titles[i] comes from list.get(i), so a row index in the dialog matches the same
                // list index.
                for (int i = 0; i < list.size(); i++)
                    titles[i] = list.get(i).a;
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.holder.holder.adapter.context, R.style.MyAlertDialogTheme);
                String str = this.holder.holder.adapter.context.getString(R.string.select_qualities);
                AlertController.b params = builder.a;
                params.d = str;
                // The resource string, the titles array and the listener are all set on the
                // builder's params before builder.e() is called.
                params.m = true;
                PlayerChoiceListener qualityChoiceDialogListener = new PlayerChoiceListener(this, list, titles, this.result, this.holder.history);
                params.p = titles;
                params.r = qualityChoiceDialogListener;
                builder.e();
            } else {
                Toast.makeText(this.holder.holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Here the list must be non-null and non-empty, or get(0) throws.
            HistoryAdapter.HistoryViewHolder.startAnimeEpisodeSource(this.holder.holder, this.result, this.holder.history, 0, list.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.holder.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
