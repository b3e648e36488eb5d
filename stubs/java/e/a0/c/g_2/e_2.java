package e.a0.c.g_2;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback (shrunk name e.a0.c.g_2.e_2):
 * the served callback, asking the shrunk a (same contents) and b (same item).
 */
public abstract class e_2<T> extends DiffUtil.ItemCallback<T> {

    public abstract boolean a(T oldItem, T newItem);

    public abstract boolean b(T oldItem, T newItem);

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return a(oldItem, newItem);
    }
}
