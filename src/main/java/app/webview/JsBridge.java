package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.download.AppUtils;

// exposed to the page's javascript, which reports errors through it
public class JsBridge {
    // on an error the webview is cleared and the holder is notified on the main thread
    @JavascriptInterface
    public void error(final String url) {
        // Javascript interface calls do not arrive on the main thread, so the webview work is
        // posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // load the about:blank into the web view
                WebView webView = AppUtils.webView;
                // A null url tells the holder that extraction failed.
                if (webView != null) {
                    webView.loadUrl("about:blank");
                }
                // notify the holder of the error by passing null
                AppUtils.onDownloadUrl(null);
            }
        });
    }
}
