/*
 * Opens the support URL from the fragment's settings with a view intent, and falls back to a fixed
 * address when that URL is null, empty or only whitespace.
 */
package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ContactLinkClickListener2 implements View.OnClickListener {
    public final HomeFragment fragment;

    public ContactLinkClickListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // trim is used only for the emptiness check, so Uri.parse receives the untrimmed value,
        // and getSettings is called again for each read.
        if (fragment.settingsManager.getSettings().getSupportUrl() != null
                && !fragment.settingsManager.getSettings().getSupportUrl().trim().isEmpty()) {
            fragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getSupportUrl())));
        } else {
            // The fallback intent is started from the fragment rather than from its activity.
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://support.example")));
        }
    }
}
