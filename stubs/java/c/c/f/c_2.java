// Stand-in for the HTTP request library's string listener (shrunk name c.c.f.c_2): a the response body,
// b the error.
package c.c.f;

public interface c_2 {
    void a(String response);

    void b(c.c.d.a error);
}
