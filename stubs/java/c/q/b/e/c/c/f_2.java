// Stand-in for Google Cast's options provider (shrunk c.q.b.e.c.c.f_2 = OptionsProvider): b(context) gives the
// cast options, a(context) the extra session providers.
package c.q.b.e.c.c;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.List;

public interface f_2 {
    CastOptions b(Context context);

    List<l_2> a(Context context);
}
