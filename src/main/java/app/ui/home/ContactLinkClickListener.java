/*
 * Opens the contact URL from the settings with a VIEW intent. When that URL is empty, a fixed
 * support address is opened instead.
 */
package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ContactLinkClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ContactLinkClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only an empty string selects the fallback. A URL made of spaces is passed to Uri.parse
        // as it is.
        if (fragment.settingsManager.getSettings().getContactUrl().isEmpty()) {
            fragment.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.streaming.example")));
        } else {
            fragment.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsManager.getSettings().getContactUrl())));
        }
    }
}
