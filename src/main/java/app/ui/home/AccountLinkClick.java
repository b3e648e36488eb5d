/*
 * Click handler that opens the account URL from the settings in a VIEW intent, or a fixed support
 * address when no usable URL is configured.
 */
package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class AccountLinkClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public AccountLinkClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A null or whitespace-only URL, such as "  ", counts as unset and takes the fallback
        // branch.
        if (fragment.settingsManager.getSettings().getAccountUrl() != null && !fragment.settingsManager.getSettings().getAccountUrl().trim().isEmpty()) {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getAccountUrl())));
        } else {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example")));
        }
    }
}
