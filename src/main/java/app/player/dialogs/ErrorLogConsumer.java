/*
 * Error consumer for SearchFragment. After the logging loop it shows the no-results layout and
 * leaves every other view's visibility unchanged.
 */
package app.player.dialogs;

import android.view.View;

public final class ErrorLogConsumer implements k.d.o.e.c_2 {
    public final SearchFragment searchFragment;

    public ErrorLogConsumer(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void accept(Object obj) {
        SearchFragment searchFragment = this.searchFragment;
        Throwable th = (Throwable) obj;
        // Report the error to each registered logger
        for (u.a.a.b logger : u.a.a.b) {
            logger.b(th);
        }
        searchFragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
    }
}
