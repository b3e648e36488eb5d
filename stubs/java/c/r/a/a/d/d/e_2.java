// Stand-in for the Open Measurement SDK's impression type (shrunk name c.r.a.a.d.d.e_2). Ads: plain.
package c.r.a.a.d.d;

public enum e_2 {
    DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER
}
