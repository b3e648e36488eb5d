// Stand-in for the proxy (sniffer) detector (shrunk name j.a.a.a.b): looks for a system proxy of type b
// (the http(s)/socks system properties, and the default ProxySelector when c is set) off the main
// thread and reports to its callback on the main thread.
package j.a.a.a;

import android.os.Handler;
import android.os.Looper;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.util.List;

public abstract class b {
    static final long TIMEOUT_MS = 10_000L;

    /** The proxy type to look for. */
    public Proxy.Type b = Proxy.Type.HTTP;
    /** Also ask the default ProxySelector, not only the system properties. */
    public boolean c;

    final a callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean finished;

    protected b(a callback) {
        this.callback = callback;
    }

    /** Starts the check; the context is not read. */
    public void a(Object context) {
        final Proxy.Type type = b;
        final boolean useSelector = c;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!finished) {
                    finished = true;
                    callback.onTimeout();
                }
            }
        }, TIMEOUT_MS);
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Exception found;
                try {
                    found = findProxy(type, useSelector);
                } catch (Exception e) {
                    found = e;
                }
                final Exception result = found;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finished) {
                            return;
                        }
                        finished = true;
                        if (result == null) {
                            callback.c(null);
                        } else {
                            callback.b(result);
                        }
                        callback.d();
                    }
                });
            }
        }, "proxy-check");
        worker.setDaemon(true);
        worker.start();
    }

    /** Returns an exception naming the proxy found, or null when none of the type is set. */
    static Exception findProxy(Proxy.Type type, boolean useSelector) throws Exception {
        String[] hostKeys = type == Proxy.Type.SOCKS
                ? new String[] {"socksProxyHost"} : new String[] {"http.proxyHost", "https.proxyHost"};
        for (String key : hostKeys) {
            String host = System.getProperty(key);
            if (host != null && !host.isEmpty()) {
                return new Exception("Proxy set by " + key + ": " + host);
            }
        }
        if (useSelector) {
            ProxySelector selector = ProxySelector.getDefault();
            if (selector != null) {
                List<Proxy> proxies = selector.select(new URI("http://example.com/"));
                for (Proxy proxy : proxies) {
                    if (proxy.type() == type) {
                        InetSocketAddress address = (InetSocketAddress) proxy.address();
                        return new Exception("Proxy found by ProxySelector: " + address);
                    }
                }
            }
        }
        return null;
    }
}
