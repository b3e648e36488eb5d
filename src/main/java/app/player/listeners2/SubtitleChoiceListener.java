/*
 * Handles a pick in the subtitle dialog, where input is the index into subtitles. It starts a
 * FileDownloadTask that fetches the entry's zip link into subs.zip, shows a toast naming the
 * language, and calls hideAdBanner(true). It then posts the load task that matches the entry's
 * format and dismisses the dialog last.
 */
package app.player.listeners2;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.data.media.SubtitleInfo;
import app.util.FileDownloadTask;
import app.util.text.TextBuilders;

public final class SubtitleChoiceListener implements DialogInterface.OnClickListener {
    public final SubtitleLoadCallback host;

    public final ArrayList subtitles;

    @Override
    public final void onClick(DialogInterface dialog, int input) {
        SubtitleLoadCallback host = this.host;
        ArrayList subtitleList = this.subtitles;
        
        StringBuilder file = new StringBuilder();
        // The folder is getExternalFilesDir called with the absolute path of
        // Environment.getDataDirectory() as its type argument, plus "/subs.zip".
        // SubtitleDownloadListener gets the same host, list and index as the load task.
        AsyncTask<String, String, String> task = new FileDownloadTask(file.append(host.player
        .getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())).append("/subs.zip").toString(), new SubtitleDownloadListener(host, subtitleList, input));
        
        task.execute(((SubtitleInfo)subtitleList.get(input)).getZipDownloadLink());
        
        String subtitleLoading = TextBuilders.newBuilderFrom("The ").append(((SubtitleInfo)subtitleList
        .get(input)).getLanguageName()).append(host.player.getString(R.string.ready_5sec))
        .toString();

        Toast.makeText(host.player, subtitleLoading, Toast.LENGTH_LONG).show();
        ((EasyPlexMainPlayer)host.player.playerListener).hideAdBanner(true);
        
        // Pick the task that loads the subtitle in its format
        String subFormat = ((SubtitleInfo)subtitleList.get(input)).getSubFormat();
        byte formatIndex = -1;
        // A hash match alone picks nothing; the equals check must also pass. Any other format,
        // such as "sub", leaves formatIndex at -1, so no task is posted while the download and
        // toast still go ahead.
        switch(subFormat.hashCode()) {
            case 114165:
                if (subFormat.equals("srt")) {
                    formatIndex = 0;
                }
                break;
            case 114177:
                if (subFormat.equals("ssa")) {
                    formatIndex = 1;
                }
                break;
            case 117110:
                if (subFormat.equals("vtt")) {
                    formatIndex = 2;
                }
        }
        
        // Each task runs on the main looper 5000 ms after the click. That delay is the only
        // ordering against the download; nothing here waits for the download to finish.
        switch(formatIndex) {
            case 0:
                (new android.os.Handler(Looper.getMainLooper()))
                .postDelayed(new SrtSubtitleTask(host, subtitleList, input), 5000L);
                break;
            case 1:
                (new android.os.Handler(Looper.getMainLooper()))
                .postDelayed(new SsaSubtitleTask(host, subtitleList, input), 5000L);
                break;
            case 2:
                (new android.os.Handler(Looper.getMainLooper()))
                .postDelayed(new VttSubtitleTask(host, subtitleList, input), 5000L);
        }
        
        dialog.dismiss();
    }

    public SubtitleChoiceListener(final SubtitleLoadCallback host, final ArrayList subtitles) {
        super();
        this.host = host;
        this.subtitles = subtitles;
    }
}
