package e.a0.c;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * Stand-in for androidx.recyclerview.widget.PagerSnapHelper (shrunk name e.a0.c.v): the served
 * snap helper.
 */
public class v extends PagerSnapHelper {
}
