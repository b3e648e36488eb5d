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
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class b {
    static final long TIMEOUT_MS = 10_000L;

    /** The proxy type to look for. */
    public Proxy.Type b = Proxy.Type.HTTP;
    /** Also ask the default ProxySelector, not only the system properties. */
    public boolean c;

    final a callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected b(a callback) {
        this.callback = callback;
    }

    /** Starts the check; the context is not read. The check gets TIMEOUT_MS of real time. */
    public void a(Object context) {
        final Proxy.Type type = b;
        final boolean useSelector = c;
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                FutureTask<Exception> check = new FutureTask<>(new Callable<Exception>() {
                    @Override
                    public Exception call() throws Exception {
                        return findProxy(type, useSelector);
                    }
                });
                Thread checker = new Thread(check, "proxy-lookup");
                checker.setDaemon(true);
                checker.start();
                Runnable delivery;
                try {
                    final Exception found = check.get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
                    delivery = new Runnable() {
                        @Override
                        public void run() {
                            if (found == null) {
                                callback.c(null);
                            } else {
                                callback.b(found);
                            }
                            callback.d();
                        }
                    };
                } catch (TimeoutException e) {
                    check.cancel(true);
                    delivery = new Runnable() {
                        @Override
                        public void run() {
                            callback.onTimeout();
                        }
                    };
                } catch (Exception e) {
                    final Exception error = e instanceof ExecutionException && e.getCause() instanceof Exception
                            ? (Exception) e.getCause() : e;
                    delivery = new Runnable() {
                        @Override
                        public void run() {
                            callback.b(error);
                            callback.d();
                        }
                    };
                }
                mainHandler.post(delivery);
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
