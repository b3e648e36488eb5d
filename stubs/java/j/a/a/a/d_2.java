// Stand-in for the proxy (sniffer) detector's concrete class (shrunk name j.a.a.a.d_2); see j.a.a.a.b.
package j.a.a.a;

public class d_2 extends b {
    public d_2(a callback) {
        super(callback);
    }
}
