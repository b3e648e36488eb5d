// Stand-in for the Open Measurement SDK's ad session context (shrunk name c.r.a.a.d.d.c_2): keeps what it is
// given. Ads: a plain stand-in that measures nothing.
package c.r.a.a.d.d;

import android.webkit.WebView;

public final class c_2 {
    public final h_2 partner;
    public final WebView webView;
    public final String contentUrl;
    public final d_2 type;

    /**
     * script, verificationScripts and customReferenceData are dropped; the SDK's context keeps
     * them.
     */
    public c_2(h_2 partner, WebView webView, String script, Object verificationScripts, String contentUrl,
            String customReferenceData, d_2 type) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        this.type = type;
    }
}
