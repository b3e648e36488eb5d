/*
 * Seeks to a saved position when a Resume matches the current media and this device, with no check
 * on the user. It seeks to 0 in every other non-null case.
 */
package app.player.listeners2;

import androidx.lifecycle.Observer;

import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.util.ImageLoader;

import player.controller.PlayerViewModel;

public final class ResumePositionObserver implements Observer {
   public final EasyPlexMainPlayer player;

   public ResumePositionObserver(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final void onChanged(Object o) {
      BasePlayerActivity activity = this.player;
      Resume resume = (Resume) o;
      // A null Resume does no seek, so the position is left as it is.
      if (resume != null) {
         if (resume.getMediaId() != null) {
            if (resume.getMediaId().equals(((PlayerViewModel) activity.getPlayerController()).getMediaId())
                    && ImageLoader.getDeviceId(activity).equals(resume.getDeviceId())) {
               // Negative saved positions become 0; for example, -1 seeks to the start, while
               // 45000 seeks to 45 s.
               if (resume.getResumePosition().intValue() < 0) {
                  activity.exoPlayer.seekTo(0L);
               } else {
                  activity.exoPlayer.seekTo(resume.getResumePosition().intValue());
               }
            } else {
               activity.exoPlayer.seekTo(0L);
            }
         } else {
            activity.exoPlayer.seekTo(0L);
         }
      }
   }
}
