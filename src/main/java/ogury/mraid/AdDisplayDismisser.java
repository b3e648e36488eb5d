/*
 * Dismiss strategy that checks both arguments for null, then hides the ad layout before closing
 * the controller.
 */
package ogury.mraid;

import kotlin.jvm.internal.Intrinsics;

public final class AdDisplayDismisser implements AdDismissStrategy {
    @Override
    public final void dismiss(AdLayout adLayout, AdController adController) {
        Intrinsics.checkNotNullParameter(adLayout, "adLayout");
        Intrinsics.checkNotNullParameter(adController, "adController");
        adLayout.hide();
        adController.close();
    }
}
