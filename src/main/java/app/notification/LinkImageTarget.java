/*
 * Posts a notification whose tap opens a link once an image load delivers its bitmap. Unlike the
 * other targets, it holds the NotificationManager, title and text itself rather than reading them
 * through an observer, so whoever creates it supplies the Bitmap array and all the strings. The
 * notification is built on the same channel and id as the other targets.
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
import com.velrenor.ui.notifications.NotificationManager;

public class LinkImageTarget extends c_2 {

    public final NotificationManager manager;
    public final Bitmap[] bitmaps;
    public final String title;
    public final String text;
    public final String link;

    public LinkImageTarget(NotificationManager notificationManager, Bitmap[] bitmaps, String title, String text, String link) {
        this.manager = notificationManager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.text = text;
        this.link = link;
    }

    @Override
    public void d(Object resource, f_2 transition) {
        // The cast throws ClassCastException if the resource is not a Bitmap.
        bitmaps[0] = (Bitmap) resource;
        // The link is the intent's data (and its "link" extra); the intent names no component.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
        intent.putExtra("link", link);
        PendingIntent pendingIntent = TextBuilders.createPendingIntent(manager, intent, 0, 134217728);
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        e.i.c.k_2 builder = new e.i.c.k_2(manager, "CHANNEL_ID");
        builder.A.icon = R.drawable.notification_smal_size;
        // Title and text come from this object's own fields, not from an observer.
        TextBuilders.configureRequest(builder, title, text, 16, true);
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
        // The id is fixed at 0, so a link notification replaces, and can be replaced by, a
        // notification from any other target here.
        notificationManager.notify(0, builder.b());
    }

    @Override
    public void c(Drawable placeholder) {
    }
}
