/*
 * Sends a report from a dialog: on click it reads the typed comment and submits it, with the
 * user's access token and the stored text, through the repository's API service. The result goes
 * to the view model's live data and to a ReportSubmittedObserver bound to the same dialog, and
 * failures go to an AnimeErrorHandler for that view model.
 */
package app.anime.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.viewmodels.AnimeViewModel;

import app.viewmodel.actions.AnimeErrorHandler;

public final class CommentSubmitListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final EditText searchField;
    /**
     * Passed to sendReport between the token and the comment.
     */
    public final String text;
    public final Dialog dialog;


    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = this.activity;
        EditText searchField = this.searchField;
        String text = this.text;
        Dialog dialog = this.dialog;
        searchField.getText().toString().trim();
        if (searchField.getText() != null) {
            AnimeViewModel viewModel = activity.animeViewModel;
            String userId = activity.settingsHelper.getToken().accessToken;
            String comment = searchField.getText().toString();
            // The subscription returned by the chain is handed to viewModel.disposables.b, tying
            // it to the view model.
            viewModel.disposables.b(viewModel.repository.apiService.sendReport(userId, text, comment)
                    .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c()
                    .e(value -> {
                        // The value is posted to reportLiveData and also passed straight to a new
                        // observer, so ReportSubmittedObserver runs for this result whether or not
                        // anything observes the live data.
                        viewModel.reportLiveData.postValue(value);
                        new ReportSubmittedObserver(activity, dialog).onChanged(value);
                    }, new AnimeErrorHandler(viewModel)));
        }
    }

    public CommentSubmitListener(AnimeDetailsActivity activity, EditText searchField, String text, Dialog dialog) {
        this.activity = activity;
        this.searchField = searchField;
        this.text = text;
        this.dialog = dialog;
    }
}
