/*
 * Receives the result of link extraction for one episode and either asks the user to pick a
 * quality or starts the stream at once. The boolean from the extractor chooses between these. A
 * quality list becomes a themed single-choice dialog whose picks go to SourceSelectDialogListener
 * together with the same options, title and episode.
 */
package app.ui.listeners;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import extractor.EmbedPlayer;
import extractor.model.QualityOption;

public class QualityChoiceCallback2 implements EmbedPlayer.ExtractorListener {

    public final LatestEpisodesAdapter.EpisodeListCallback presenter;

    public final String title;

    public final LatestEpisodes episode;

    public QualityChoiceCallback2(LatestEpisodesAdapter.EpisodeListCallback qualityPickerHost, String str, LatestEpisodes latestEpisodes) {
        this.presenter = qualityPickerHost;
        this.title = str;
        this.episode = latestEpisodes;
    }

    @Override
    public void onExtracted(ArrayList<QualityOption> arrayList, boolean z) {
        // A true flag means several options to choose from, so a dialog is shown. A false flag
        // skips the dialog.
        if (z) {
            if (arrayList != null) {
                // Labels are copied in list order, so a dialog index equals the index into
                // arrayList; for example, three options give entries 0 to 2.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                e.b.c.f_2.a builder = new e.b.c.f_2.a(this.presenter.outer.context, R.style.MyAlertDialogTheme);
                // The dialog heading comes from the select_qualities string resource.
                String string = this.presenter.outer.context.getString(R.string.select_qualities);
                AlertController.b dialogParams = builder.a;
                dialogParams.d = string;
                dialogParams.m = true;
                SourceSelectDialogListener listener = new SourceSelectDialogListener(this, arrayList, this.title, this.episode);
                dialogParams.p = charSequenceArr;
                dialogParams.r = listener;
                builder.e();
                return;
            }
            Toast.makeText(this.presenter.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // With the flag false, the list must hold at least one option, since only the URL at index
        // 0 is streamed.
        LatestEpisodesAdapter.EpisodeListCallback.startStream(this.presenter, this.episode, arrayList.get(0).url);
    }

    @Override
    public void onError() {
        // Any extraction failure only shows a short "Error" toast; nothing is retried.
        Toast.makeText(this.presenter.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
