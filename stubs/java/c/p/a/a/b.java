// Stand-in for the app update checker (shrunk name c.p.a.a.b), as BaseActivity sets it: a the context, c the
// display (1: a dialog), d where the update is read from (6: a JSON file), f that file's URL, i and j the
// dialog's title and text, p the check task (c.p.a.a.i_2).
package c.p.a.a;

import android.content.Context;

public class b {
    public final Context a;
    public int c;
    public int d;
    public String f;
    public String i;
    public String j;
    public i_2 p;

    public b(Context context) {
        this.a = context;
    }
}
