/*
 * Maps an input string to a LiveData of paged lists: each apply builds a new
 * LatestEpisodesDataSourceFactory from the string and the appRepository's userSession, then builds
 * it with pagingConfig.
 */
package app.viewmodel.actions;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import app.paging.LatestEpisodesDataSourceFactory;

import com.velrenor.ui.viewmodels.StreamingGenresViewModel;

/**
 * Maps the input string to a live paged list.
 */
public final class StreamingGenresPagingFunction implements Function {

    public final StreamingGenresViewModel viewModel;

    public StreamingGenresPagingFunction(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public Object apply(Object o) {
        // A non-String input throws ClassCastException; GenreMapper reads the same view model's
        // session and config.
        String input = (String) o;
        return new LivePagedListBuilder<>(
                new LatestEpisodesDataSourceFactory(input, viewModel.appRepository.userSession),
                viewModel.pagingConfig
        ).build();
    }
}
