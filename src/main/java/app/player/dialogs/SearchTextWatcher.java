/*
 * Keeps the clear button and result views in step with the search field and forwards each
 * non-empty text to the search stream built in SearchFragment.
 */
package app.player.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {

    public final SearchFragment fragment;
    public final k.d.o.i.a<String> searchSubject;

    public SearchTextWatcher(SearchFragment fragment, k.d.o.i.a<String> searchSubject) {
        this.fragment = fragment;
        this.searchSubject = searchSubject;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i,
                                  int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2,
                              int i3) {
        // Visibility uses the trimmed text, so whitespace-only input hides the clear button.
        if (charSequence.toString().trim().length() == 0) {
            fragment.binding.clearButton.setVisibility(View.GONE);
        } else {
            fragment.binding.clearButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void afterTextChanged(final Editable editable) {
        // Empty text clears the shown results and shows the no-results layout, but only when
        // results is non-null.
        if(editable.toString().equals("")){
            if(fragment.results != null) {
                fragment.results.clear();
                fragment.binding.noResultsLayout.setVisibility(View.VISIBLE);
                fragment.binding.moviesLayout.setVisibility(View.GONE);
                fragment.binding.clearButton.setVisibility(View.GONE);
            }
        }
        // There is no trim here: "  " hides the clear button above yet still shows the spinner and
        // is sent as a query. Empty text is never sent; only the keyboard is hidden.
        if (editable.toString().isEmpty()) {
            fragment.hideKeyboard();
        } else {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            searchSubject.onNext(editable.toString());
        }
    }
}
