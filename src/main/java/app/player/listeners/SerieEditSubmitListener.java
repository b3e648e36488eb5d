/*
 * Submits a media report from a dialog. The EditText content and the stored label are sent through
 * the view model's appRepository with the API key from its settings, and the subscription is kept
 * in the model's disposables. Results reach both the report LiveData and a ReportSubmittedObserver
 * bound to this activity and dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.velrenor.ui.viewmodels.SerieDetailViewModel;
import app.viewmodel.actions.SerieDetailErrorHandler;

import java.util.Objects;

public final class SerieEditSubmitListener
        implements View.OnClickListener {

    public final SerieDetailsActivity fragment;
    public final EditText       name;
    public final String         label;
    public final Dialog         dialog;

    @Override
    public final void onClick(View view) {
        SerieDetailsActivity s = fragment;
        EditText     n = name;
        String       l = label;
        Dialog       d = dialog;
        // A null activity fails here, before the repository is touched.
        Objects.requireNonNull(s);
        n.getText().toString().trim();
        if (n.getText() != null) {
            SerieDetailViewModel model = s.viewModel;
            // tags is the full field text as read at this point, sent along with label l.
            String              tags = n.getText().toString();
            // Successful results are posted to report and handed to this dialog's observer. Errors
            // go to SerieDetailErrorHandler.
            model.disposables.b(
                    model.appRepository.reportMedia(
                            model.prefs.getSettings().apiKey, l, tags)
                    .g(k.d.o.h.a.b_3)
                    .d(k.d.o.a.a.b.a())
                    .c()
                    .e(
                            value -> {
                                // postValue delivers to LiveData observers later, while the direct
                                // onChanged call handles this dialog at once.
                                model.report.postValue(value);
                                new ReportSubmittedObserver(
                                        s,
                                        d
                                ).onChanged(value);
                            },
                            new SerieDetailErrorHandler(model)
                    )
            );
        }
    }

    public SerieEditSubmitListener(
            SerieDetailsActivity s,
            EditText               d,
            String                 d_,
            Dialog                 d__
    ) {
        super();
        fragment = s;
        name = d;
        label = d_;
        dialog = d__;
    }
}
