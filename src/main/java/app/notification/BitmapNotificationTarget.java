/*
 * Loads a bitmap into the shared array and posts a notification with it as the large image, the
 * stored title and message, the default notification sound and a tap action that opens
 * BaseActivity. On Android O and later the "CHANNEL_ID" channel is created before each post. The
 * fixed notification id means each post replaces the previous one. The method c has an empty body,
 * so nothing is posted on that path.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import app.util.text.TextBuilders;

import com.velrenor.R;
import com.velrenor.ui.base.BaseActivity;
import com.velrenor.ui.notifications.NotificationManager;

public class BitmapNotificationTarget extends c.g.a.s.j.c_2 {
    /**
     * Held by reference as passed in. Slot 0 is overwritten with every delivered bitmap, so the
     * array needs at least one element or d throws ArrayIndexOutOfBoundsException.
     */
    public final Bitmap[] bitmaps;
    public final NotificationManager manager;
    public final String message;
    public final String title;

    public BitmapNotificationTarget(NotificationManager manager, Bitmap[] bitmaps, String title, String message) {
        this.manager = manager;
        this.bitmaps = bitmaps;
        this.title = title;
        this.message = message;
    }

    @Override
    public void d(Object bitmap, c.g.a.s.k.f_2 transition) {
        this.bitmaps[0] = (Bitmap) bitmap;
        NotificationManager notificationManager = this.manager;
        Bitmap[] bitmapArr = this.bitmaps;
        Bitmap largeIcon = bitmapArr[0];
        String title = this.title;
        String message = this.message;
        PendingIntent resultPendingIntent = TextBuilders.createPendingIntent(notificationManager, new Intent(notificationManager, BaseActivity.class), 0, PendingIntent.FLAG_UPDATE_CURRENT);
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION, so the sound is the user's default
        // notification sound.
        Uri uri = RingtoneManager.getDefaultUri(2);
        // This id must match the id of the NotificationChannel created below, or the post is tied
        // to a channel that does not exist on Android O and later.
        e.i.c.k_2 builder = new e.i.c.k_2(notificationManager, "CHANNEL_ID");
        builder.A.icon = R.drawable.notification_smal_size;
        TextBuilders.configureRequest(builder, title, message, 16, true);
        e.i.c.i_2 style = TextBuilders.setUriAndGetBuilder(builder, uri);
        style.b_3 = largeIcon;
        // Attach the style only when it is not already the builder's style
        if (builder.m != style) {
            builder.m = style;
            style.f(builder);
        }
        builder.g = resultPendingIntent;
        android.app.NotificationManager manager = (android.app.NotificationManager) notificationManager.getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel with an id that already exists is allowed and only updates it, so
        // this can run on every post. The visible channel name is the app name from settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("CHANNEL_ID",
                    notificationManager.settingsManager.getSettings().getAppName(),
                    android.app.NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        // Id 0 is fixed, so a second post replaces the first rather than adding a new entry.
        manager.notify(0, builder.b());
    }

    @Override
    public void c(Drawable errorDrawable) {
    }
}
