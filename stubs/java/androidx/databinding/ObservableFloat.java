// Stand-in for androidx.databinding.ObservableFloat (data binding runtime). The value is field b
// (the shrunk name of the value).
package androidx.databinding;

/** An observable float. */
public class ObservableFloat extends BaseObservable {

    /**
     * Lacks the library's notifying set.
     */
    public float b;

    public ObservableFloat(float value) {
        b = value;
    }
}
