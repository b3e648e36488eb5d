/*
 * Receives an int state through a() and asks the held BaseActivity to reset its cast UI for every
 * value except 1.
 */
package app.ui.setup;

import com.velrenor.ui.base.BaseActivity;

import java.util.Objects;

import c.q.b.e.c.c.d_2;

public final class ActivityStateListener implements d_2 {
    public final BaseActivity activity;

    public ActivityStateListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void a(int i) {
        BaseActivity baseActivity = this.activity;
        // A null activity fails here, at callback time, not at construction.
        Objects.requireNonNull(baseActivity);
        if (i != 1) {
            baseActivity.resetCastUi();
        }
    }
}
