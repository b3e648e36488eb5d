/*
 * Turns a finished image load for one LatestEpisodes entry into a posted notification.
 * EpisodeObserver creates one instance per episode with a fresh one-element Bitmap array. When d
 * receives the bitmap, it stores it, builds a tap intent for EpisodeDetailsActivity that carries
 * the episode, fills a builder with the observer's title and text plus a style that holds the
 * bitmap, and posts it.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import app.util.text.TextBuilders;

import c.g.a.s.j.c_2;
import c.g.a.s.k.f_2;

import com.velrenor.R;
import com.velrenor.data.model.episode.LatestEpisodes;
import com.velrenor.ui.notifications.NotificationManager;
import com.velrenor.ui.seriedetails.EpisodeDetailsActivity;

public class EpisodeTarget extends c_2 {

    public final EpisodeObserver observer;
    public final Bitmap[] bitmaps;
    public final LatestEpisodes episode;

    public EpisodeTarget(EpisodeObserver movieObserver, Bitmap[] bitmaps, LatestEpisodes episode) {
        this.observer = movieObserver;
        this.bitmaps = bitmaps;
        this.episode = episode;
    }

    @Override
    public void d(Object resource, f_2 transition) {
        // The cast throws ClassCastException if the resource is not a Bitmap.
        bitmaps[0] = (Bitmap) resource;
        NotificationManager manager = observer.manager;
        Intent intent = new Intent(manager, EpisodeDetailsActivity.class);
        // The episode is stored under the key "movie", the same key the Media targets use.
        intent.putExtra("movie", episode);
        PendingIntent pendingIntent = TextBuilders.createPendingIntent(manager, intent, 0, 134217728);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        e.i.c.k_2 builder = new e.i.c.k_2(manager, "CHANNEL_ID");
        builder.A.icon = R.drawable.notification_smal_size;
        TextBuilders.configureRequest(builder, observer.title, observer.text, 16, true);
        e.i.c.i_2 style = TextBuilders.setUriAndGetBuilder(builder, defaultUri);
        style.b_3 = bitmaps[0];
        // f(builder) runs only when builder.m does not already hold this style, so an attached
        // style is not linked twice.
        if (builder.m != style) {
            builder.m = style;
            style.f(builder);
        }
        builder.g = pendingIntent;
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) manager.getSystemService("notification");
        // createNotificationChannel exists only from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel("CHANNEL_ID", manager.settingsManager.getSettings().getAppName(), 3));
        }
        // The id is fixed at 0, so a later post replaces an earlier one under id 0 from any of
        // these targets.
        notificationManager.notify(0, builder.b());
    }

    @Override
    public void c(Drawable placeholder) {
    }
}
