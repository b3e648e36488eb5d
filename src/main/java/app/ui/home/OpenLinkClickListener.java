/*
 * Opens the website URL from the fragment's settings with a view intent. Unlike the contact
 * listeners, there is no fallback, so the stored URL is used exactly as given.
 */
package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public OpenLinkClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.settingsManager.getSettings().getWebsiteUrl()));
        fragment.requireActivity().startActivity(intent);
    }
}
