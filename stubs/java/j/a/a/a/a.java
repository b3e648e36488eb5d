// Stand-in for the proxy (sniffer) detector's callback interface (shrunk name j.a.a.a.a), as SplashActivity
// implements it. All callbacks arrive on the main thread.
package j.a.a.a;

public interface a {
    /** No proxy of the watched type is set; no request is made, so the argument is null. */
    void c(Object response);

    /** A proxy of the watched type is set (the exception names it), or the check failed. */
    void b(Exception e);

    /** The check did not finish in time. */
    void onTimeout();

    /** The check is over, after c or b. */
    void d();
}
