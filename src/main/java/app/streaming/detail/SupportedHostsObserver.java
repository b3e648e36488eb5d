/*
 * A single observer is shared through INSTANCE; it keeps no fields, so one object serves every
 * registration.
 */
package app.streaming.detail;

import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;

public final class SupportedHostsObserver implements e.s.e0 {
    public static final SupportedHostsObserver INSTANCE = new SupportedHostsObserver();

    // The supported hosts result is received but not used.
    @Override
    public final void onChanged(Object supported) {
        Uti supported2 = (Uti) supported;
        int requestCode = StreamingetailsActivity.requestCode;
    }
}
