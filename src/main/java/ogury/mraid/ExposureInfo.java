/*
 * Mutable holder of an exposure ratio, a visible rectangle and obstruction rectangles. The
 * obstruction list starts as an immutable empty list, so replace it rather than add to it.
 */
package ogury.mraid;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;

public final class ExposureInfo {
    public float exposureRatio;
    public List<Rect> obstructions = Collections.emptyList();
    public Rect visibleRect;
}
