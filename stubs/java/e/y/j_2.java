package e.y;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx.paging.PagedListAdapter (shrunk name e.y.j_2): the served adapter, with
 * getItem under its shrunk name b.
 */
public abstract class j_2<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    protected j_2(e.a0.c.g_2.e_2<T> diffCallback) {
        super(diffCallback);
    }

    /** getItem */
    public T b(int position) {
        return getItem(position);
    }
}
