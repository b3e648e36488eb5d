package app.movie.details;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.viewmodel.actions.MovieDetailErrorHandler;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;

/**
 * Sends the dialog's text as a report for movieId. ReportSubmitObserver then reacts to
 * reportLiveData.
 */
public final class CommentSubmitListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final EditText commentInput;
    public final String movieId;
    public final Dialog dialog;

    public CommentSubmitListener(MovieDetailsActivity activity, EditText commentInput, String movieId, Dialog dialog) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailsActivity activity = this.activity;
        EditText commentInput = this.commentInput;
        String movieId = this.movieId;
        Dialog dialog = this.dialog;
        String commentText = commentInput.getText().toString().trim();
        if (commentInput.getText() != null) {
            MovieDetailViewModel viewModel = activity.viewModel;
            String message = commentInput.getText().toString();
            // The full text is sent here, not the trimmed commentText. Results are posted to
            // reportLiveData, and errors go to MovieDetailErrorHandler.
            viewModel.compositeDisposable.b(viewModel.mediaRepository.reportMedia(viewModel.tokenManager.getToken().accessToken, movieId, message).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c().e(viewModel.reportLiveData::postValue, new MovieDetailErrorHandler(viewModel)));
            // Registered on each click, right after the request is started.
            activity.viewModel.reportLiveData.observe(activity, new ReportSubmitObserver(activity, dialog));
        }
    }
}
