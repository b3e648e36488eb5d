// Stand-in for the Open Measurement SDK's session context type (shrunk name c.r.a.a.d.d.d_2). Ads: plain.
package c.r.a.a.d.d;

public enum d_2 {
    HTML, NATIVE, JAVASCRIPT
}
