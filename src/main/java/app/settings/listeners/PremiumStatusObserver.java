/*
 * Updates the settings screen from the account info. A null value shows the login button and hides
 * name and email. Otherwise it shows the account and, by the premium flag, either the pack, expiry
 * and cancel button or the free label and upgrade area, saving the flag under premuim.
 */
package app.settings.listeners;

import com.velrenor.ui.settings.SettingsActivity;

import account.SubscriptionInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class PremiumStatusObserver implements e.s.e0 {
    public final SettingsActivity activity;

    @Override
    public final void onChanged(Object value) {
        SettingsActivity activity = this.activity;
        SubscriptionInfo info = (SubscriptionInfo) value;
        if (info != null) {
            // Visibility 0 is View.VISIBLE and 8 is View.GONE.
            activity.binding.nameText.setVisibility(0);
            activity.binding.emailText.setVisibility(0);
            activity.binding.nameText.setText(info.getName());
            activity.binding.emailText.setText(info.getEmail());
            activity.binding.loginButton.setVisibility(8);
            // Only 1 counts as premium; any other value takes the free branch, and a null premium
            // would throw on intValue.
            if (info.getPremium().intValue() == 1) {
                activity.binding.packNameText.setVisibility(0);
                activity.editor.putInt("premuim", 1).apply();
                activity.binding.packNameText.setVisibility(0);
                activity.binding.packNameText.setText(info.getPackName());
                activity.binding.validUntilText.setVisibility(0);
                // SimpleDateFormat.parse reads from the start and may ignore trailing text, so a
                // value with a time after the day still shows only the yyyy-MM-dd part.
                if (info.getExpiredIn() != null && !info.getExpiredIn().trim().isEmpty()) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date result = sdf.parse(info.getExpiredIn());
                        activity.binding.validUntilText.setText("Valid until : " + sdf.format(result));
                    } catch (ParseException e) {
                        // On a parse failure the text keeps whatever it showed before, and only
                        // the stack trace goes to u.a.a.a.
                        u.a.a.a("%s", Arrays.toString(e.getStackTrace()));
                    }
                } else {
                    activity.binding.validUntilText.setText("");
                }
                activity.binding.upgradeLayout.setVisibility(8);
                activity.binding.cancelSubscriptionButton.setVisibility(0);
                activity.binding.cancelSubscriptionButton.setOnClickListener(new CancelSubscriptionClickListener(activity));
            } else {
                activity.binding.packNameText.setVisibility(8);
                activity.editor.putInt("premuim", 0).apply();
                activity.binding.freeLabel.setVisibility(0);
                activity.binding.upgradeLayout.setVisibility(0);
            }
        } else {
            activity.binding.nameText.setVisibility(8);
            activity.binding.emailText.setVisibility(8);
            activity.binding.loginButton.setVisibility(0);
        }

    }

    public PremiumStatusObserver(SettingsActivity activity) {
        this.activity = activity;
    }
}
