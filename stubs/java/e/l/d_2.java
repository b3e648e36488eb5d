package e.l;

/**
 * Stand-in for androidx.databinding.DataBinderMapper (shrunk name e.l.d_2). The code only reads
 * DataBindingUtil's mapper (e.l.f_2.a) into a local it never uses; the mapping from layout to
 * binding class is done by the data binding stand-in's DataBindingUtil.
 */
public final class d_2 {

    d_2() {
    }
}
