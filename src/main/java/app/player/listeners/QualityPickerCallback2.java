/*
 * Receives a result list from c.m.a.c_2 for a series and acts on it in the series details screen.
 * When the flag is true, it builds a titled list dialog from each option's a field, and a tap goes
 * to PlayerChooserClickListener with the holder's history and media. When the flag is false, it
 * starts the player at once with the first option's b field. onError only shows a short toast.
 */
package app.player.listeners;

import android.widget.Toast;

import e.b.c.AlertController;

import content.home.AnimeDetailsResponse;

import com.velrenor.R;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public class QualityPickerCallback2 implements c.m.a.c_2.a {
    public final SerieDetailsActivity.AdapterHolder activityHolder;
    public final AnimeDetailsResponse sourceInfo;

    public QualityPickerCallback2(SerieDetailsActivity.AdapterHolder activityHolder, AnimeDetailsResponse animeDetailsResponse) {
        this.activityHolder = activityHolder;
        this.sourceInfo = animeDetailsResponse;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> arrayList, boolean z) {
        int index = 0;
        if (z) {
            if (arrayList != null) {
                for (c.m.a.d.a option : arrayList) {
                }
                // Each array slot copies the a field of the option at the same index, so dialog
                // row i maps to list index i for the chooser listener.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                while (index < arrayList.size()) {
                    charSequenceArr[index] = arrayList.get(index).a;
                    index++;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.activityHolder.activity, R.style.MyAlertDialogTheme);

                String title = this.activityHolder.activity.getString(R.string.select_qualities);
                AlertController.b params = builder.a;
                params.d = title;
                // d is set to the dialog title and m to true on the builder's params before the
                // items and listener are attached.
                params.m = true;
                PlayerChooserClickListener listener = new PlayerChooserClickListener(this,

                        arrayList, this.activityHolder.history,
                        this.sourceInfo, this.activityHolder.media);
                params.p = charSequenceArr;
                params.r = listener;
                builder.e();
                return;
            }
            // A null list with the flag set shows a NULL toast and no dialog.
            Toast.makeText(this.activityHolder.activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // With the flag false only index 0 is used, so the list must be non-null and hold at least
        // one option.
        SerieDetailsActivity activity = this.activityHolder.activity;
        String url = arrayList.get(0).b;
        SerieDetailsActivity.AdapterHolder holder = this.activityHolder;


        SerieDetailsActivity.launchPlayerWithSource(activity, url, holder.history, this.sourceInfo, holder.media);
        u.a.a.c("URL IS :%s", arrayList.get(0).b);
    }

    @Override
    public void onError() {
        Toast.makeText(this.activityHolder.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
