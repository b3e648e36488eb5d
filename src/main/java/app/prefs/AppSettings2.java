/*
 * Turns a flat set of SharedPreferences keys into one AppConfig, and can remove part of those
 * keys. getSettings reads each key separately with its own fallback, so a missing key yields the
 * default written beside it. Nothing in this class writes values; the keys must be stored
 * elsewhere. The editor is created once in the constructor and serves only clearSettings.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import app.config2.AppConfig;

public class AppSettings2 {


    /**
     * Set only by the one-argument constructor. The no-argument constructor leaves it null.
     */
    public SharedPreferences prefs;
    /**
     * Opened once from prefs. Every remove in clearSettings queues on it and is committed at once.
     */
    public SharedPreferences.Editor editor;

    /**
     * The prefs passed in must not be null: edit() is called on them right away.
     */
    @SuppressLint("CommitPrefEdits")
    public AppSettings2(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /**
     * Removes only the keys listed here. Other keys that getSettings uses, such as "anime", "vlc"
     * or "streaming", keep their stored values. Each remove commits separately, so a failure
     * partway leaves the earlier keys already removed.
     */
    public void clearSettings() {
        editor.remove("app_name").commit();
        editor.remove("ad_interstitial").commit();
        editor.remove("ad_unit_id_interstitial").commit();
        editor.remove("ad_banner").commit();
        editor.remove("ad_unit_id_banner").commit();
        editor.remove("tmdb_api_key").commit();
        editor.remove("privacy_policy").commit();
        editor.remove("autosubstitles").commit();
        editor.remove("latestVersion").commit();
        editor.remove("update_title").commit();
        editor.remove("releaseNotes").commit();
        editor.remove("data1").commit();
        editor.remove("clientid").commit();
        editor.remove("paypal_amount").commit();
        editor.remove("featured_home_numbers").commit();
        editor.remove("app_url_android").commit();
        editor.remove("imdb_cover_path").commit();
        editor.remove("ads").commit();
        editor.remove("ad_face_audience_interstitial").commit();
        editor.remove("ad_unit_id_facebook_interstitial_audience").commit();
        editor.remove("ad_face_audience_banner").commit();
        editor.remove("ad_unit_id_facebook_banner_audience").commit();
        editor.remove("download_premuim_only").commit();
        editor.remove("next_episode_timer").commit();
        editor.remove("facebook").commit();
        editor.remove("twitter").commit();
        editor.remove("instagram").commit();
        editor.remove("youtube").commit();
        editor.remove("server_dialog_selection").commit();
    }

    /**
     * prefs and editor stay null here, so clearSettings or getSettings on this instance throws
     * NullPointerException.
     */
    public AppSettings2() {
    }


    /**
     * Each call returns a new AppConfig; stored values are not cached. Every read is a separate
     * lookup. A key stored under a different type than the one read here makes that get call throw
     * ClassCastException, and the rest of the method does not run.
     */
    public AppConfig getSettings() {
        AppConfig settings = new AppConfig();
        settings.setAppName(prefs.getString("app_name", null));
        // Flag keys read with getInt and a fallback of 0 come back as 0 when the key is absent. So
        // a cleared or never-written key reads the same as a stored 0.
        settings.setFacebookShowInterstitial(prefs.getInt("facebook_show_interstitial",0));
        settings.setAdShowInterstitial(prefs.getInt("ad_show_interstitial", 0 ));
        settings.setAdInterstitial(prefs.getInt("ad_interstitial", 0));
        // String keys with a non-null fallback never yield null from a missing key. Here an absent
        // "ad_unit_id_interstitial" returns the literal given as the second argument.
        settings.setAdUnitIdInterstitial(prefs.getString("ad_unit_id_interstitial", "ca-app-pub-0000000000000000/1111111111"));
        settings.setAdBanner(prefs.getInt("ad_banner", 0));
        settings.setAdUnitIdBanner(prefs.getString("ad_unit_id_banner", "ca-app-pub-0000000000000000/2222222222"));
        // The key name and its fallback are fixed literals in the code. When the key is absent,
        // the purchase key is the fallback literal.
        settings.setPurchaseKey(prefs.getString("3d2d9fac-49a6-43e0-929b-7db3e79b500a", "VmCvd5BJiA0kiPWtGQA7"));
        settings.setTmdbApiKey(prefs.getString("tmdb_api_key", null));
        settings.setPrivacyPolicy(prefs.getString("privacy_policy", null));
        // Unlike most flags here, "autosubstitles" falls back to 1. A store that lacks the key,
        // for example after clearSettings, yields 1, not 0.
        settings.setAutosubtitles(prefs.getInt("autosubstitles", 1));
        // The URL comes from the key "data1", which clearSettings also removes. After clearing,
        // the URL is null.
        settings.setUrl(prefs.getString("data1", null));
        settings.setPaypalClientId(prefs.getString("clientid", null));
        settings.setPaypalAmount(prefs.getString("paypal_amount", null));
        settings.setAppUrlAndroid(prefs.getString("app_url_android", null));
        // "support_url" is read here but is not in the clearSettings list, so its stored value
        // survives clearing.
        settings.setSupportUrl(prefs.getString("support_url", null));
        settings.setFeaturedHomeNumbers(prefs.getInt("featured_home_numbers",0));
        settings.setUpdateTitle(prefs.getString("update_title", null));
        settings.setReleaseNotes(prefs.getString("releaseNotes", null));
        settings.setImdbCoverPath(prefs.getString("imdb_cover_path", null));
        settings.setAdsPlayer(prefs.getInt("ads",0));
        settings.setAnime(prefs.getInt("anime", 0));
        settings.setAdFaceAudienceInterstitial(prefs.getInt("ad_face_audience_interstitial", 0));
        settings.setAdFaceAudienceBanner(prefs.getInt("ad_face_audience_banner", 0));
        settings.setAdUnitIdFacebookBannerAudience(prefs.getString("ad_unit_id_facebook_banner_audience", null));
        settings.setAdUnitIdFacebookInterstitialAudience(prefs.getString("ad_unit_id_facebook_interstitial_audience", null));
        settings.setDefaultNetwork(prefs.getString("default_network", null));
        settings.setDefaultNetworkPlayer(prefs.getString("default_network_player", null));
        settings.setStartappId(prefs.getString("startapp_id", null));
        settings.setAdUnitIdRewarded(prefs.getString("ad_unit_id_rewarded", "ca-app-pub-0000000000000000/3333333333"));
        settings.setAdUnitIdFacebookRewarded(prefs.getString("ad_unit_id__facebook_rewarded", null));
        // Falls back to the six-digit literal when "unity_game_id" is missing, so the result is
        // never null.
        settings.setUnityGameId(prefs.getString("unity_game_id", "111111"));
        settings.setWachAdsToUnlock(prefs.getInt("wach_ads_to_unlock",0));
        settings.setWachAdsToUnlockPlayer(prefs.getInt("wach_ads_to_unlock_player", 0));
        settings.setCustomMessage(prefs.getString("custom_message", null));
        settings.setEnableCustomMessage(prefs.getInt("enable_custom_message", 0));
        settings.setStripePublishableKey(prefs.getString("stripe_publishable_key", null));
        settings.setStripeSecretKey(prefs.getString("stripe_secret_key", null));
        settings.setAdUnitIdAppodealRewarded(prefs.getString("ad_unit_id__appodeal_rewarded", null));
        settings.setDownloadPremiumOnly(prefs.getInt("download_premuim_only", 0));
        settings.setNextEpisodeTimer(prefs.getInt("next_episode_timer", 0));
        settings.setAppodealBanner(prefs.getInt("appodeal_banner", 0));
        settings.setFacebookUrl(prefs.getString("facebook", null));
        settings.setTwitterUrl(prefs.getString("twitter", null));
        settings.setInstagramUrl(prefs.getString("instagram", null));
        settings.setTelegramUrl(prefs.getString("youtube", null));
        // clearSettings removes "server_dialog_selection", so right after clearing it reads back
        // as the fallback 0.
        settings.setServerDialogSelection(prefs.getInt("server_dialog_selection", 0));
        // apiKey is assigned to the field directly, with no setter. Its fallback is the same
        // literal as its key.
        settings.apiKey = prefs.getString("VmCvd5BJiA0kiPWtGQA7", "VmCvd5BJiA0kiPWtGQA7");
        settings.setAppodealShowInterstitial(prefs.getInt("appodeal_show_interstitial",0));
        settings.setAppodealInterstitial(prefs.getInt("ad_unit_id_native", 0));
        settings.setAdUnitIdNativeEnable(prefs.getInt("ad_unit_id_native_enable", 0));
        settings.setAdUnitIdNative(prefs.getString("admob_native_ads", null));
        settings.setPaypalCurrency(prefs.getString("paypal_currency", null));
        settings.setDefaultPayment(prefs.getString("default_payment", null));
        settings.setEnableCustomBanner(prefs.getInt("enable_custom_banner", 0));
        settings.setCustomBannerImage(prefs.getString("custom_banner_image", null));
        settings.setCustomBannerImageLink(prefs.getString("custom_banner_image_link", null));
        settings.setMantenanceModeMessage(prefs.getString("mantenance_mode_message", null));
        settings.setMantenanceMode(prefs.getInt("mantenance_mode", 0 ));
        settings.setSplashImage(prefs.getString("splash_image", null));
        // The quality falls back to "720p" and the download option to "Free" below. Both are fixed
        // strings, not null, when their keys are absent.
        settings.setDefaultYoutubeQuality(prefs.getString("default_youtube_quality", "720p"));
        settings.setAllowAdm(prefs.getInt("allow_adm", 0));
        settings.setDefaultDownloadsOptions(prefs.getString("default_downloads_options", "Free"));
        settings.setStartappBanner(prefs.getInt("startapp_banner", 0));
        settings.setStartappInterstitial(prefs.getInt("startapp_interstitial", 0));
        settings.setEnableVlc(prefs.getInt("vlc", 0));
        settings.setResumeOffline(prefs.getInt("resume_offline", 0));
        settings.setEnablePinned(prefs.getInt("enable_pinned", 0));
        settings.setEnableUpcoming(prefs.getInt("enable_upcoming", 0));
        settings.setEnablePreviews(prefs.getInt("enable_previews", 0));
        // An absent "user_agent" yields the literal fallback string. The caller therefore always
        // receives a non-null user agent.
        settings.setUserAgent(prefs.getString("user_agent", "EasyPlexPlayer"));
        settings.setUnityadsBanner(prefs.getInt("unityads_banner", 0));
        settings.setUnityadsInterstitial(prefs.getInt("unityads_interstitial", 0));
        // "streaming" is the other int key whose fallback is 1. With no stored value, this setting
        // reads 1 while the surrounding flags read 0.
        settings.setStreaming(prefs.getInt("streaming", 1));
        settings.setEnableBannerBottom(prefs.getInt("enable_banner_bottom", 0));
        settings.setAdFaceAudienceNative(prefs.getInt("ad_face_audience_native", 0));
        settings.setAdUnitIdFacebookNativeAudience(prefs.getString("ad_unit_id_facebook_native_audience", null));
        settings.setDefaultMediaPlaceholderPath(prefs.getString("default_media_placeholder_path", null));
        // The returned object holds every read value, including nulls for absent keys whose
        // fallback is null. Callers must check those fields before use.
        return settings;
    }

}
