// Stand-in for Google Cast's session listener (shrunk c.q.b.e.c.c.k_2 = SessionManagerListener): starting
// (o), started (k), start failed (a), ending (f), ended (c), resuming (b), resumed (m), resume failed (n),
// suspended (d). No session ever starts, so none is called.
package c.q.b.e.c.c;

public interface k_2<T extends i_2> {
    default void a(T session, int error) {
    }

    default void b(T session, String sessionId) {
    }

    default void c(T session, int error) {
    }

    default void d(T session, int reason) {
    }

    default void f(T session) {
    }

    default void k(T session, String sessionId) {
    }

    default void m(T session, boolean wasSuspended) {
    }

    default void n(T session, int error) {
    }

    default void o(T session) {
    }
}
