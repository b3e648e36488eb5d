/*
 * Handles a tap on a subtitle in the choice dialog. It starts downloading that subtitle's archive
 * to subs.zip under the app's external files directory and shows a toast naming the language. It
 * then schedules a task for the subtitle's format on the main thread 5000 ms later and closes the
 * dialog.
 */
package app.player.listeners2;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.velrenor.R;

import app.data.media.SubtitleInfo;
import app.util.FileDownloadTask;

import java.util.ArrayList;
import java.util.Objects;

public final class SubtitleChoiceListener2 implements DialogInterface.OnClickListener {
    public final SubtitleListCallback player;
    public final ArrayList subtitles;

    public SubtitleChoiceListener2(SubtitleListCallback player, ArrayList subtitles) {
        this.player = player;
        this.subtitles = subtitles;
    }

    @Override
    public final void onClick(DialogInterface dialog, int pos) {
        SubtitleListCallback player = this.player;
        ArrayList subtitles = this.subtitles;
        Objects.requireNonNull(player);
        // SubtitleDownloadListener gets the same list and position. The target is the external
        // files directory for the data directory's absolute path, plus "/subs.zip".
        new FileDownloadTask(
                player.player.getExternalFilesDir(
                        Environment.getDataDirectory().getAbsolutePath())
                        + "/subs.zip",
                new SubtitleDownloadListener(player, subtitles, pos)).execute(
                ((SubtitleInfo) subtitles.get(pos)).getSubDownloadLink());
        Toast.makeText(player.player, new StringBuilder().append("The")
                        .append(((SubtitleInfo) subtitles.get(pos)).getLanguageName())
                        .append(player.player.getString(
                                R.string.ready_5sec)).toString(),
                Toast.LENGTH_LONG).show();
        // Load the subtitle by its format once the download has had time to finish
        switch (((SubtitleInfo) subtitles.get(pos)).getSubFormat()) {
            // A switch on a String throws NullPointerException if getSubFormat returns null.
            case "srt":
                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new SrtTrackTask(player, subtitles, pos), 5000);
                break;

            case "ssa":
                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new SsaTrackTask(player, subtitles, pos), 5000);
                break;
            case "vtt":
                new Handler(Looper.getMainLooper()).postDelayed(
                        new VttTrackTask(player, subtitles, pos), 5000);
                break;
            // Formats other than srt, ssa and vtt fall back to SrtSubtitleTask2, which loads the
            // path ending in "1.srt".
            default:
                new Handler(Looper.getMainLooper())
                        .postDelayed(
                                new SrtSubtitleTask2(player, subtitles, pos), 5000);
                break;
        }
        // The dialog is dismissed after scheduling; the delayed task still runs because it is
        // posted to the main looper, not tied to the dialog.
        dialog.dismiss();
    }
}
