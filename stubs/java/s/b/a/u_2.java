// Stand-in for bouncycastle's ASN1Sequence under its shrunk name (s.b.a.u_2), named only by the outlined helper
// TextBuilders.appendSize: size() hands on to the served sequence.
package s.b.a;

import org.bouncycastle.asn1.ASN1Sequence;

public class u_2 {
    public final ASN1Sequence sequence;

    public u_2(ASN1Sequence sequence) {
        this.sequence = sequence;
    }

    public int size() {
        return sequence.size();
    }
}
