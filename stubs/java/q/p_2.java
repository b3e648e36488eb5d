package q;

/**
 * Stand-in for OkHttp's Cookie (shrunk name q.p_2). The code only keeps cookies in lists handed to
 * a q.r_2 cookie jar, and no client installs one.
 */
public final class p_2 {
}
