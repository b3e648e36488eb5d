/*
 * Error callback for SettingsViewModel that casts its argument to Throwable and hands a fixed
 * format string plus the throwable's message to u.a.a.c.
 */
package app.viewmodel.actions;

import com.velrenor.ui.viewmodels.SettingsViewModel;

import k.d.o.e.c_2;

/**
 * handles the errors for [SettingsViewModel].
 */
public final class SettingsErrorHandler implements c_2 {

    public final SettingsViewModel viewModel;

    public SettingsErrorHandler(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        u.a.a.c("In onError()%s", throwable.getMessage());
    }
}
