/*
 * Receives the outcome of a source lookup for a series detail screen. An error shows a short Error
 * toast, and a single-quality result launches the player at once with entry 0. A multi-quality
 * result shows a chooser whose labels come from each entry's a value.
 */
package app.player.listeners;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import content.home.AnimeDetailsResponse;

import java.util.ArrayList;

public class SourceListHolder implements c.m.a.c_2.a {

    public final SerieDetailsActivity.Parent parent;

    public final History history;

    public final AnimeDetailsResponse details;

    public final Media media;

    public SourceListHolder(SerieDetailsActivity.Parent parent, History history, AnimeDetailsResponse animeDetailsResponse, Media media) {
        this.parent = parent;
        this.history = history;
        this.details = animeDetailsResponse;
        this.media = media;
    }

    @Override
    public void onError() {
        Toast.makeText(this.parent.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> arrayList, boolean multipleQualities) {
        if (!multipleQualities) {
            // This branch does not check arrayList for null or emptiness, so it needs at least one
            // entry.
            SerieDetailsActivity.launchPlayerWithSource(this.parent.activity, arrayList.get(0).b, this.history, this.details, this.media);
            u.a.a.c("URL IS :%s", arrayList.get(0).b);
        } else if (arrayList != null) {
            // Labels keep list order. With three entries, label i comes from entry i, so the index
            // picked in the dialog maps to the same entry in the list handed to
            // PlayerChoiceDialogListener.
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                charSequenceArr[i] = arrayList.get(i).a;
            }
            e.b.c.f_2.a builder = new e.b.c.f_2.a(this.parent.activity, R.style.MyAlertDialogTheme);
            String title = this.parent.activity.getString(R.string.select_qualities);
            AlertController.b params = builder.a;
            params.d = title;
            params.m = true;
            PlayerChoiceDialogListener listener = new PlayerChoiceDialogListener(this, (ArrayList) arrayList, this.history, this.details, this.media);
            params.p = charSequenceArr;
            params.r = listener;
            builder.e();
        } else {
            Toast.makeText(this.parent.activity, "NULL", Toast.LENGTH_SHORT).show();
        }
    }
}
