/*
 * Fills the fragment's native ad layout once the fragment's current native ad loads: it adds an
 * AdOptionsView to the content area, binds the ad's texts and call to action to the layout's
 * views, attaches a MediaViewEventLogger to the media view and registers the icon, media and
 * button for interaction. Loads of any other ad object are ignored, and the remaining callbacks do
 * nothing, so errors, clicks and impressions have no effect here.
 */
package app.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velrenor.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoadListener implements NativeAdListener {
    public final HomeFragment fragment;

    public NativeAdLoadListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Compared by identity: if the fragment holds no ad or a different ad object, this
        // callback leaves the layout untouched.
        if (fragment.nativeAd == null || fragment.nativeAd != ad) {
            return;
        }
        // Drops any earlier view registration before registerViewForInteraction below binds the
        // views again.
        fragment.nativeAd.unregisterView();
        // Without a content layout the options view is skipped, but the rest of the ad is still
        // bound.
        if (fragment.binding.contentLayout != null) {
            fragment.adOptionsView = new AdOptionsView(fragment.
                    getActivity(), fragment.nativeAd, fragment.binding.nativeAdLayout);
            // Emptying the container first keeps a single options view at index 0 across repeated
            // loads.
            fragment.binding.contentLayout.removeAllViews();
            fragment.binding.contentLayout.addView(fragment.adOptionsView, 0);
        }
        u.a.a.a("Aspect ratio of ad: %s", fragment.nativeAd.getAspectRatio());

        MediaView nativeAdIcon = fragment.binding.nativeAdLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = fragment.binding.nativeAdLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = fragment.binding.nativeAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = fragment.binding.nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext = fragment.binding.nativeAdLayout.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = fragment.binding.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);

        // Stored on the fragment rather than locally; each load sets it to the layout's media view
        // and gives it a new logger.
        fragment.adMedia = fragment.binding.nativeAdLayout.findViewById(R.id.native_ad_media);
        fragment.adMedia.setListener(new MediaViewEventLogger());

        nativeAdSocialContext.setText(fragment.nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(fragment.nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(fragment.nativeAd.hasCallToAction() ?
                View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(fragment.nativeAd.getAdvertiserName());
        nativeAdBody.setText(fragment.nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);
        // Only icon, media and button go in this list; title, body, social context and sponsored
        // label are left out.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(fragment.adMedia);
        clickableViews.add(nativeAdCallToAction);
        fragment.nativeAd.registerViewForInteraction(
                fragment.binding.nativeAdLayout,
                fragment.adMedia,
                nativeAdIcon,
                clickableViews);
        // Each tag marks a view's role for the ad library; the sponsored label and media view get
        // no tag here.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
