package e.i.c;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in for androidx.core.app.NotificationCompat.BigPictureStyle (shrunk name e.i.c.i_2): the
 * served style, with its picture in b_3 and setBuilder as f.
 */
public class i_2 extends NotificationCompat.BigPictureStyle {
    public Bitmap b_3;

    /** setBuilder */
    public void f(k_2 builder) {
        setBuilder(builder);
    }
}
