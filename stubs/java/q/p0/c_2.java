package q.p0;

/**
 * Stand-in for OkHttp's internal Util (shrunk name q.p0.c_2).
 */
public final class c_2 {
    // EMPTY_BYTE_ARRAY
    public static final byte[] a_4 = new byte[0];

    private c_2() {
    }
}
