/*
 * Task whose run method removes the captured Stream through the repository reached from the view
 * holder's adapter, and does nothing else.
 */
package app.browse;

import com.velrenor.data.local.entity.Stream;

final /* synthetic */ class StreamRemoveTask implements k.d.o.e.a {
    private final StreamAdapter.StreamViewHolder arg$1;
    private final Stream arg$2;

    StreamRemoveTask(StreamAdapter.StreamViewHolder streamViewHolder, Stream stream) {
        this.arg$1 = streamViewHolder;
        this.arg$2 = stream;
    }

    public void run() {
        StreamAdapter.StreamViewHolder streamViewHolder = this.arg$1;
        Stream stream = this.arg$2;
        streamViewHolder.adapter.repository.removeStream(stream);
    }
}
