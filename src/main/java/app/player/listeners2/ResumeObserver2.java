/*
 * Seeks the player to a saved resume position when a Resume from LiveData matches the current
 * media and this device, and seeks to the start otherwise. For a signed-in user, the Resume's user
 * id must also match; user id 0 skips that check. When the saved position equals the current
 * position, it seeks to 0 instead. A null Resume leaves the position unchanged.
 */
package app.player.listeners2;

import androidx.lifecycle.Observer;

import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import app.util.ImageLoader;

import player.controller.PlayerViewModel;

public final class ResumeObserver2 implements Observer {
   public final EasyPlexMainPlayer player;

   public ResumeObserver2(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   public final void onChanged(Object o) {
      BasePlayerActivity activity = this.player;
      Resume resume = (Resume) o;
      if (resume != null) {
         if (resume.getMediaId() != null) {
            // no signed-in user: match on media and device only
            if (activity.mainConfig.getUser().getId().intValue() == 0) {
               if (resume.getMediaId().equals(((PlayerViewModel) activity.getPlayerController()).getMediaId())
                       && ImageLoader.getDeviceId(activity).equals(resume.getDeviceId())) {
                  // The int position is compared with the player's millisecond position; for
                  // example, a saved 120000 while already at 120000 restarts at 0.
                  if (resume.getResumePosition().intValue() == activity.exoPlayer.getCurrentPosition()) {
                     activity.exoPlayer.seekTo(0L);
                  } else {
                     activity.exoPlayer.seekTo(resume.getResumePosition().intValue());
                  }
               } else {
                  // Different media or a different device, so playback starts from the beginning.
                  activity.exoPlayer.seekTo(0L);
               }
            } else if (activity.mainConfig.getUser().getId().intValue() == resume.getUserId()
                    && resume.getMediaId().equals(((PlayerViewModel) activity.getPlayerController()).getMediaId())
                    && ImageLoader.getDeviceId(activity).equals(resume.getDeviceId())) {
               // Same rule as for the case without a user: a saved position equal to the current
               // one restarts at 0.
               if (resume.getResumePosition().intValue() == activity.exoPlayer.getCurrentPosition()) {
                  activity.exoPlayer.seekTo(0L);
               } else {
                  activity.exoPlayer.seekTo(resume.getResumePosition().intValue());
               }
            } else {
               // A different user, media or device means playback starts from the beginning.
               activity.exoPlayer.seekTo(0L);
            }
         } else {
            // A Resume with no media id is treated as having no saved position.
            activity.exoPlayer.seekTo(0L);
         }
      }
   }
}
