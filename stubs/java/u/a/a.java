// Stand-in for Timber (shrunk name u.a.a): a = d(), c = i(), d = tag(); b is the tree type and the
// forest read by callers. Everything hands on to the served timber.log.Timber.
package u.a;

import timber.log.Timber;

public final class a {
    private a() {}

    /** The forest: one tree that hands each call on to every tree planted in Timber. */
    public static final b[] b = {new b(Timber.asTree())};

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void c(String message, Object... args) {
        Timber.i(message, args);
    }

    /** Sets a one-time tag for the next call on the returned tree. */
    public static b d(String tag) {
        return new b(Timber.tag(tag));
    }

    /** Stand-in for Timber.Tree (shrunk name u.a.a.b): b = e(Throwable), f = w(). */
    public static final class b {
        private final Timber.Tree tree;

        b(Timber.Tree tree) {
            this.tree = tree;
        }

        public void b(Throwable t) {
            tree.e(t);
        }

        public void e(Throwable t, String message, Object... args) {
            tree.e(t, message, args);
        }

        public void f(String message, Object... args) {
            tree.w(message, args);
        }
    }
}
