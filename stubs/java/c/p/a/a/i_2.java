// Stand-in for the app update checker's task (shrunk name c.p.a.a.i_2): execute() reads the update JSON
// ({"latestVersion": .., "url": ..}) from the URL off the main thread, through the HTTP stand-in's client (so
// it reaches the server stand-in when one is set), and reports to the listener on the main thread.
package c.p.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;

public class i_2 {
    /** The update checker's listener: the latest version and its URL, or a failure. */
    public interface Listener {
        void onSuccess(String latestVersion, String url);

        void onFailed(Exception e);
    }

    final Context context;
    final String url;
    final Listener listener;

    public i_2(Context context, Boolean fromUtils, int updateFrom, String url, Listener listener) {
        this.context = context;
        this.url = url;
        this.listener = listener;
    }

    public void execute() {
        final Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    okhttp3.OkHttpClient client = new q.e0(new q.e0.a()).okhttp;
                    try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                        if (!response.isSuccessful()) {
                            throw new java.io.IOException("HTTP " + response.code() + " for " + url);
                        }
                        JSONObject json = new JSONObject(response.body().string());
                        final String latest = json.getString("latestVersion");
                        final String link = json.optString("url", "");
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSuccess(latest, link);
                            }
                        });
                    }
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed(e);
                        }
                    });
                }
            }
        }, "update-check");
        worker.setDaemon(true);
        worker.start();
    }
}
