// Stand-in for bouncycastle's ASN1ObjectIdentifier under its shrunk name (s.b.a.o_2): the served class;
// C() is intern(), o_2(base, branch) the identifier of a branch.
package s.b.a;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class o_2 extends ASN1ObjectIdentifier {
    public o_2(String identifier) {
        super(identifier);
    }

    public o_2(o_2 base, String branch) {
        super(base.getId() + "." + branch);
    }

    public o_2 C() {
        ASN1ObjectIdentifier interned = intern();
        // A pooled identifier that is not an o_2 gives this.
        return interned instanceof o_2 ? (o_2) interned : this;
    }
}
