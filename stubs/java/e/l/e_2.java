package e.l;

import androidx.databinding.DataBindingComponent;

/**
 * Stand-in for androidx.databinding.DataBindingComponent (shrunk name e.l.e_2): the data binding
 * stand-in's component.
 */
public interface e_2 extends DataBindingComponent {
}
