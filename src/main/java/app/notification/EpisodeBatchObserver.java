/*
 * For each emitted AnimeDetailsResponse, starts one image load per entry in its latest-episodes
 * list. Each load ends in an EpisodeBatchTarget that posts a notification for that episode. Every
 * load uses the same imageUrl, and the target reads title and text from this observer, so all the
 * episodes of one response share the same picture and wording.
 */
package app.notification;

import android.graphics.Bitmap;

import content.home.AnimeDetailsResponse;

import c.g.a.c_2;
import c.g.a.j_2;
import c.g.a.u.e_2;

import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.notifications.NotificationManager;

import k.d.o.b.h_2;
import k.d.o.c.b;

import org.jetbrains.annotations.NotNull;

public class EpisodeBatchObserver implements h_2 {

    public final NotificationManager manager;
    public final String imageUrl;
    public final String title;
    public final String text;

    public EpisodeBatchObserver(NotificationManager manager, String imageUrl, String title, String text) {
        this.manager = manager;
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = text;
    }

    @Override
    public void a(@NotNull b d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        AnimeDetailsResponse animeEpisodeResponse = (AnimeDetailsResponse) o;
        // An empty list starts no load and posts nothing, and a null list throws
        // NullPointerException. With three episodes, three loads run and each posts under id 0, so
        // only the one that finishes last stays shown.
        for (LatestEpisodes episode : animeEpisodeResponse.getLatestEpisodes()) {
            final Bitmap[] bitmaps = {null};

            j_2<Bitmap> glideIt = c_2.e(manager.getApplicationContext()).i().O(imageUrl);
            glideIt.L(new EpisodeBatchTarget(this, bitmaps, episode), null, glideIt, e_2.a);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
