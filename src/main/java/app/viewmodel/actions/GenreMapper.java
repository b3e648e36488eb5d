/*
 * Maps an input string to a LiveData of paged lists: apply casts the input to String, pairs it
 * with the app repository's userSession in a new GenreDataSourceFactory, and builds that with the
 * view model's pagingConfig.
 */
package app.viewmodel.actions;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import app.streaming.paging.GenreDataSourceFactory;

import com.velrenor.ui.viewmodels.StreamingGenresViewModel;

/**
 * Maps the input string to a live paged list.
 */
public final class GenreMapper implements Function {

    public final StreamingGenresViewModel viewModel;

    public GenreMapper(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        String input = (String) o;
        return new LivePagedListBuilder<>(
                new GenreDataSourceFactory(input, viewModel.appRepository.userSession),
                viewModel.pagingConfig
        ).build();
    }
}
