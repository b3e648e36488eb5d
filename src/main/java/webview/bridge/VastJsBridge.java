/*
 * Declares the calls between a WebView ad page and native code; only the annotated methods are
 * exposed to page script.
 */
package webview.bridge;

import android.webkit.JavascriptInterface;

import playback.LinkResolver;

public interface VastJsBridge {

    /**
     * Not annotated, so page script can't call it.
     */
    void loadAd(LinkResolver url);

    @JavascriptInterface
    String getVastXml();

    @JavascriptInterface
    void notifyVideoEnd();

    @JavascriptInterface
    void notifyAdError(int code, String message);
}
