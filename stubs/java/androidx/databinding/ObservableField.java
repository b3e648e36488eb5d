// Stand-in for androidx.databinding.ObservableField (data binding runtime). The code reads the
// value as field b and sets it with h (the shrunk names of the value and set).
package androidx.databinding;

/** An observable holder of one value. */
public class ObservableField<T> extends BaseObservable {

    public T b;

    public ObservableField() {
    }

    public ObservableField(T value) {
        b = value;
    }

    /** Sets the value and tells the callbacks when it changed. */
    public void h(T value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
