/*
 * Receives the list of Download rows in onChanged and keeps the downloads screen in step. A
 * non-empty list goes to the adapter, and the list view is given the adapter, a layout manager and
 * spacing; an empty list or a null value shows the header layout instead. The value arrives as
 * Object and is cast to List<Download> with no check on its elements.
 */
package app.velrenor.ui.downloads.actions;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.GridSpacingItemDecoration;
import app.util.ImageLoader;

import com.velrenor.data.local.entity.Download;

import java.util.List;

final class DownloadListObserver implements e.s.e0 {

    private final DownloadFragment fragment;

    private final DownloadAdapter adapter;

    DownloadListObserver(final DownloadFragment fragment, final DownloadAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(final Object value) {
        final List<Download> it = (List<Download>) value;
        if (it != null) {
            if (!it.isEmpty()) {
                // Hidden first, so a header left visible by an earlier empty or null update is
                // cleared.
                fragment.binding.headerLayout.setVisibility(View.GONE);
                adapter.downloads = it;
                adapter.notifyDataSetChanged();
                // The adapter, a new LinearLayoutManager and a decoration with span 1 and 0 dp
                // spacing are set again on every non-empty update.
                fragment.binding.listView.setAdapter(adapter);
                fragment.binding.listView.setLayoutManager(
                    new LinearLayoutManager(fragment.requireActivity()));
                fragment.binding.listView.addItemDecoration(new GridSpacingItemDecoration(1,
                    ImageLoader.dpToPx(fragment.requireActivity(), 0), true));

                fragment.binding.listView.setHasFixedSize(true);
            } else {
                // The adapter items are replaced by the empty list; the list view is not hidden.
                adapter.downloads = it;
                adapter.notifyDataSetChanged();
                fragment.binding.headerLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A null value leaves the adapter's current list untouched and only shows the header.
            fragment.binding.headerLayout.setVisibility(View.VISIBLE);
        }
    }

}
