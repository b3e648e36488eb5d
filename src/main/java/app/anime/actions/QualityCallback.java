/*
 * Receives extracted stream options for the anime details screen and decides how playback starts.
 * When multiple is true, it builds a dialog listing the a value of each option and passes the
 * user's pick to QualityItemClickListener, along with the history, source and media held here.
 * When multiple is false, it plays the b value of the first entry straight through
 * launchPlayerWithLink. Extraction errors only show a short toast.
 */
package app.anime.actions;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;

import content.home.AnimeDetailsResponse;

import java.util.ArrayList;

public class QualityCallback implements c.m.a.c_2.a {

    public final History history;

    public final AnimeDetailsResponse source;

    public final Media media;

    public final AnimeDetailsActivity.StreamHandler owner;

    public QualityCallback(AnimeDetailsActivity.StreamHandler owner, History history, AnimeDetailsResponse source, Media media) {
        this.owner = owner;
        this.history = history;
        this.source = source;
        this.media = media;
    }


    @Override
    public void a(ArrayList<c.m.a.d.a> qualityOption, boolean multiple) {
        if (multiple) {
            if (qualityOption != null) {
                // Labels are copied in list order, so the clicked position in the dialog is the
                // same index in qualityOption.
                CharSequence[] mItems = new CharSequence[qualityOption.size()];
                for (int i = 0; i < qualityOption.size(); i++) {
                    mItems[i] = qualityOption.get(i).a;
                }
                e.b.c.f_2.a mBuilder = new e.b.c.f_2.a(owner.activity, R.style.MyAlertDialogTheme);
                String title = owner.activity.getString(R.string.select_qualities);
                // dialog title, cancelable flag, item labels and item click listener
                AlertController.b params = mBuilder.a;
                params.d = title;
                params.m = true;
                QualityItemClickListener listener = new QualityItemClickListener(this, qualityOption, history, source, media);
                params.p = mItems;
                params.r = listener;
                mBuilder.e();
            } else {
                // A null list with multiple set shows this toast and no dialog.
                Toast.makeText(owner.activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With multiple false, get(0) is read without a check, so the list must hold at least
            // one entry.
            AnimeDetailsActivity.launchPlayerWithLink(owner.activity, qualityOption.get(0).b, history, source, media);
            u.a.a.c("URL IS :%s", qualityOption.get(0).b);
        }
    }


    @Override
    public void onError() {
        Toast.makeText(owner.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
