// Stand-in for the Open Measurement SDK's creative type (shrunk name c.r.a.a.d.d.f_2). Ads: plain.
package c.r.a.a.d.d;

public enum f_2 {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
