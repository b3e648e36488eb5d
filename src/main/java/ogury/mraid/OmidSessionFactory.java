/*
 * Builds an OmidSession for a WebView in three guarded steps: a partner from a fixed name and
 * version, an ad session from the partner and the WebView, and a configuration from fixed owners
 * plus the video flag. A failed partner step returns null. A failed later step leaves only that
 * field of the session null.
 */
package ogury.mraid;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.webkit.WebView;

public final class OmidSessionFactory {
    public static OmidSession createSession(WebView adWebView, boolean videoEnabled) {
        c.r.a.a.d.d.h_2 partner;
        c.r.a.a.d.d.c_2 adSession;
        Intrinsics.checkNotNullParameter(adWebView, "adWebView");
        OmidSession session = new OmidSession();
        c.r.a.a.d.d.b configuration = null;
        try {
            if (TextUtils.isEmpty("AdVendor")) {
                throw new IllegalArgumentException("Name is null or empty");
            } else if (TextUtils.isEmpty("4.0.5")) {
                throw new IllegalArgumentException("Version is null or empty");
            } else {
                partner = new c.r.a.a.d.d.h_2("AdVendor", "4.0.5");
            }
        } catch (IllegalArgumentException e) {
            partner = null;
        }
        // Without a partner nothing else can be built, so the caller gets null rather than a
        // partial session.
        if (partner == null) {
            return null;
        }
        try {
            c.r.a.a.c.h.b.c(partner, "Partner is null");
            c.r.a.a.c.h.b.c(adWebView, "WebView is null");
            adSession = new c.r.a.a.d.d.c_2(partner, adWebView, null, null, "", null, c.r.a.a.d.d.d_2.HTML);
        } catch (IllegalArgumentException e) {
            // The session is still returned, so callers must handle a null adSession.
            adSession = null;
        }
        session.adSession = adSession;
        c.r.a.a.d.d.f_2 creativeOwner = c.r.a.a.d.d.f_2.DEFINED_BY_JAVASCRIPT;
        c.r.a.a.d.d.e_2 impressionOwner = c.r.a.a.d.d.e_2.DEFINED_BY_JAVASCRIPT;
        c.r.a.a.d.d.g_2 videoJs = c.r.a.a.d.d.g_2.JAVASCRIPT;
        c.r.a.a.d.d.g_2 videoNone = c.r.a.a.d.d.g_2.NONE;
        // Example: videoEnabled true passes the JavaScript value as the fourth argument and false
        // passes NONE; the third argument is the JavaScript value either way.
        c.r.a.a.d.d.g_2 videoOwner = videoEnabled ? videoJs : videoNone;
        try {
            configuration = c.r.a.a.d.d.b.a(impressionOwner, creativeOwner, videoJs, videoOwner, false);
        } catch (IllegalArgumentException e) {
        }
        session.sessionContext = configuration;
        return session;
    }
}
