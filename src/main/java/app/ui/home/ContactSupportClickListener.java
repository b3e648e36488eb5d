/*
 * Opens the contact URL from the fragment's settings with a view intent, and falls back to a fixed
 * address when that URL is null, empty or only whitespace.
 */
package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ContactSupportClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ContactSupportClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the check trims the value, so a URL with surrounding spaces is parsed as stored,
        // and getSettings is called again for each read.
        if (fragment.settingsManager.getSettings().getContactUrl() != null
                && !fragment.settingsManager.getSettings().getContactUrl().trim().isEmpty()) {
            fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getContactUrl())));
        } else {
            // The fallback is started through the fragment, not through requireActivity as in the
            // branch above.
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example")));
        }
    }
}
