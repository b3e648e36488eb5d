/*
 * Maps an input string to a LiveData of paged lists: each apply wraps the string and the
 * repository's userSession in a new MediaSearchDataSourceFactory and builds it with pagingConfig.
 */
package app.viewmodel.actions;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import app.paging.MediaSearchDataSourceFactory;

import com.velrenor.ui.viewmodels.GenresViewModel;

/**
 * Maps the input string to a live paged list.
 */
public final class GenresSearchPagingFunction implements Function {

    public final GenresViewModel viewModel;

    public GenresSearchPagingFunction(GenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        // A non-String input throws ClassCastException.
        String input = (String) o;
        return new LivePagedListBuilder<>(
                new MediaSearchDataSourceFactory(input, viewModel.repository.userSession),
                viewModel.pagingConfig
        ).build();
    }
}
