package e.b.c;

import android.content.DialogInterface;

/**
 * Stand-in for androidx.appcompat.app.AlertController, which the served appcompat keeps
 * package-private. Only its AlertParams (shrunk name b) is named: the dialog settings that the
 * builder e.b.c.f_2.a hands on to the served AlertDialog.Builder.
 */
public final class AlertController {

    private AlertController() {
    }

    /**
     * Only six settings are kept here; appcompat's AlertParams holds many more, such as a message
     * and icon.
     */
    public static class b {
        // title
        public CharSequence d;
        // cancelable
        public boolean m = true;
        // list items
        public CharSequence[] p;
        // called with the position of the item clicked
        public DialogInterface.OnClickListener r;
        // the list shows radio buttons
        public boolean s;
        // the item checked first in a single-choice list, -1 for none
        public int t = -1;
    }
}
