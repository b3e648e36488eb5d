// Stand-in for the file downloader's entry point (shrunk name c.k.a.f_2): c is com.downloader.core.Downloader.with.
package c.k.a;

import android.content.Context;

import com.downloader.core.Downloader;

public final class f_2 {
    private f_2() {}

    public static h0 c(Context context) {
        return new h0(Downloader.with(context));
    }
}
