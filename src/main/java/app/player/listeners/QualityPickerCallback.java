/*
 * Extractor callback that leads from extracted quality options to the controller's download
 * options for one episode. When several qualities are reported, each option's quality label goes
 * into a themed alert dialog, and ProviderChoiceListener receives this callback, the episode and
 * the option list to act on the choice. Otherwise the first option's URL goes straight to
 * showDownloadOptions. A null list with multiple qualities and any extraction error both end in a
 * short toast.
 */
package app.player.listeners;

import android.widget.Toast;

import e.b.c.AlertController;

import extractor.EmbedPlayer;
import extractor.model.QualityOption;
import episodes.Episode;

import com.velrenor.R;

import java.util.ArrayList;

public class QualityPickerCallback implements EmbedPlayer.ExtractorListener {

    public final DownloadController controller;

    public final Episode episode;

    public QualityPickerCallback(DownloadController downloadController, Episode episode) {
        this.controller = downloadController;
        this.episode = episode;
    }

    @Override
    public void onLinksExtracted(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        if (multipleQualities) {
            if (arrayList != null) {
                // The array is sized from the list so every option gets exactly one label in the
                // same order.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.controller.context, R.style.MyAlertDialogTheme);
                String title = this.controller.context.getString(R.string.select_qualities);
                AlertController.b params = builder.a;
                params.d = title;
                params.m = true;
                // Given the same list that produced the labels, so a picked index resolves to its
                // QualityOption.
                ProviderChoiceListener listener = new ProviderChoiceListener(this, this.episode, arrayList);
                params.p = charSequenceArr;
                params.r = listener;
                builder.e();
                return;
            }
            Toast.makeText(this.controller.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only for the single-quality case; get(0) requires the list to be non-null and non-empty
        // here.
        this.controller.showDownloadOptions(this.episode, arrayList.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(this.controller.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
