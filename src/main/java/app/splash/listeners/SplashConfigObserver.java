/*
 * Copies a received AppConfig into the activity's userInfo preferences, one key per value, so
 * other code can read ad, payment, player, social, update and maintenance settings by key instead
 * of holding the config object. Every put is followed by its own commit(), so each key is stored
 * separately rather than in one batch, and keys written before a failure stay written. Each new
 * config overwrites the values stored from the previous one under the same keys.
 */
package app.splash.listeners;

import app.config2.AppConfig;
import app.prefs.AppSettings2;
import com.velrenor.ui.splash.SplashActivity;

import e.s.e0;

public final class SplashConfigObserver implements e0<AppConfig> {

    /**
     * The splash activity whose userInfo field supplies the preferences; that field is read again
     * on every change.
     */
    public final SplashActivity activity;

    public SplashConfigObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(AppConfig appConfig) {
        // appConfig must not be null, because the first getter call below would throw
        // NullPointerException before anything is stored; userInfo must already be set on the
        // activity when the first value arrives.
        AppSettings2 settings = activity.userInfo;
        // The key strings are the contract with the code that reads these settings; renaming a key
        // here leaves the old key holding its last stored value, and a reader of the new key finds
        // nothing until the next write.
        settings.editor.putString("app_name", appConfig.getAppName()).commit();
        settings.editor.putInt("facebook_show_interstitial", appConfig.getFacebookShowInterstitial()).commit();
        settings.editor.putInt("ad_show_interstitial", appConfig.getAdShowInterstitial()).commit();
        settings.editor.putInt("ad_interstitial", appConfig.getAdInterstitial()).commit();
        settings.editor.putString("ad_unit_id_interstitial", appConfig.getAdUnitIdInterstitial()).commit();
        settings.editor.putInt("ad_banner", appConfig.getAdBanner()).commit();
        settings.editor.putString("ad_unit_id_banner", appConfig.getAdUnitIdBanner()).commit();
        // This entry is not taken from the config: the same literal value is written under the
        // same literal key on every change.
        settings.editor.putString("3d2d9fac-49a6-43e0-929b-7db3e79b500a", "VmWyb4AFwL2wfYTkKIJ8").commit();
        settings.editor.putString("tmdb_api_key", appConfig.getTmdbApiKey()).commit();
        settings.editor.putString("privacy_policy", appConfig.getPrivacyPolicy()).commit();
        settings.editor.putInt("autosubstitles", appConfig.getAutosubtitles()).commit();
        settings.editor.putInt("anime", appConfig.getAnime()).commit();
        settings.editor.putString("latestVersion", appConfig.getLatestVersion()).commit();
        settings.editor.putString("update_title", appConfig.getUpdateTitle()).commit();
        settings.editor.putString("releaseNotes", appConfig.getReleaseNotes()).commit();
        // The config URL is stored under data1, and the PayPal client id on the next line under
        // clientid, so these keys do not follow the getter names.
        settings.editor.putString("data1", appConfig.getUrl()).commit();
        settings.editor.putString("clientid", appConfig.getPaypalClientId()).commit();
        settings.editor.putString("paypal_amount", appConfig.getPaypalAmount()).commit();
        // Integer settings go through putInt, so readers must read these keys as ints; asking for
        // a string under one of them gets a different type than the one stored.
        settings.editor.putInt("featured_home_numbers", appConfig.getFeaturedHomeNumbers()).commit();
        settings.editor.putString("app_url_android", appConfig.getAppUrlAndroid()).commit();
        settings.editor.putString("support_url", appConfig.getSupportUrl()).commit();
        settings.editor.putString("imdb_cover_path", appConfig.getImdbCoverPath()).commit();
        // The player ads value from getAdsPlayer is stored under the plain key ads.
        settings.editor.putInt("ads", appConfig.getAdsPlayer()).commit();
        settings.editor.putInt("ad_face_audience_interstitial", appConfig.getAdFaceAudienceInterstitial()).commit();
        settings.editor.putString("ad_unit_id_facebook_interstitial_audience", appConfig.getFacebookInterstitialId()).commit();
        settings.editor.putString("ad_unit_id__appodeal_rewarded", appConfig.getAppodealKey()).commit();
        settings.editor.putString("ad_unit_id_appodeal_banner_audience", appConfig.getAdUnitIdAppodealBannerAudience()).commit();
        settings.editor.putInt("ad_face_audience_banner", appConfig.getAdFaceAudienceBanner()).commit();
        settings.editor.putString("ad_unit_id_facebook_banner_audience", appConfig.getAdUnitIdFacebookBannerAudience()).commit();
        // default_network holds the ad network from getAdNetwork, while default_network_player
        // holds the value of getDefaultRewardedNetworkAds.
        settings.editor.putString("default_network", appConfig.getAdNetwork()).commit();
        settings.editor.putString("default_network_player", appConfig.getDefaultRewardedNetworkAds()).commit();
        settings.editor.putString("startapp_id", appConfig.getStartappId()).commit();
        settings.editor.putString("ad_unit_id_rewarded", appConfig.getAdUnitIdRewarded()).commit();
        settings.editor.putString("ad_unit_id__facebook_rewarded", appConfig.getAdUnitIdFacebookRewarded()).commit();
        settings.editor.putString("unity_game_id", appConfig.getUnityGameId()).commit();
        settings.editor.putInt("wach_ads_to_unlock", appConfig.getWatchAdsToUnlock()).commit();
        settings.editor.putInt("wach_ads_to_unlock_player", appConfig.getWachAdsToUnlockPlayer()).commit();
        settings.editor.putString("custom_message", appConfig.getCustomMessage()).commit();
        settings.editor.putInt("enable_custom_message", appConfig.getEnableCustomMessage()).commit();
        settings.editor.putString("stripe_publishable_key", appConfig.getStripePublishableKey()).commit();
        settings.editor.putString("stripe_secret_key", appConfig.getStripeSecretKey()).commit();
        settings.editor.putString("ad_unit_id__appodeal_rewarded", appConfig.getAppodealKey()).commit();
        settings.editor.putInt("appodeal_banner", appConfig.getAppodealBanner()).commit();
        settings.editor.putInt("download_premuim_only", appConfig.getDownloadPremiumOnly()).commit();
        settings.editor.putInt("next_episode_timer", appConfig.getNextEpisodeTimer()).commit();
        settings.editor.putString("facebook", appConfig.getFacebookUrl()).commit();
        settings.editor.putString("twitter", appConfig.getTwitterUrl()).commit();
        settings.editor.putString("instagram", appConfig.getInstagramUrl()).commit();
        settings.editor.putString("youtube", appConfig.getTelegramUrl()).commit();
        settings.editor.putInt("server_dialog_selection", appConfig.getServerDialogSelection()).commit();
        // apiKey is read as a field rather than through a getter, and its key string is the same
        // literal that is written as a value under the fixed key above.
        settings.editor.putString("VmWyb4AFwL2wfYTkKIJ8", appConfig.apiKey).commit();
        // ad_unit_id_native is written as an int taken from getAppodealInterstitial, while the
        // native ad unit id string is stored under admob_native_ads a few lines below.
        settings.editor.putInt("ad_unit_id_native", appConfig.getAppodealInterstitial()).commit();
        settings.editor.putInt("appodeal_show_interstitial", appConfig.getAppodealShowInterstitial()).commit();
        settings.editor.putInt("ad_unit_id_native_enable", appConfig.getAdUnitIdNativeEnable()).commit();
        settings.editor.putString("admob_native_ads", appConfig.getAdUnitIdNative()).commit();
        settings.editor.putString("paypal_currency", appConfig.getPaypalCurrency()).commit();
        settings.editor.putString("default_payment", appConfig.getDefaultPayment()).commit();
        settings.editor.putInt("enable_custom_banner", appConfig.getEnableCustomBanner()).commit();
        settings.editor.putString("custom_banner_image", appConfig.getCustomBannerImage()).commit();
        settings.editor.putString("custom_banner_image_link", appConfig.getCustomBannerImageLink()).commit();
        settings.editor.putString("mantenance_mode_message", appConfig.getMantenanceModeMessage()).commit();
        settings.editor.putInt("mantenance_mode", appConfig.getMantenanceMode()).commit();
        settings.editor.putString("splash_image", appConfig.getSplashImage()).commit();
        settings.editor.putString("default_youtube_quality", appConfig.getDefaultYoutubeQuality()).commit();
        settings.editor.putInt("allow_adm", appConfig.getAllowAdm()).commit();
        settings.editor.putString("default_downloads_options", appConfig.getDefaultDownloadsOptions()).commit();
        settings.editor.putInt("startapp_banner", appConfig.getStartappBanner()).commit();
        settings.editor.putInt("startapp_interstitial", appConfig.getStartappInterstitial()).commit();
        // The external players setting is stored under the key vlc.
        settings.editor.putInt("vlc", appConfig.getExternalPlayers()).commit();
        settings.editor.putInt("resume_offline", appConfig.getResumeOffline()).commit();
        settings.editor.putInt("enable_pinned", appConfig.getEnablePinned()).commit();
        settings.editor.putInt("enable_upcoming", appConfig.getEnableUpcoming()).commit();
        settings.editor.putInt("enable_previews", appConfig.getEnablePreviews()).commit();
        settings.editor.putString("user_agent", appConfig.getUserAgent()).commit();
        settings.editor.putInt("unityads_banner", appConfig.getUnityadsBanner()).commit();
        settings.editor.putInt("unityads_interstitial", appConfig.getUnityadsInterstitial()).commit();
        settings.editor.putInt("streaming", appConfig.getStreaming()).commit();
        settings.editor.putInt("enable_banner_bottom", appConfig.getEnableBannerBottom()).commit();
        settings.editor.putString("user_agent", appConfig.getUserAgent()).commit();
        settings.editor.putInt("ad_face_audience_native", appConfig.getAdFaceAudienceNative()).commit();
        settings.editor.putString("ad_unit_id_facebook_native_audience", appConfig.getAdUnitIdFacebookNativeAudience()).commit();
        settings.editor.putString("default_media_placeholder_path", appConfig.getDefaultMediaPlaceholderPath()).commit();
    }
}
