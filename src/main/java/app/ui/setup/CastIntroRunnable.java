/*
 * Builds an intro dialog anchored to the activity's mediaRouteMenuItem, stores the built object on
 * the activity as discoveryRegistration, and then calls b() on it as a p_2.
 */
package app.ui.setup;

import c.q.b.e.c.c.e_2;
import c.q.b.e.j.d.p_2;

import com.velrenor.R;
import com.velrenor.ui.base.BaseActivity;

public final class CastIntroRunnable implements Runnable {
    public final BaseActivity activity;

    public CastIntroRunnable(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        e_2.a castIntroDialogBuilder = new e_2.a(activity, activity.mediaRouteMenuItem);
        castIntroDialogBuilder.d = activity.getString(R.string.introducing_cast);
        castIntroDialogBuilder.b(R.color.main_color);
        castIntroDialogBuilder.f = true;
        // IntroDismissListener sets discoveryRegistration back to null when its a() fires, so the
        // field holds the dialog only until then.
        castIntroDialogBuilder.e = new IntroDismissListener(activity);
        activity.discoveryRegistration = castIntroDialogBuilder.a();
        ((p_2) activity.discoveryRegistration).b();
    }
}
