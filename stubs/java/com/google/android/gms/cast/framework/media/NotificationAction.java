// Stand-in for Google Cast's notification action (com.google.android.gms.cast.framework.media.NotificationAction).
package com.google.android.gms.cast.framework.media;

/**
 * Cast builds these with NotificationAction.Builder and getters.
 */
public class NotificationAction {
    public final String action;
    public final int iconResId;
    public final String contentDescription;

    public NotificationAction(String action, int iconResId, String contentDescription) {
        this.action = action;
        this.iconResId = iconResId;
        this.contentDescription = contentDescription;
    }
}
