/*
 * Maps an input string to a LiveData of paged lists built from a new MediaFeedDataSourceFactory
 * over the string and the repository's userSession, using the view model's prefetchPagingConfig.
 */
package app.viewmodel.actions;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import app.paging.MediaFeedDataSourceFactory;

import com.velrenor.ui.viewmodels.GenresViewModel;

/**
 * Maps the input string to a live paged list.
 */
public final class GenresFilterPagingFunction implements Function {

    public final GenresViewModel viewModel;

    public GenresFilterPagingFunction(GenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        String input = (String) o;
        // This is the only GenresViewModel paging function here that builds with
        // prefetchPagingConfig instead of pagingConfig.
        return new LivePagedListBuilder<>(
                new MediaFeedDataSourceFactory(input, viewModel.repository.userSession),
                viewModel.prefetchPagingConfig
        ).build();
    }
}
