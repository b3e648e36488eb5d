/*
 * Error callback for GenresViewModel that casts its argument to Throwable and passes a fixed
 * format string and the throwable's message to u.a.a.c.
 */
package app.viewmodel.actions;

import com.velrenor.ui.viewmodels.GenresViewModel;

import k.d.o.e.c_2;

/**
 * handles the errors for [GenresViewModel].
 */
public final class GenresErrorHandler implements c_2 {

    public final GenresViewModel viewModel;

    public GenresErrorHandler(GenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(Object o) {
        // A null argument passes the cast but fails when getMessage is called.
        Throwable throwable = (Throwable) o;
        u.a.a.c("In onError()%s", throwable.getMessage());
    }
}
