/*
 * Opens the support URL from the settings with a VIEW intent. When that URL is null or blank after
 * trimming, a fixed support address is opened instead.
 */
package app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class SupportLinkClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SupportLinkClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Trimming makes a URL of only spaces fall back too. The configured URL is still parsed
        // untrimmed, and it is started from the activity, not the fragment.
        if (fragment.settingsManager.getSettings().getSupportUrl() != null &&
                !fragment.settingsManager.getSettings().getSupportUrl().trim().isEmpty()) {
            fragment.requireActivity().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsManager.getSettings().getSupportUrl())));
        } else {
            fragment.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.streaming.example")));
        }
    }
}
