/*
 * Extractor callback that turns extracted quality options into a download for one episode. With
 * several qualities it lists each option's quality label in a themed alert dialog and hands the
 * choice, with the full option list, to ResolutionChoiceListener. With a single quality it
 * downloads the first option's URL directly through the controller. A null list and extraction
 * errors each show a short toast instead.
 */
package app.player.listeners;

import android.widget.Toast;

import e.b.c.AlertController;

import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import episodes.Episode;

import com.velrenor.R;

import java.util.ArrayList;

public class LinkQualityCallback implements EmbedPlayer.ExtractorListener {

    public final DownloadController controller;

    public final Episode episode;

    public LinkQualityCallback(DownloadController downloadController, Episode episode) {
        this.controller = downloadController;
        this.episode = episode;
    }

    @Override
    public void onLinksExtracted(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels are filled in list order, so index i in the dialog maps back to
                // arrayList.get(i) in the choice listener.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.controller.context, R.style.MyAlertDialogTheme);
                String title = this.controller.context.getString(R.string.select_qualities);
                AlertController.b params = builder.a;
                params.d = title;
                params.m = true;
                // The listener receives this callback, the episode and the same list that produced
                // the labels.
                ResolutionChoiceListener listener = new ResolutionChoiceListener(this, this.episode, arrayList);
                params.p = charSequenceArr;
                params.r = listener;
                builder.e();
                return;
            }
            Toast.makeText(this.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when multipleQualities is false; get(0) needs a non-null, non-empty list
        // here.
        this.controller.downloadEpisode(this.episode, arrayList.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(this.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
