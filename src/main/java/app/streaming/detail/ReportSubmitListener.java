/*
 * Sends a media report when its button is clicked, taking the text typed in reasonInput as the
 * message and the reason fixed at construction as the reason. The request goes through the view
 * model's repository with the current access token, and its subscription is added to the view
 * model's disposables. Errors are passed to StreamingDetailErrorHandler.
 */
package app.streaming.detail;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.viewmodel.actions.StreamingDetailErrorHandler;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel;

public final class ReportSubmitListener implements View.OnClickListener {

    public final StreamingetailsActivity activity;

    public final EditText reasonInput;

    public final String reason;

    public final Dialog dialog;

    public ReportSubmitListener(
            StreamingetailsActivity activity, EditText reasonInput,
            String reason, Dialog dialog) {
        this.activity = activity;
        this.reasonInput = reasonInput;
        this.reason = reason;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        reasonInput.getText().toString().trim();
        if (reasonInput.getText() != null) {
            StreamingDetailViewModel viewModel = activity.viewModel;
            String message = reasonInput.getText().toString();
            // The access token is read when the button is clicked, not when the dialog is built,
            // so the token current at submission is the one sent.
            viewModel.disposables.b(viewModel.repository.reportMedia(viewModel.tokenManager.getToken().accessToken, reason, message)
                    .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c()
                    .e(value -> {
                        // The value is both posted to reportState and handed straight to a
                        // ReportSubmittedObserver; that direct call is what dismisses this dialog
                        // and shows the confirmation toast.
                        viewModel.reportState.postValue(value);
                        new ReportSubmittedObserver(activity, dialog).onChanged(value);
                    }, new StreamingDetailErrorHandler(viewModel)));
        }
    }
}
