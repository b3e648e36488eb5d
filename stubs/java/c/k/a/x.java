// Stand-in for the file downloader's progress callback (shrunk name c.k.a.x): c(url, downloaded bytes,
// total bytes, elapsed ms).
package c.k.a;

public interface x {
    void c(String url, long downloaded, long length, long usedTime);
}
