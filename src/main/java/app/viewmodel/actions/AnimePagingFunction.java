/*
 * Maps an input string to a LiveData of paged lists: each apply builds a new
 * QueryDataSourceFactory from the string and the repository's userService, then builds it with the
 * view model's shared pagingConfig.
 */
package app.viewmodel.actions;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;

import app.media.paging2.QueryDataSourceFactory;

import com.velrenor.ui.viewmodels.AnimeViewModel;

/**
 * Maps the input string to a live paged list.
 */
public final class AnimePagingFunction implements Function {
    public final AnimeViewModel viewModel;

    public AnimePagingFunction(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        // A non-String input throws ClassCastException.
        String input = (String) o;
        return new LivePagedListBuilder<>(
                new QueryDataSourceFactory(input, viewModel.repository.userService),
                viewModel.pagingConfig
        ).build();
    }
}
