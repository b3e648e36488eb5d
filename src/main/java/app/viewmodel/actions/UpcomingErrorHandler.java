/*
 * Error callback for UpcomingViewModel that first prints the throwable's stack trace, then passes
 * a fixed format string and its message to u.a.a.c.
 */
package app.viewmodel.actions;

import com.velrenor.ui.viewmodels.UpcomingViewModel;

import k.d.o.e.c_2;

/**
 * handles the errors for [UpcomingViewModel].
 */
public final class UpcomingErrorHandler implements c_2 {

    public final UpcomingViewModel viewModel;

    public UpcomingErrorHandler(UpcomingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        // Writes to standard error before the u.a.a.c call below.
        throwable.printStackTrace();
        u.a.a.c("In onError()%s", throwable.getMessage());
    }
}
