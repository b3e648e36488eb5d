package app.player.adapters;

import android.view.View;

import com.velrenor.data.local.entity.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click listener that reloads the media by id on the io scheduler. MediaClickObserver receives the
 * result on the main thread, so its UI work runs on the main thread.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final PlayerHost.PlayerHostRef holder;
    public final Media media;

    public MediaClickListener(PlayerHost.PlayerHostRef holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        PlayerHost.PlayerHostRef holder1 = this.holder;
        Media movie = this.media;

        holder1.owner.mediaRepository.fetchMediaById(movie.getId())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaClickObserver(holder1));
    }
}
