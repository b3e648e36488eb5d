/*
 * Builds the Cast framework options: a media notification, the expanded-controls target activity,
 * an artwork picker and the receiver app id from resources. The notification's action list and its
 * compat indices are checked by hand before being written straight into the builder's fields b, c
 * and a. Media options then combine the notification, MediaImagePicker's binder and the target
 * activity name. a returns null, supplying no list.
 */
package com.velrenor.ui.player.cast;

import android.content.Context;
import android.os.IBinder;

import c.q.b.e.c.c.f_2;
import c.q.b.e.c.c.l_2;

import com.velrenor.R;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CastOptionsProvider implements f_2 {

    @Override
    public CastOptions b(Context context) {
        // Indices into actionsButton: 1 and 2 select toggle playback and stop casting.
        int[] buttons = new int[]{1 , 2};
        NotificationOptions.a notificationOptions = new NotificationOptions.a();
        List<String> actionsButton = new ArrayList<>();
        actionsButton.add("com.google.android.gms.cast.framework.action.REWIND");
        actionsButton.add("com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK");
        actionsButton.add("com.google.android.gms.cast.framework.action.STOP_CASTING");
        int compatButtonCount = buttons.length;
        int actionCount = actionsButton.size();
        // With 2 compat indices and 3 actions, 2 > 3 is false, so this passes.
        if(compatButtonCount > actionCount){
            throw new IllegalArgumentException(String.format(Locale.ROOT, "Invalid number of compat actions: %d > %d.", compatButtonCount, actionCount));
        }
        for (int i = 0; i < compatButtonCount; i++) {
            int index = buttons[i];
            // Each index must lie in [0, 2] here; 1 and 2 both do.
            if(index < 0 || index >= actionCount){
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Index %d in compatActionIndices out of range: [0, %d]", index, (actionCount - 1)));
            }
        }
        notificationOptions.b = new ArrayList<>(actionsButton);
        // Copying with the full length hands the builder its own array.
        notificationOptions.c = Arrays.copyOf(buttons, compatButtonCount);
        notificationOptions.a = ExpandedControlsActivity.class.getName();
        NotificationOptions notification = notificationOptions.a();
        NotificationOptions notificationOptions1 = new NotificationOptions.a().a();
        c.q.b.e.c.c.n.a mediaImage = new MediaImagePicker();
        String targetName = ExpandedControlsActivity.class.getName();
        // The picker is passed across as a binder taken from its a field.
        IBinder binder = mediaImage.a.asBinder();
        // The first string names the Cast framework's media intent receiver; the second is the
        // expanded-controls activity.
        CastMediaOptions options = new CastMediaOptions("com.google.android.gms.cast.framework.media.MediaIntentReceiver",
                targetName, binder, notification, false, true);
        LaunchOptions launchOptions = new LaunchOptions();
        launchOptions.c_5 = true;
        List<String> advertisingIds = new ArrayList<>();
        LaunchOptions launchOptions1 = new LaunchOptions();
        // The receiver app id comes from R.string.app_id.
        String version = context.getString(R.string.app_id);
        return new CastOptions(version, advertisingIds, false, launchOptions, true, options, true, 0.05f, false);

    }

    @Override
    public List<l_2> a(Context context) {
        return null;
    }


    /**
     * Chooses notification or controller artwork from the media metadata's images.
     */
    public static class MediaImagePicker extends c.q.b.e.c.c.n.a {

        @Override
        public WebImage b(MediaMetadata mediaMetadata, ImageHints imageHints) {
            int type = imageHints.a;
            // Returns null, giving no artwork, when there is no metadata or t() is false.
            if(mediaMetadata == null || !mediaMetadata.t()){
                return null;
            }else{
                List<WebImage> images = mediaMetadata.c_5;
                // A single image serves every hint; otherwise hint type 0 takes the first image
                // and any other type the second, so two images with type 1 yields images.get(1).
                if(images.size() == 1){
                    return images.get(0);
                }else {
                    if(type == 0){
                        return images.get(0);
                    }
                    return images.get(1);
                }
            }
        }
    }
}
