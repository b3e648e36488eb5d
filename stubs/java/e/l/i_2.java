package e.l;

import androidx.databinding.ObservableField;

/**
 * Stand-in for androidx.databinding.ObservableField (shrunk name e.l.i_2): the data binding
 * stand-in's ObservableField (value b), with notifyChange under its shrunk name c.
 */
public class i_2<T> extends ObservableField<T> {

    public i_2(T value) {
        super(value);
    }

    /** notifyChange */
    public void c() {
        notifyChange();
    }
}
