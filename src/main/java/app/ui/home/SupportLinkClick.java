/*
 * Opens the configured support URL in a VIEW intent on click, or a fixed support address when that
 * URL is null or blank.
 */
package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SupportLinkClick implements View.OnClickListener {
    public final HomeFragment fragment;

    public SupportLinkClick(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.settingsManager.getSettings().getSupportUrl() != null && !fragment.settingsManager.getSettings().getSupportUrl().trim().isEmpty()) {
            // The configured link is started from the activity, while the fallback is started from
            // the fragment.
            fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getSupportUrl())));
        } else {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example")));
        }
    }
}
