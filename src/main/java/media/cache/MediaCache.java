/*
 * Sets up a Volley request queue backed by a 10 MiB (10 × 1024 × 1024 bytes) disk cache in the app
 * cache directory, and an ImageLoader on that queue that keeps decoded bitmaps in an in-memory LRU
 * keyed by URL.
 */
package media.cache;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class MediaCache {

    public RequestQueue cache;
    public ImageLoader imageLoader;
    public static Context appContext;
    public static MediaCache instance;

    public MediaCache(Context context) {
        // Static, so each new MediaCache overwrites the context seen by every instance.
        appContext = context;
        // Always true in a freshly constructed object, so each construction builds and starts its
        // own queue.
        if (cache == null) {
            DiskBasedCache diskCache = new DiskBasedCache(context.getCacheDir(), 10485760);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            RequestQueue queue = new RequestQueue(diskCache, network);
            cache = queue;
            // (Re)starts the cache dispatcher and the network dispatchers
            queue.start();
        }

        imageLoader = new ImageLoader(cache,
                new ImageLoader.ImageCache() {
                    public final LruCache<String, Bitmap>
                            cache = new LruCache<>(20);

                    @Override
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }
}
