// Stand-in for androidx.databinding.Observable (data binding runtime; the served 9.0.0 needs far newer androidx).
package androidx.databinding;

/** An object whose changes a binding can watch. */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    /** Told when a property of the observable changes; property id 0 means "all". */
    abstract class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
