/*
 * Static builders for the app's modal dialogs, each following one sequence.
 * TextBuilders.createDialog returns a dialog for a layout resource, and TextBuilders prepares and
 * copies its window params. Width and height are forced to WRAP_CONTENT, listeners go on the
 * bt_getcode and bt_close views, and the dialog is shown before the edited params are written to
 * its window. Every listener used here dismisses the dialog; only the Wi-Fi dialog's bt_getcode
 * also opens SettingsActivity. Each layout must contain both button ids, or findViewById returns
 * null and setOnClickListener throws NullPointerException.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import app.util.text.TextBuilders;

import com.velrenor.R;

public class DialogPresenter {

    public static boolean dialogShown;

    /**
     * Both buttons use plain DialogDismissListener. The last createDialog argument is true here,
     * as in every dialog except the ads-failed and premium ones.
     */
    public static void showLoginErrorDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_error_login, true);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        // setAttributes runs after show(), so the WRAP_CONTENT sizes are the last values applied
        // to the visible window.
        dialog.getWindow().setAttributes(params);
    }

    /**
     * This is the only dialog that pairs PaymentErrorGetCodeListener with
     * PaymentErrorCloseListener; both of them just dismiss, like the generic listener.
     */
    public static void showPaymentErrorDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_error_payment, true);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new PaymentErrorGetCodeListener(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new PaymentErrorCloseListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Passes false as the last createDialog argument, one of only two dialogs that do; both
     * buttons only dismiss.
     */
    public static void showAdsFailedDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_ads_failed, false);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * bt_getcode gets NoDownloadEpisodeGetCodeListener and bt_close gets the generic dismiss
     * listener; both end by dismissing the dialog.
     */
    public static void showNoDownloadEpisodeDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_about_no_download_episode, true);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new NoDownloadEpisodeGetCodeListener(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Here the dedicated NoStreamCloseListener sits on bt_close, while bt_getcode uses the generic
     * dismiss listener.
     */
    public static void showNoStreamDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_about_no_stream, true);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new NoStreamCloseListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Same wiring as the login error dialog, with the episode-specific no-stream layout.
     */
    public static void showNoStreamEpisodeDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_about_no_stream_episode, true);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Generic dismiss listener on both buttons; the layout resource is the only input that sets
     * this dialog apart.
     */
    public static void showPaypalWarningDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_paypal_warning, true);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Passes false to createDialog like the ads-failed dialog; bt_getcode gets
     * PremiumGetCodeListener, which only dismisses.
     */
    public static void showPremiumDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_premuim, false);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new PremiumGetCodeListener(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    public static void showStripeWarningDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_stripe_warning, true);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogDismissListener(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The same context goes to OpenSettingsListener, which starts SettingsActivity from it before
     * dismissing; bt_close gets WifiCloseListener, which only dismisses.
     */
    public static void showWifiDialog(Context context) {
        final Dialog dialog = TextBuilders.createDialog(context, 1, R.layout.dialog_about_wifi, true);
        WindowManager.LayoutParams params = TextBuilders.setTransparentWindowParams(0, dialog.getWindow());
        TextBuilders.copyDialogParams(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT; params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new OpenSettingsListener(context, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new WifiCloseListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }


}
