// Stand-in for Google Cast's introductory overlay (shrunk c.q.b.e.c.c.e_2 = IntroductoryOverlay): builder a
// (d = title, e = dismiss listener, f = show once, b(color) = overlay colour, a() = build) and listener b.
// The overlay built is the plain c.q.b.e.j.d.p_2: it shows nothing.
package c.q.b.e.c.c;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

public interface e_2 {
    void remove();

    interface b {
        void a();
    }

    class a {
        public final Activity activity;
        public final MenuItem menuItem;
        public final View view;
        public String d;
        public b e;
        public boolean f;
        public int overlayColorRes;

        public a(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
            this.view = null;
        }

        public a(Activity activity, View view) {
            this.activity = activity;
            this.menuItem = null;
            this.view = view;
        }

        /**
         * The colour is only kept: unlike Cast's builder, the overlay built here never uses it.
         */
        public a b(int colorRes) {
            overlayColorRes = colorRes;
            return this;
        }

        // the overlay is the plain implementation the code casts it to
        public e_2 a() {
            return new c.q.b.e.j.d.p_2();
        }
    }
}
