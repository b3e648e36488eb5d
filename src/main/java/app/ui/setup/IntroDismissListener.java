/*
 * Dismiss callback handed to the intro builder in CastIntroRunnable; its a() drops the activity's
 * discoveryRegistration reference by setting it to null.
 */
package app.ui.setup;

import com.velrenor.ui.base.BaseActivity;

import c.q.b.e.c.c.e_2;

public final class IntroDismissListener implements e_2.b {
    public final BaseActivity activity;

    public IntroDismissListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void a() {
        this.activity.discoveryRegistration = null;
    }
}
