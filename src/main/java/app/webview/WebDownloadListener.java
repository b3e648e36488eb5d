package app.webview;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import app.download.AppUtils;

// this is used when the video has started downloading from the webview
public class WebDownloadListener implements DownloadListener {
    // notifies us when the webpage has started downloading something
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // guess the file name; the result is not used
        URLUtil.guessFileName(url, contentDisposition, mimetype);
        // load about:blank into the webview
        WebView webView = AppUtils.webView;
        // The holder's webview may be null. The url is still passed on, after any existing page is
        // replaced with about:blank.
        if (webView != null) {
            webView.loadUrl("about:blank");
        }
        // pass the download url on to the holder
        AppUtils.onDownloadUrl(url);

    }
}
