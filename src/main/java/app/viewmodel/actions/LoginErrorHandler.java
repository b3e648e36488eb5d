/*
 * Error callback for LoginViewModel that casts its argument to Throwable and passes a fixed format
 * string and the message to u.a.a.c.
 */
package app.viewmodel.actions;

import com.velrenor.ui.viewmodels.LoginViewModel;

import k.d.o.e.c_2;

/**
 * handles the errors for [LoginViewModel].
 */
public final class LoginErrorHandler implements c_2 {

    public final LoginViewModel viewModel;

    public LoginErrorHandler(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        u.a.a.c("In onError()%s", throwable.getMessage());
    }
}
