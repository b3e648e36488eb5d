/*
 * Receives the media fetched after a stream card is tapped. It starts StreamingetailsActivity from
 * the adapter's context and passes the media as the "movie" extra. The subscription, error and
 * completion callbacks have empty bodies, so a failed fetch opens nothing.
 */
package app.browse;

import android.content.Intent;

import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public class StreamDetailsObserver implements k.d.o.b.h_2 {

     public final StreamAdapter.StreamViewHolder viewHolder;


    public StreamDetailsObserver(StreamAdapter.StreamViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }


    @Override
    public void a(@NotNull k.d.o.c.b d) {
    }

    @Override
    public void onNext(@NotNull Object t) {
        Media mediaDetails = (Media)t;
        Intent intent = new Intent(this.viewHolder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie",mediaDetails);
        this.viewHolder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
