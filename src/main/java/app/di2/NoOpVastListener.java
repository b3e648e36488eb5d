/*
 * Implements VastJsBridge with every callback doing nothing and getVastXml returning null; the
 * PreferenceHelper argument is ignored.
 */
package app.di2;

import playback.LinkResolver;
import webview.bridge.VastJsBridge;

public class NoOpVastListener implements VastJsBridge {
    public NoOpVastListener(PreferenceHelper preferenceHelper) {
    }

    @Override
    public void loadAd(LinkResolver resolver) {
    }

    @Override
    public String getVastXml() {
        return null;
    }

    @Override
    public void notifyAdError(int errorCode, String message) {
    }

    @Override
    public void notifyVideoEnd() {
    }

}
