/*
 * Receives a list of quality entries for an episode. With several choices it builds a themed
 * dialog whose items are each entry's a field and whose selection goes to a PlayerChoiceListener;
 * with a single choice it streams the first entry's b field at once. An error, or a null list on
 * the multiple path, shows a short toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import e.b.c.AlertController;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public class QualityChoiceCallback implements c.m.a.c_2.a {
   public final LatestEpisodesAdapter.EpisodeListCallback owner;

   public final LatestEpisodes episodes;

   @Override
   public void a(ArrayList<c.m.a.d.a> qualityList, boolean multiple) {
      int index = 0;
      if (multiple) {
         if (qualityList != null) {
            CharSequence[] labels = new CharSequence[qualityList.size()];

            // The index starts at 0 outside the loop, and the labels keep the list order, so label
            // i matches entry i for the choice listener.
            for (; index < qualityList.size(); index++) {
               labels[index] = qualityList.get(index).a;
            }

            e.b.c.f_2.a builder = new e.b.c.f_2.a(this.owner.outer.context, R.style.MyAlertDialogTheme);
            String dialogTitle = this.owner.outer.context.getString(R.string.select_qualities);
            AlertController.b params = builder.a;
            params.d = dialogTitle;
            params.m = true;
            LatestEpisodes episode = this.episodes;
            PlayerChoiceListener listener = new PlayerChoiceListener(this, episode, qualityList, labels);
            params.p = labels;
            params.r = listener;
            builder.e();
         } else {
            Toast.makeText(this.owner.outer.context, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else {
         // This path needs a non-null list with at least one entry, since entry 0 is read
         // directly.
         LatestEpisodesAdapter.EpisodeListCallback.startStream(this.owner, this.episodes, qualityList.get(0).b);
      }

   }

   @Override
   public void onError() {
      Toast.makeText(this.owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
   }

   public QualityChoiceCallback(LatestEpisodesAdapter.EpisodeListCallback owner, LatestEpisodes episodes) {
      this.owner = owner;
      this.episodes = episodes;
   }
}
