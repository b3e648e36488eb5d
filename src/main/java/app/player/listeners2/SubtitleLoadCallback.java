/*
 * Builds a subtitle picker from a received list, keeping only unique entries in accepted formats,
 * labelling each by language, info format and sub format, and handing the kept list to
 * SubtitleChoiceListener. A null list shows a "no subtitles" toast instead, and the failure
 * callback does nothing.
 */
package app.player.listeners2;

import android.widget.Toast;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.data.media.SubtitleInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubtitleLoadCallback implements t.f_2<List<SubtitleInfo>> {

    public final EasyPlexMainPlayer player;

    public SubtitleLoadCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void b(@NotNull t.d_2<List<SubtitleInfo>> call, @NotNull t.y<List<SubtitleInfo>> response) {
        ArrayList<SubtitleInfo> outputs = new ArrayList<>();
        List<SubtitleInfo> subtitles = response.b;
        if (subtitles != null) {
            // Because && binds tighter than ||, an entry passes when it is new and is either vtt
            // with a zip link, any srt, or ssa with subHd "1" and an encoding; an srt entry with
            // no zip link is therefore kept, while such a vtt entry is dropped.
            for (SubtitleInfo info : subtitles) {
                // An accepted subtitle is listed once, as received
                if (!outputs.contains(info) && (info.getZipDownloadLink() != null && info.getSubFormat() != null
                        && !info.getSubFormat().isEmpty() && info.getSubFormat().equals("vtt")
                        || "srt".equals(info.getSubFormat())
                        || "ssa".equals(info.getSubFormat()) && info.getSubHd() != null
                        && info.getSubHd().equals("1") && info.getSubEncoding() != null)) {
                    outputs.add(info);
                }
            }

            // An empty but non-null list still builds the dialog, with zero items.
            String[] items = new String[outputs.size()];

            for (int i = 0; i < outputs.size(); ++i) {
                items[i] = outputs.get(i).getLanguageName() + " - " + outputs.get(i).getInfoFormat() + " - " + outputs.get(i).getSubFormat();
            }

            e.b.c.f_2.a dialogBuilder = new e.b.c.f_2.a(this.player, R.style.MyAlertDialogTheme);
            dialogBuilder.d(R.string.select_subs);
            dialogBuilder.a.m = true;
            SubtitleChoiceListener listener = new SubtitleChoiceListener(this, outputs);
            dialogBuilder.a.p = items;
            dialogBuilder.a.r = listener;
            dialogBuilder.e();
        } else {
            Toast.makeText(this.player, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(@NotNull t.d_2<List<SubtitleInfo>> call, @NotNull Throwable throwable) {
    }
}
