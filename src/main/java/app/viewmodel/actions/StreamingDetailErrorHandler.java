/*
 * Error callback for StreamingDetailViewModel that casts its argument to Throwable and hands a
 * fixed format string plus the throwable's message to u.a.a.c.
 */
package app.viewmodel.actions;

import com.velrenor.ui.viewmodels.StreamingDetailViewModel;

import k.d.o.e.c_2;

/**
 * handles the errors for [StreamingDetailViewModel].
 */
public final class StreamingDetailErrorHandler implements c_2 {

    public final StreamingDetailViewModel viewModel;

    public StreamingDetailErrorHandler(StreamingDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        // A null argument passes the cast but fails here on getMessage.
        u.a.a.c("In onError()%s", throwable.getMessage());
    }
}
