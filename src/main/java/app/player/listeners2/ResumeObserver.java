/*
 * LiveData observer that seeks the player to a saved resume point. The stored position is used
 * only when the Resume's tmdb value matches the controller's media id and its device id matches
 * this device; otherwise playback seeks to 0. A null Resume leaves the position unchanged.
 */
package app.player.listeners2;

import androidx.lifecycle.Observer;

import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.util.ImageLoader;

import player.controller.PlayerViewModel;

public final class ResumeObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public ResumeObserver(final EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onChanged(Object t) {
        final Resume resume = (Resume) t;
        if (resume != null) {
            if (resume.getTmdb() != null) {
                if (resume.getTmdb()
                        .equals(((PlayerViewModel) player.getPlayerController()).getMediaId())
                        && ImageLoader.getDeviceId(player)
                        .equals(resume.getDeviceId())) {
                    // Negative saved positions are clamped, so -1 seeks to 0, while 90000 seeks to
                    // 90000.
                    if (resume.getResumePosition().intValue() < 0) {
                        player.exoPlayer.seekTo(0L);
                    } else {
                        player.exoPlayer.seekTo(resume.getResumePosition().intValue());
                    }
                } else {
                    player.exoPlayer.seekTo(0L);
                }
            } else {
                player.exoPlayer.seekTo(0L);
            }
        }
    }
}
