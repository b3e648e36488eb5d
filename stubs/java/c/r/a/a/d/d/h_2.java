// Stand-in for the ad-measurement (Open Measurement) SDK's partner (shrunk name c.r.a.a.d.d.h_2): name and version.
// Ads: a plain stand-in that measures nothing.
package c.r.a.a.d.d;

public final class h_2 {
    public final String name;
    public final String version;

    public h_2(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
