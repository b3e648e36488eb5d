// Stand-in for the storage chooser's settings (shrunk name c.i.a.k.a), as the code fills them: a the fragment
// manager the dialogs show in, k reopen the last chosen folder, i start at the storage root; the other flags
// (b..h, j, l, m), d (memory bar scale), n (type: "dir"), o, p (theme colours) and q are kept as given.
package c.i.a.k;

import android.app.FragmentManager;

public class a {
    public FragmentManager a;
    public boolean b;
    public boolean c;
    public float d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public String n;
    public Object o;
    public int[] p;
    public int q;
}
