package app.webview;

import extractor.EmbedPlayer;

// a request callback that only reports failures
public class FallbackResponseHandler implements c.c.f.c_2 {
    public final EmbedPlayer.ExtractorListener callback;

    public FallbackResponseHandler(EmbedPlayer.ExtractorListener callback) {
        this.callback = callback;
    }

    /**
     * A success does nothing, so the listener only ever hears of failures and never receives
     * streams.
     */
    @Override
    // a successful response is ignored
    public void a(String response) {
    }

    @Override
    // when the error occurs, this notifies the callback of the error
    public void b(c.c.d.a error) {

        callback.onError();
    }
}
