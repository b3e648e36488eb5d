/*
 * Builds a subtitle picker from a received list: entries are deduplicated, each is labelled by
 * language, info format and sub format, and the list goes to SubtitleChoiceListener2; the failure
 * callback does nothing.
 */
package app.player.listeners2;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.data.media.SubtitleInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubtitleListCallback implements t.f_2<List<SubtitleInfo>> {

    public final EasyPlexMainPlayer player;

    public SubtitleListCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void b(@NotNull t.d_2<List<SubtitleInfo>> call, @NotNull t.y<List<SubtitleInfo>> response) {
        ArrayList<SubtitleInfo> outputs = new ArrayList<>();
        for (SubtitleInfo info : response.b) {
            // Duplicates are judged by contains, which uses SubtitleInfo's equals, so of two equal
            // entries only the first one's position is kept.
            if (!outputs.contains(info)) {
                // Each received entry is listed once.
                outputs.add(info);
            }
        }

        String[] items = new String[outputs.size()];

        // Items and outputs stay index-aligned; an entry with language English, info format A and
        // sub format srt becomes "English - A - srt".
        for (int i = 0; i < outputs.size(); ++i) {
            items[i] = outputs.get(i).getLanguageName() + " - " + outputs.get(i).getInfoFormat() + " - " + outputs.get(i).getSubFormat();
        }

        e.b.c.f_2.a dialogBuilder = new e.b.c.f_2.a(this.player, R.style.MyAlertDialogTheme);
        dialogBuilder.d(R.string.select_subs);
        dialogBuilder.a.m = true;
        SubtitleChoiceListener2 listener = new SubtitleChoiceListener2(this, outputs);
        dialogBuilder.a.p = items;
        dialogBuilder.a.r = listener;
        dialogBuilder.e();
    }

    @Override
    public void a(@NotNull t.d_2<List<SubtitleInfo>> call, @NotNull Throwable throwable) {
    }
}
