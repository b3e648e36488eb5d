package app.movie.details;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.viewmodel.actions.MovieDetailErrorHandler;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;

/**
 * Sends the dialog's text as a report for movieId. ReportSubmitObserver then reacts to the
 * result.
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
            // reportLiveData and handed to this dialog's observer, and errors go to
            // MovieDetailErrorHandler.
            viewModel.compositeDisposable.b(viewModel.mediaRepository.reportMedia(viewModel.tokenManager.getToken().accessToken, movieId, message).g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c().e(value -> {
                viewModel.reportLiveData.postValue(value);
                new ReportSubmitObserver(activity, dialog).onChanged(value);
            }, new MovieDetailErrorHandler(viewModel)));
        }
    }
}
