/*
 * Receives quality choices for a supported-host stream when external apps are off. Several choices
 * open a titled list dialog whose pick goes to DownloadPickListener along with the same list. A
 * single result is queued at once through DownloadAdapter.queueDownload.
 */
package app.movie.download;

import android.widget.Toast;

import e.b.c.AlertController;

import app.data.stream.EpisodeStream;

import com.velrenor.R;

import java.util.ArrayList;

public class QualityPickerFallbackListener
implements c.m.a.c_2.a {
    public final EpisodeStream stream;
    public final DownloadAdapter.DownloadViewHolder session;

    public QualityPickerFallbackListener(DownloadAdapter.DownloadViewHolder session, EpisodeStream stream) {
        this.session = session;
        this.stream = stream;
    }

    @Override
    public void a(ArrayList<c.m.a.d.a> choices, boolean isMultiple) {
        if (isMultiple) {
            if (choices != null) {
                // Labels keep list order, so dialog item i matches choices.get(i); for example,
                // three choices give a three-entry list.
                CharSequence[] qualities = new CharSequence[choices.size()];
                for (int i = 0; i < choices.size(); ++i) {
                    qualities[i] = choices.get(i).a;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.session.owner.context, R.style.MyAlertDialogTheme);
                String title = this.session.owner.context.getString(R.string.select_qualities);
                AlertController.b params = builder.a;
                params.d = title;
                params.m = true;
                DownloadPickListener listener = new DownloadPickListener(this, this.stream, choices);
                params.p = qualities;
                params.r = listener;
                builder.e();
            } else {
                Toast.makeText(this.session.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Takes the first element's b. A null or empty list here throws, since only the
            // multiple case checks for null.
            DownloadAdapter.queueDownload(this.session.owner, this.stream, choices.get(0).b);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.session.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
