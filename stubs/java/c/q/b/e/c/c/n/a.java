// Stand-in for Google Cast's image picker (shrunk c.q.b.e.c.c.n.a = ImagePicker): b(metadata, hints) picks an
// image; a is the binder-backed handle the options pass on.
package c.q.b.e.c.c.n;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public abstract class a {
    private final IBinder binder = new Binder();
    public final IInterface a = () -> binder;

    public WebImage b(MediaMetadata metadata, ImageHints hints) {
        if (metadata == null || !metadata.t()) {
            return null;
        }
        return metadata.c_5.get(0);
    }
}
