/*
 * Plays an episode with the option the user picked. On click it reads field b of the options
 * element at the stored position, passes it with the episode to the callback owner's playEpisode,
 * then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeChoiceClickListener implements View.OnClickListener {
    public final QualityChoiceCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;

    public EpisodeChoiceClickListener(QualityChoiceCallback qualityChoiceCallback, LatestEpisodes latestEpisodes, ArrayList arrayList, int i, Dialog dialog) {
        this.callback = qualityChoiceCallback;
        this.episode = latestEpisodes;
        this.options = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityChoiceCallback qualityChoiceCallback = this.callback;
        LatestEpisodes latestEpisodes = this.episode;
        ArrayList arrayList = this.options;
        int i = this.position;
        Dialog dialog = this.dialog;
        // The element is cast to c.m.a.d.a, so options must hold only that type and position must
        // be within its size, or this call throws.
        qualityChoiceCallback.owner.playEpisode(latestEpisodes, ((c.m.a.d.a) arrayList.get(i)).b, 0);
        dialog.hide();
    }
}
