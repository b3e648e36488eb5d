package e.l;

import androidx.databinding.BaseObservable;

/**
 * Stand-in for androidx.databinding.BaseObservable (shrunk name e.l.a): the data binding
 * stand-in's BaseObservable.
 */
public class a extends BaseObservable {
}
