// Stand-in for Google Cast's media notification options (com.google.android.gms.cast.framework.media.NotificationOptions):
// holds the actions, compact action indices and target activity it is built with. a is the shrunk builder
// (a = target activity name, b = actions, c = compact indices, a() = build).
package com.google.android.gms.cast.framework.media;

import android.os.IBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotificationOptions {
    public final List<String> actions;
    public final int[] compatActionIndices;
    public final long skipStepMs;
    public final String targetActivityClassName;

    public NotificationOptions(List<String> actions, int[] compatActionIndices, long skipStepMs, String targetActivityClassName,
                               int smallIconDrawableResId, int stopLiveStreamDrawableResId, int pauseDrawableResId,
                               int playDrawableResId, int skipNextDrawableResId, int skipPrevDrawableResId,
                               int forwardDrawableResId, int forward10DrawableResId, int forward30DrawableResId,
                               int rewindDrawableResId, int rewind10DrawableResId, int rewind30DrawableResId,
                               int disconnectDrawableResId, int imageSizeDimenResId, int castingToDeviceStringResId,
                               int stopLiveStreamTitleResId, int pauseTitleResId, int playTitleResId,
                               int skipNextTitleResId, int skipPrevTitleResId, int forwardTitleResId,
                               int forward10TitleResId, int forward30TitleResId, int rewindTitleResId,
                               int rewind10TitleResId, int rewind30TitleResId, int disconnectTitleResId,
                               IBinder notificationActionsProvider) {
        // Only actions, compact indices, skip step and target activity are kept; every resource id
        // and the actions provider are dropped, unlike Cast, which draws the notification with
        // them.
        this.actions = actions == null ? new ArrayList<>() : new ArrayList<>(actions);
        this.compatActionIndices = compatActionIndices == null ? new int[0] : Arrays.copyOf(compatActionIndices, compatActionIndices.length);
        this.skipStepMs = skipStepMs;
        this.targetActivityClassName = targetActivityClassName;
    }

    NotificationOptions(List<String> actions, int[] compatActionIndices, String targetActivityClassName) {
        this(actions, compatActionIndices, 10000L, targetActivityClassName, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, null);
    }

    public static class a {
        public String a;
        public List<String> b = new ArrayList<>();
        public int[] c = new int[0];

        public NotificationOptions a() {
            return new NotificationOptions(b, c, a);
        }
    }
}
