/*
 * Restores the saved aspect-ratio preference when constructed and applies ratio modes to the
 * player. Each mode number is passed through ModeMapper twice. The first result picks the ratio
 * given to the controller. The second sets the resize mode on the player view, but only when a
 * view exists. The view model passed in is used for both the ratio and the view.
 */
package player.aspect;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import player.controller.PlayerViewModel;

import com.velrenor.EasyPlexApp;
import com.velrenor.ui.player.views.EasyPlexPlayerView;

import common.mode.ModeMapper;

public class AspectRatioController {

    public final Context context;
    public final PlayerViewModel controller;
    public int scaleMode = 1;
    public SharedPreferences preferences;

    public AspectRatioController(Context context, PlayerViewModel controller) {
        this.context = context;
        this.controller = controller;
        // Preferences come from the application-wide context, not the one passed in. The stored
        // string is matched case-sensitively, so a value other than the five handled here applies
        // no mode at all.
        preferences = EasyPlexApp.appContext.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        if(preferences.getString("player_aspect_ratio","default").equals("16:9")){
            applyAspectMode(3);
        }else if(preferences.getString("player_aspect_ratio","default").equals("default")){
            applyAspectMode(1);
        }else if(preferences.getString("player_aspect_ratio","default").equals("4:3")){
            applyAspectMode(2);
        }else if(preferences.getString("player_aspect_ratio","default").equals("full screen")){
            applyAspectMode(4);
        }
        else if(preferences.getString("player_aspect_ratio","default").equals("Zoom")){
            applyAspectMode(5);
        }
    }

    /**
     * The same mode number feeds both ModeMapper conversions, one for the ratio below and one for
     * the view's resize mode.
     */
    public void applyAspectMode(int mode)
    {

        switch (ModeMapper.toIndex(mode))
        {
            case 0:
                // Without a positive video ratio the controller's ratio is left as it is, rather
                // than being set to zero or below.
                if (controller.videoAspectRatio > 0)
                {
                    controller.setAspectRatio(controller.videoAspectRatio);
                }
                break;
            case 3:
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();

                Point point = new Point();
                // getRealSize includes system bar areas and follows the current orientation. A
                // 1080x2400 display in landscape reports 2400x1080, giving a ratio of about 2.22.
                display.getRealSize(point);

                float mScreenAspectRatio = (float) point.x / (float) point.y;
              controller.setAspectRatio(mScreenAspectRatio);
              break;
            case 1:
                controller.setAspectRatio(4 / 3F);
                break;
            // Every index other than 0, 1 and 3 falls back to 16/9, about 1.78.
            default:
                controller.setAspectRatio(16 / 9F);
                break;
        }

        // The player view may not exist yet
        EasyPlexPlayerView playerView = controller.playerView;
        // With no view, only the ratio call above takes effect.
        if (playerView != null) {
            playerView.setResizeMode(ModeMapper.toResizeMode(mode));
        }
    }
}
