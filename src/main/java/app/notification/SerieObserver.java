/*
 * Reacts to each emitted Media by loading the image at imageUrl and passing the result to a new
 * SerieImageTarget, which posts the notification. This class only stores title and text; the
 * target reads them when it builds the notification.
 */
package app.notification;

import android.graphics.Bitmap;

import c.g.a.j_2;
import c.g.a.u.e_2;
import c.k.a.g0;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.notifications.NotificationManager;

import k.d.o.b.h_2;
import k.d.o.c.b;

import org.jetbrains.annotations.NotNull;

public class SerieObserver implements h_2 {

    public final NotificationManager manager;
    public final String imageUrl;
    public final String title;
    public final String text;

    public SerieObserver(NotificationManager manager, String imageUrl, String title, String text) {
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
        // Throws ClassCastException if the emitted object is not a Media.
        Media object = (Media) o;
        // This is a fresh one-element array for each item, so loads never share a slot.
        final Bitmap[] bitmaps = {null};
        j_2 glide = g0.o(manager.getApplicationContext()).i().W(imageUrl);
        glide.L(new SerieImageTarget(this, bitmaps, object), null, glide, e_2.a);
    }

    /**
     * Errors are dropped, so a failed stream posts no notification.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
