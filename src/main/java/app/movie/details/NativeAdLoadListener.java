/*
 * Fills the details screen's native ad layout once the activity's native ad has loaded. It
 * attaches an ad options view, copies the ad's texts into the layout, registers the clickable
 * views and tags each view with its ad component. The other callbacks are empty, so errors, clicks
 * and impressions get no handling here. It reads and writes the activity's facebookNativeAd,
 * adOptionsView, mediaView and binding.
 */
package app.movie.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrenor.R;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.Objects;

import timber.log.Timber;

public class NativeAdLoadListener implements NativeAdListener {
    public final MovieDetailsActivity activity;

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdBase nativeAdBase = activity.facebookNativeAd;
        // Ads other than the activity's current one are ignored, so a late callback from a
        // replaced ad cannot overwrite the layout.
        if (nativeAdBase != null && nativeAdBase == ad) {
            // Clears any earlier registration before the same layout is registered again below.
            nativeAdBase.unregisterView();
            LinearLayout adChoicesContainer = activity.binding.adChoicesContainer;
            // The container can be missing from the binding. In that case no options view is
            // shown, but the rest of the ad is still bound.
            if (adChoicesContainer != null) {
                activity.adOptionsView = new AdOptionsView(activity, activity.facebookNativeAd, activity.binding.nativeAdLayout);
                // Old options views are removed so repeated loads do not stack up, and index 0
                // puts the new one first.
                activity.binding.adChoicesContainer.removeAllViews();
                activity.binding.adChoicesContainer.addView(activity.adOptionsView, 0);
            }
            NativeAd nativeAd = activity.facebookNativeAd;
            View adView = activity.binding.nativeAdLayout;
            Objects.requireNonNull(activity);
            Timber.d("Aspect ratio of ad: %s", nativeAd.getAspectRatio());
            MediaView adIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
            TextView adTitle = (TextView) adView.findViewById(R.id.native_ad_title);
            TextView adBody = (TextView) adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
            TextView socialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
            Button callToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
            (activity.mediaView = (MediaView) adView.findViewById(R.id.native_ad_media)).setListener(new MediaViewLogger());
            socialContext.setText(nativeAd.getAdSocialContext());
            callToAction.setText(nativeAd.getAdCallToAction());
            // Without a call to action the button keeps its space
            // but is not shown.
            callToAction.setVisibility(!nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
            adTitle.setText(nativeAd.getAdvertiserName());
            adBody.setText(nativeAd.getAdBodyText());
            sponsoredLabel.setText(R.string.sponsored);
            // Only the icon, media view and button take clicks. Title, body and labels are shown
            // but are not clickable.
            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(adIcon);
            clickableViews.add(activity.mediaView);
            clickableViews.add(callToAction);
            // Binds the whole layout to the ad, using the media view for the main content and the
            // icon view for the icon.
            nativeAd.registerViewForInteraction(activity.binding.nativeAdLayout, activity.mediaView, adIcon, clickableViews);
            // Tags tell the ad SDK which view holds which component of the ad.
            NativeAdBase.NativeComponentTag.tagView(adIcon, NativeAdBase.NativeComponentTag.AD_ICON);
            NativeAdBase.NativeComponentTag.tagView(adTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
            NativeAdBase.NativeComponentTag.tagView(adBody, NativeAdBase.NativeComponentTag.AD_BODY);
            NativeAdBase.NativeComponentTag.tagView(socialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
            NativeAdBase.NativeComponentTag.tagView(callToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
        }
    }

    public NativeAdLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }
}
