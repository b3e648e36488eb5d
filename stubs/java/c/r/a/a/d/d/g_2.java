// Stand-in for the Open Measurement SDK's event owner (shrunk name c.r.a.a.d.d.g_2). Ads: plain.
package c.r.a.a.d.d;

public enum g_2 {
    NATIVE, JAVASCRIPT, NONE
}
