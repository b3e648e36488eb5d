// Stand-in for the storage chooser (shrunk name c.i.a.e_2): a folder picker over the device storage. The shared
// slots, as the code uses them: a the dialog, b the settings, c the folder-chosen listener (c_2), d the cancel
// listener (a), e the several-folders listener (b), f the last folder chosen; h the host activity.
package c.i.a;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;

public class e_2 {
    /** Cancelled without a choice. */
    public interface a {
        void a();
    }

    /** Several folders chosen. */
    public interface b {
        void a(ArrayList<String> paths);
    }

    /** One folder chosen. */
    public interface c_2 {
        void a(String path);
    }

    public static Dialog a;
    public static c.i.a.k.a b;
    public static c_2 c;
    public static a d;
    public static b e;
    public static String f;

    public final Activity h;

    public e_2(Activity activity, c.i.a.k.a config) {
        this.h = activity;
        b = config;
    }

    /** Reports a chosen folder to the listener and remembers it. */
    public static void chosenFolder(String path) {
        f = path;
        if (c != null) {
            c.a(path);
        }
    }

    public static void cancelledChoice() {
        if (d != null) {
            d.a();
        }
    }
}
