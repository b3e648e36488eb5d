// Stand-in for the HTTP request library's error (shrunk name c.c.d.a): a failed request.
package c.c.d;

public class a extends Exception {
    public a() {
    }

    public a(Throwable cause) {
        super(cause);
    }
}
