// Stand-in for the Open Measurement SDK's session configuration (shrunk name c.r.a.a.d.d.b): a() builds one,
// refusing a NONE impression owner as the SDK does. Ads: plain.
package c.r.a.a.d.d;

public final class b {
    public final e_2 impressionType;
    public final f_2 creativeType;
    public final g_2 impressionOwner;
    public final g_2 mediaEventsOwner;
    public final boolean isolateVerificationScripts;

    private b(e_2 impressionType, f_2 creativeType, g_2 impressionOwner, g_2 mediaEventsOwner, boolean isolate) {
        this.impressionType = impressionType;
        this.creativeType = creativeType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolate;
    }

    /**
     * Null types and owners pass here, whereas the Open Measurement SDK rejects them with
     * IllegalArgumentException.
     */
    public static b a(e_2 impressionType, f_2 creativeType, g_2 impressionOwner, g_2 mediaEventsOwner, boolean isolate) {
        if (impressionOwner == g_2.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        return new b(impressionType, creativeType, impressionOwner, mediaEventsOwner, isolate);
    }
}
