// Stand-in for androidx.databinding.ObservableBoolean (data binding runtime). The code reads the
// value as field b and sets it with h (the shrunk names of the value and set).
package androidx.databinding;

/** An observable boolean. */
public class ObservableBoolean extends BaseObservable {

    public boolean b;

    public ObservableBoolean(boolean value) {
        b = value;
    }

    /** Sets the value and tells the callbacks when it changed. */
    public void h(boolean value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
