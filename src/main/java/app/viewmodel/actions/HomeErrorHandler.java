/*
 * Error callback for HomeViewModel that passes both the throwable's message and its cause to
 * u.a.a.c.
 */
package app.viewmodel.actions;

import com.velrenor.ui.viewmodels.HomeViewModel;

import k.d.o.e.c_2;

/**
 * handles the errors for [HomeViewModel].
 */
public final class HomeErrorHandler implements c_2 {

    public final HomeViewModel viewModel;

    public HomeErrorHandler(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        // Joined by string concatenation, so a message "timeout" with no cause yields "timeout -
        // null".
        u.a.a.c("In onError()%s", throwable.getMessage() + " - " + throwable.getCause());
    }
}
