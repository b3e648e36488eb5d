/*
 * Fills the details screen's native ad layout once an Audience Network native ad finishes loading.
 * Only a load for the ad currently stored in activity.facebookNativeAd is handled, so callbacks
 * from older requests are ignored. The handler rebuilds the ad-choices view, binds the ad's texts
 * to views found inside binding.nativeAdLayout, registers the clickable views and tags each view
 * with its component role. Errors, clicks, impressions and media downloads get empty callbacks.
 */
package app.anime.actions;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velrenor.R;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdListener implements NativeAdListener {

    public final AnimeDetailsActivity activity;

    public FacebookNativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check drops stale callbacks: if a newer ad has replaced the field, this one
        // is not rendered.
        if (activity.facebookNativeAd == null || activity.facebookNativeAd != ad) {
            return;
        }
        // Unregister views of the previous ad
        activity.facebookNativeAd.unregisterView();

        // Add the ad options view into its container.
        View nativeAdContainer = activity.binding.nativeAdLayout;
        // The choices container is optional in the binding; without it no AdOptionsView is created
        // and adOptionsView keeps its earlier value.
        if (activity.binding.adChoicesContainer != null) {
            activity.adOptionsView = new AdOptionsView(activity, activity.facebookNativeAd, activity.binding.nativeAdLayout);
            activity.binding.adChoicesContainer.removeAllViews();
            // The container is cleared first and the options view goes in at index 0, so repeated
            // loads don't stack options views.
            activity.binding.adChoicesContainer.addView(activity.adOptionsView, 0);
        }
        NativeAd nativeAd = activity.facebookNativeAd;

        u.a.a.a("Aspect ratio of ad: %s", nativeAd.getAspectRatio());

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(R.string.sponsored);

        activity.mediaView = nativeAdContainer.findViewById(R.id.native_ad_media);
        activity.mediaView.setListener(new MediaViewEventLogger());

        // Views that respond to clicks on the ad
        List<View> clickableViews = new ArrayList<>();
        // Only the icon, media view and call-to-action button are registered as clickable; title,
        // body and social context are shown but don't react to taps.
        clickableViews.add(nativeAdIcon);
        clickableViews.add(activity.mediaView);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(activity.binding.nativeAdLayout, activity.mediaView, nativeAdIcon, clickableViews);

        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
