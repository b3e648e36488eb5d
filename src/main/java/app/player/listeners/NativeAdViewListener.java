/*
 * Fills the activity's native ad layout when its current Facebook NativeAd finishes loading. The
 * listener works on the shared state of SerieDetailsActivity. It reads the ad and the binding, and
 * writes back the adOptionsView and mediaView fields. The activity must put the ad being loaded in
 * facebookNativeAd before loading finishes, since any other ad is skipped. The error, click,
 * impression and media callbacks are empty, so they change nothing.
 */
package app.player.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velrenor.R;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdViewListener implements NativeAdListener {

    public final SerieDetailsActivity activity;

    public NativeAdViewListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignore callbacks for an ad that is not the current one
        if (activity.facebookNativeAd == null || activity.facebookNativeAd != ad) {
            // Equality is by reference, so a callback from a replaced ad returns here. So does one
            // arriving after the field was set to null.
            return;
        }
        // Unregister last ad
        activity.facebookNativeAd.unregisterView();

        // Add the ad options view into the ad container.
        if (activity.binding.adContainer != null) {
            // The options view is built from the activity, the ad and the native ad layout.
            // removeAllViews before addView at index 0 keeps a single options view when another ad
            // loads.
            activity.adOptionsView = new AdOptionsView(activity, activity.facebookNativeAd, activity.binding.nativeAd);
            activity.binding.adContainer.removeAllViews();
            activity.binding.adContainer.addView(activity.adOptionsView, 0);
        }
        // Populate the Ad view with the ad's assets.
        NativeAd nativeAd = activity.facebookNativeAd;
        // Every child view below is looked up inside this root. A missing id makes findViewById
        // return null, and the later setText or tagView call then throws.
        View adView = activity.binding.nativeAd;
        TextView nativeAdTitle;
        TextView nativeAdSocialContext;
        TextView nativeAdBody;
        TextView sponsoredLabel;
        Button nativeAdCallToAction;
        MediaView nativeAdIconView;

        u.a.a.a("Aspect ratio of ad: %s", nativeAd.getAspectRatio());

        nativeAdIconView = adView.findViewById(R.id.native_ad_icon);
        nativeAdTitle =  adView.findViewById(R.id.native_ad_title);
        nativeAdBody =  adView.findViewById(R.id.native_ad_body);
        sponsoredLabel =  adView.findViewById(R.id.native_ad_sponsored_label);
        nativeAdSocialContext =  adView.findViewById(R.id.native_ad_social_context);
        nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // mediaView is kept on the activity so other code can reach it, and each load gives it a
        // new MediaViewEventLogger.
        activity.mediaView = adView.findViewById(R.id.native_ad_media);
        activity.mediaView.setListener(new MediaViewEventLogger());

        // Set the Text.
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE instead of GONE keeps the button's space in the layout when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title view shows the advertiser name, and the body view shows the body text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(R.string.sponsored);

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the icon, media view and button are registered as clickable. The title, body and
        // social context are not in the list.
        clickableViews.add(nativeAdIconView);
        clickableViews.add(activity.mediaView);
        clickableViews.add(nativeAdCallToAction);

        // Register the clickable views to listen for clicks.
        nativeAd.registerViewForInteraction(activity.binding.nativeAd, activity.mediaView, nativeAdIconView, clickableViews);

        // Tag the views with their native component roles.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIconView, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * A failed load leaves the container and any previously shown ad views as they were.
     */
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
