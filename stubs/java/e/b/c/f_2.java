package e.b.c;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for androidx.appcompat.app.AlertDialog (shrunk name e.b.c.f_2). The code only uses its
 * Builder (shrunk name a), whose settings it writes straight into the params field a; the dialog
 * itself is built and shown by the served AlertDialog.Builder.
 */
public final class f_2 {

    private f_2() {
    }

    public static class a {
        public final AlertController.b a = new AlertController.b();
        private final Context context;
        private final int theme;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public a(Context context) {
            this(context, 0);
        }

        public a(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** setNegativeButton */
        public a b(int textId, DialogInterface.OnClickListener listener) {
            negativeText = context.getText(textId);
            negativeListener = listener;
            return this;
        }

        /** setPositiveButton */
        public a c(int textId, DialogInterface.OnClickListener listener) {
            positiveText = context.getText(textId);
            positiveListener = listener;
            return this;
        }

        /** setTitle */
        public a d(int titleId) {
            a.d = context.getText(titleId);
            return this;
        }

        /** create */
        public AlertDialog a() {
            // From the params field a, create uses only the title, the cancelable flag and the
            // item list. Anything else stored there never reaches the dialog, unlike the public
            // Builder, which applies every param it was given.
            AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
            if (a.d != null) {
                builder.setTitle(a.d);
            }
            builder.setCancelable(a.m);
            if (a.p != null) {
                if (a.s) {
                    builder.setSingleChoiceItems(a.p, a.t, a.r);
                } else {
                    builder.setItems(a.p, a.r);
                }
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveListener);
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, negativeListener);
            }
            return builder.create();
        }

        /** show */
        public AlertDialog e() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
