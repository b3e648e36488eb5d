// Stand-in for Google Cast's media queue under the name its internals use (cast.remote.media.MediaQueue =
// com.google.android.gms.cast.framework.media.MediaQueue): the item ids a receiver reports and those still to
// fetch. No device is found, so it stays empty and there is nothing to fetch.
package cast.remote.media;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;

import cast.internal.Logger;

import com.google.android.gms.common.api.PendingResult;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class MediaQueue {
    public final Logger logger = new Logger("MediaQueue");
    public final List<Integer> itemIds = new ArrayList<>();
    public final SparseIntArray itemIndexes = new SparseIntArray();
    public final List<Integer> removedIds = new ArrayList<>();
    public final Deque<Integer> pendingItemIds = new ArrayDeque<>();
    public PendingResult<RemoteMediaClient.RequestResult> pendingRequest;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // no receiver to fetch the pending items from
    public final Runnable fetchRunnable = () -> {
    };
}
