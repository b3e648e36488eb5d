// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime; the real one is
// generated to hold the app's binding adapters, and this app has none that need an instance).
package androidx.databinding;

/** The component a binding is built with; the bindings only hand it on. */
public interface DataBindingComponent {
}
