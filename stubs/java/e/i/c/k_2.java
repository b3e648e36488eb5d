package e.i.c;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for androidx.core.app.NotificationCompat.Builder (shrunk name e.i.c.k_2): the served
 * builder, with the shrunk setters the code calls and the three fields it writes directly: the
 * template notification A (icon, flags), the style m and the content intent g, applied in b().
 */
public class k_2 extends NotificationCompat.Builder {
    public final Notification A = new Notification();
    public i_2 m;
    public PendingIntent g;

    public k_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** setContentText */
    public k_2 d(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** setContentTitle */
    public k_2 e(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** setFlag */
    public void g(int mask, boolean value) {
        if (value) {
            A.flags |= mask;
        } else {
            A.flags &= ~mask;
        }
    }

    /** setSound */
    public k_2 j(Uri sound) {
        setSound(sound);
        return this;
    }

    /** build */
    public Notification b() {
        setSmallIcon(A.icon);
        setContentIntent(g);
        if (m != null) {
            m.bigPicture(m.b_3);
            setStyle(m);
        }
        Notification notification = build();
        // The flags are OR'ed in, so clearing a bit with g cannot undo one that the served setters
        // set, as appcompat's setFlag would.
        notification.flags |= A.flags;
        return notification;
    }
}
