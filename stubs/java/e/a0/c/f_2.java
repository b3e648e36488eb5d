package e.a0.c;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (shrunk name e.a0.c.f_2): the
 * served animator.
 */
public class f_2 extends DefaultItemAnimator {
}
