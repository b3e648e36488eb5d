/*
 * On click, fetches the tapped media by id from the adapter's media repository. The lookup runs on
 * the io scheduler and delivers its result on the main thread to a MediaClickObserver bound to the
 * same holder, which takes over from there.
 */
package app.player.adapters;

import android.view.View;

import com.velrenor.data.local.entity.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MediaClickListener implements View.OnClickListener {
    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public MediaClickListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        MediaListAdapter.MediaViewHolder holder1 = this.holder;
        Media movie = this.media;

        holder1.adapter.mediaRepository.getMediaById(movie.getId())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaClickObserver(holder1));
    }
}
