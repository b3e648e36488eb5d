// Stand-in for bouncycastle's ECPoint under its shrunk name (s.b.e.b.e_2), named only by the outlined helper
// TextBuilders.mergeTernary: o() is normalize(), a(other) add(), handed on to the served ECPoint.
package s.b.e.b;

import org.bouncycastle.math.ec.ECPoint;

public final class e_2 {
    public final ECPoint point;

    public e_2(ECPoint point) {
        this.point = point;
    }

    public e_2 o() {
        return new e_2(point.normalize());
    }

    public e_2 a(e_2 other) {
        return new e_2(point.add(other.point));
    }
}
