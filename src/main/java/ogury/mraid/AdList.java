/*
 * Holds a non-null list of AdData and stores the reference exactly as given.
 */
package ogury.mraid;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdList {
    public final List<AdData> ads;

    public AdList(List<AdData> ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.ads = ads;
    }
}
