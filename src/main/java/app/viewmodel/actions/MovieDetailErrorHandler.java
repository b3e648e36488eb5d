/*
 * Error callback that reports a Throwable twice: its message through u.a.a.c, then its cause
 * through e on each element of u.a.a.b, using an empty argument array.
 */
package app.viewmodel.actions;

import com.velrenor.ui.viewmodels.MovieDetailViewModel;

import k.d.o.e.c_2;

/**
 * handles the errors for [MovieDetailViewModel].
 */
public final class MovieDetailErrorHandler implements c_2 {

    public final MovieDetailViewModel viewModel;

    public MovieDetailErrorHandler(MovieDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        u.a.a.c("In onError()%s", throwable.getMessage());
        // Read once before the loop; it is null when the throwable has no cause, and is passed on
        // as is.
        Throwable cause = throwable.getCause();
        // logs the cause with every planted tree
        for (u.a.a.b tree : u.a.a.b) {
            tree.e(cause, "In onError()%s", new Object[0]);
        }
    }
}
