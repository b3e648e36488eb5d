// Stand-in for Google Cast's remote media client under the name its internals use (cast.remote.media.RemoteMediaClient
// = com.google.android.gms.cast.framework.media.RemoteMediaClient, whose stand-in it extends): the channel,
// queue and item listeners the requests reach, and the request and result types. No device is found, so no
// request is answered.
package cast.remote.media;

import android.os.Looper;

import cast.internal.ChannelException;
import cast.internal.MediaChannel;
import cast.internal.RequestCallback;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RemoteMediaClient extends com.google.android.gms.cast.framework.media.RemoteMediaClient {
    public final MediaChannel channel = new MediaChannel();
    public final MediaQueue mediaQueue = new MediaQueue();
    public final List<ItemListener> itemListeners = new CopyOnWriteArrayList<>();

    public interface ItemListener {
        void onItemIdsChanged(int[] itemIds);
    }

    public interface RequestResult extends Result {
    }

    public static class ResultWithData implements RequestResult {
        public final Status status;
        public final JSONObject customData;
        public final MediaError error;

        public ResultWithData(Status status, JSONObject customData, MediaError error) {
            this.status = status;
            this.customData = customData;
            this.error = error;
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    // A request to the receiver: execute sends it, the callback is told the answer.
    public abstract class RemoteMediaRequest extends BasePendingResult<RequestResult> {
        public RequestCallback callback;

        public RemoteMediaRequest(boolean queueRequest) {
            super(Looper.getMainLooper());
        }

        public abstract void execute() throws ChannelException;

        @Override
        protected RequestResult createFailedResult(Status status) {
            return new ResultWithData(status, null, null);
        }
    }

    // Owner of the channel's status callbacks; outer is this client.
    public class StatusCallbackOwner {
        public final RemoteMediaClient outer = RemoteMediaClient.this;
    }
}
