// Stand-in for androidx.databinding.ObservableInt (data binding runtime). The code reads the value
// as field b and sets it with h (the shrunk names of the value and set).
package androidx.databinding;

/** An observable int. */
public class ObservableInt extends BaseObservable {

    public int b;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        b = value;
    }

    /** Sets the value and tells the callbacks when it changed. */
    public void h(int value) {
        if (value != b) {
            b = value;
            notifyChange();
        }
    }
}
