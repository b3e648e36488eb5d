/*
 * Shows a page from the launching intent's "link" extra in a full-screen, immersive WebView with
 * no title or system bars. onCreate sets up the window, then installs a pass-through WebViewClient
 * and the inner chrome client, applies the web settings and loads the page. The customView field
 * is shared by the chrome client, the back-key handler and onStop. While customView is non-null,
 * back and stop go through onHideCustomView instead of page navigation. Pause and resume are
 * forwarded to the WebView so the page follows the activity's lifecycle.
 */
package com.velrenor.ui.player.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velrenor.R;

import app.prefs.AppSettings2;

import e.b.c.g_2;

public class EmbedActivity extends g_2 {

    /**
     * Assigned in onCreate; the chrome client and the key handler both read it, so neither may run
     * before onCreate.
     */
    public WebView webView;
    /**
     * Holds the view passed to onShowCustomView; null means the normal page is showing, and it is
     * the only record of that state.
     */
    public View customView;
    public CustomViewChromeClient chromeClient;

    /**
     * Only its settings' user-agent string is read, once, in onCreate.
     */
    public AppSettings2 mediaHelper;

    /**
     * Installing any WebViewClient keeps link navigation inside this WebView rather than handing
     * URLs to another app; the override adds no behaviour of its own.
     */
    public static class EmbedWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        c.a.a.b.m(this);
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_embed);
        // The LAYOUT flags lay content out as if the bars were absent, so it does not jump, and
        // IMMERSIVE_STICKY lets a swipe briefly reveal the bars before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
        Intent intent = getIntent();
        String src = intent.getStringExtra("link");
        webView = findViewById(R.id.webView);
        WebViewClient webViewClient = new EmbedWebViewClient();
        webView.setWebViewClient(webViewClient);
        // Kept in a field so onKeyDown and onStop can call onHideCustomView on the same instance.
        chromeClient = new CustomViewChromeClient();
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setUserAgentString(mediaHelper.getSettings().getUserAgent());
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // An HTTPS page will never load HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.loadUrl(src);

    }

    /**
     * An inner, non-static class, so it can reach webView and customView directly.
     */
    public class CustomViewChromeClient extends WebChromeClient {

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // Ignores requestedOrientation and handles the request like the two-argument form.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only the first request is taken; one arriving while a custom view is recorded is
            // refused through callback.onCustomViewHidden.
            if (customView == null) {
                customView = view;
                webView.setVisibility(View.GONE);
                // the fullscreen container is not available
                throw new NullPointerException();
            } else {
                callback.onCustomViewHidden();
            }
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Restores the WebView only when a custom view was recorded.
            if (customView != null) {
                webView.setVisibility(View.VISIBLE);
                // the fullscreen container is not available
                throw new NullPointerException();
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Null supplies no custom view to show while video loads.
            return null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves the custom view, then steps back through WebView history, and only
        // then falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                chromeClient.onHideCustomView();
                return true;
            } else if ((customView == null) && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaves the custom view when the activity stops, so it does not stay recorded.
        if(customView != null){
            chromeClient.onHideCustomView();
        }
    }
}
