// Stand-in for the data binding component under the name some binding classes use
// (androidx.databinding.DataBindingComponent).
package binding.core;

import androidx.databinding.DataBindingComponent;

/** The data binding component, as some binding classes name it. */
public interface BindingComponent extends DataBindingComponent {
}
