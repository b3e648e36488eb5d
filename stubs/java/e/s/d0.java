package e.s;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData (shrunk name e.s.d0): the served class.
 */
public class d0<T> extends MutableLiveData<T> {

    public d0() {
        super();
    }
}
