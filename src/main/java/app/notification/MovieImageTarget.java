/*
 * Turns a finished image load for one Media item into a notification that opens
 * MovieDetailsActivity. MovieObserver creates one instance per item with a fresh one-element
 * Bitmap array. When d runs, it stores the bitmap and sets the title, text and sound directly on
 * the builder instead of through the TextBuilders helpers the sibling targets use. It then
 * attaches a new style that holds the bitmap and posts the notification.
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
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.notifications.NotificationManager;

public class MovieImageTarget extends c_2 {

    public final MovieObserver observer;
    public final Bitmap[] bitmaps;
    public final Media movie;

    public MovieImageTarget(MovieObserver movieObserver, Bitmap[] bitmaps, Media movie) {
        this.observer = movieObserver;
        this.bitmaps = bitmaps;
        this.movie = movie;
    }

    @Override
    public void d(Object resource, f_2 transition) {
        // The cast throws ClassCastException if the resource is not a Bitmap.
        bitmaps[0] = (Bitmap) resource;
        NotificationManager manager = observer.manager;
        Intent intent = new Intent(manager, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        PendingIntent pendingIntent = TextBuilders.createPendingIntent(manager, intent, 0, 134217728);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        e.i.c.k_2 builder = new e.i.c.k_2(manager, "CHANNEL_ID");
        builder.A.icon = R.drawable.notification_smal_size;
        // Title and text are read from the observer at this point, after the image has loaded.
        builder.e(observer.title);
        builder.d(observer.text);
        builder.j(defaultUri);
        builder.g(16, true);
        e.i.c.i_2 style = new e.i.c.i_2();
        style.b_3 = bitmaps[0];
        // The style is created fresh just above, so builder.m cannot already point to it and this
        // branch always runs.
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
        // The id is fixed at 0, so this post replaces any earlier one under id 0 from these
        // targets.
        notificationManager.notify(0, builder.b());
    }

    @Override
    public void c(Drawable placeholder) {
    }
}
