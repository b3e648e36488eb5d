/*
 * Holds the app's remote settings as one flat object that Gson fills from JSON, each annotated
 * field bound to the exact key string in its @SerializedName. Int fields come out 0 when their key
 * is absent, while String and Integer fields come out null, so readers of the string getters and
 * getAnime must handle null. Every accessor reads or writes a single field, with no validation and
 * no derived values. Some getters are named differently from the field and key they return. No
 * call order is required.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds an instance through the implicit no-argument constructor and then sets the private
 * fields by reflection, so no setter runs during parsing and setter side effects could never apply
 * to parsed values.
 */
public class AppConfig {

    /**
     * Boxed, so an absent or JSON-null id stays null rather than becoming 0.
     */
    @SerializedName("id")
    private Integer configId;

    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;

    @SerializedName("default_network")
    private String defaultNetwork;

    @SerializedName("default_network_player")
    private String defaultNetworkPlayer;

    /**
     * Flags like this one are int, not boolean. The JSON must carry a number or a numeric string,
     * because a true or false value makes Gson throw JsonSyntaxException and no config is parsed
     * at all.
     */
    @SerializedName("enable_upcoming")
    private int enableUpcoming;

    @SerializedName("default_media_placeholder_path")
    private String defaultMediaPlaceholderPath;

    @SerializedName("enable_previews")
    private int enablePreviews;

    @SerializedName("url")
    private String url;

    /**
     * A count read straight from the payload. An absent key gives 0, and no bound is checked here.
     */
    @SerializedName("featured_home_numbers")
    private int featuredHomeNumbers;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("ad_unit_id_banner")
    private String adUnitIdBanner;

    @SerializedName("ad_unit_id_interstitial")
    private String adUnitIdInterstitial;

    @SerializedName("ad_unit_id_native")
    private String adUnitIdNative;

    @SerializedName("ad_unit_id_native_enable")
    private int adUnitIdNativeEnable;

    @SerializedName("ad_unit_id_rewarded")
    private String adUnitIdRewarded;

    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    private String adUnitIdFacebookInterstitialAudience;

    @SerializedName("ad_unit_id_facebook_native_audience")
    private String adUnitIdFacebookNativeAudience;

    @SerializedName("ad_unit_id_facebook_banner_audience")
    private String adUnitIdFacebookBannerAudience;

    /**
     * The key has two underscores after ad_unit_id. Gson matches key strings exactly, so a payload
     * that uses one underscore leaves this field null.
     */
    @SerializedName("ad_unit_id__facebook_rewarded")
    private String adUnitIdFacebookRewarded;

    @SerializedName("ad_unit_id_appodeal_interstitial_audience")
    private String adUnitIdAppodealInterstitialAudience;

    @SerializedName("ad_unit_id_appodeal_banner_audience")
    private String adUnitIdAppodealBannerAudience;

    /**
     * Same double underscore as the Facebook rewarded key. A payload spelled any other way leaves
     * the field null, and getAppodealKey then returns null.
     */
    @SerializedName("ad_unit_id__appodeal_rewarded")
    private String adUnitIdAppodealRewarded;

    @SerializedName("startapp_id")
    private String startappId;

    /**
     * Boxed, unlike the other flags, so it is null when the key is missing. Unboxing getAnime()
     * into an int then throws NullPointerException.
     */
    @SerializedName("anime")
    private Integer anime;

    @SerializedName("facebook_show_interstitial")
    private int facebookShowInterstitial;

    @SerializedName("instagram_url")
    private String instagramUrl;

    @SerializedName("twitter_url")
    private String twitterUrl;

    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;

    @SerializedName("facebook_url")
    private String facebookUrl;

    @SerializedName("telegram_url")
    private String telegramUrl;

    @SerializedName("current_key")
    private String currentKey;

    @SerializedName("paypal_client_id")
    private String paypalClientId;

    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;

    @SerializedName("stripe_secret_key")
    private String stripeSecretKey;

    @SerializedName("paypal_currency")
    private String paypalCurrency;

    /**
     * Kept as text. Gson also accepts a JSON number here, so 4.99 is stored as "4.99", and any
     * caller that needs arithmetic must parse it itself.
     */
    @SerializedName("paypal_amount")
    private String paypalAmount;

    /**
     * Both timestamps are stored as the raw strings from the payload, and no date parsing happens
     * in this class.
     */
    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("app_url_android")
    private String appUrlAndroid;

    @SerializedName("privacy_policy")
    private String privacyPolicy;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("streaming")
    private int streaming;

    /**
     * Binding depends only on the literal key "mantenance_mode". Renaming the field is harmless,
     * but changing the annotation string stops the value from loading.
     */
    @SerializedName("mantenance_mode")
    private int mantenanceMode;

    @SerializedName("mantenance_mode_message")
    private String mantenanceModeMessage;

    @SerializedName("ads_player")
    private int adsPlayer;

    /**
     * The field name is spelled differently from its key "autosubstitles", and only the annotation
     * string decides what Gson reads.
     */
    @SerializedName("autosubstitles")
    private int autosubtitles;

    @SerializedName("ad_interstitial")
    private int adInterstitial;

    @SerializedName("ad_show_interstitial")
    private int adShowInterstitial;

    @SerializedName("ad_banner")
    private int adBanner;

    @SerializedName("enable_banner_bottom")
    private int enableBannerBottom;

    @SerializedName("ad_face_audience_banner")
    private int adFaceAudienceBanner;

    @SerializedName("ad_face_audience_interstitial")
    private int adFaceAudienceInterstitial;

    @SerializedName("ad_face_audience_native")
    private int adFaceAudienceNative;

    @SerializedName("startapp_banner")
    private int startappBanner;

    @SerializedName("startapp_interstitial")
    private int startappInterstitial;

    @SerializedName("unityads_banner")
    private int unityadsBanner;

    @SerializedName("unityads_interstitial")
    private int unityadsInterstitial;

    @SerializedName("unity_game_id")
    private String unityGameId;

    @SerializedName("appodeal_banner")
    private int appodealBanner;

    @SerializedName("appodeal_interstitial")
    private int appodealInterstitial;

    @SerializedName("appodeal_show_interstitial")
    private int appodealShowInterstitial;

    @SerializedName("update_title")
    private String updateTitle;

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    /**
     * This key and "latestVersion" are camelCase, unlike the snake_case keys around them, and the
     * payload must use exactly these forms.
     */
    @SerializedName("releaseNotes")
    private String releaseNotes;

    @SerializedName("latestVersion")
    private String latestVersion;

    /**
     * The flag and the message come from independent keys, so a flag of 1 does not guarantee that
     * getCustomMessage returns a non-null string.
     */
    @SerializedName("enable_custom_message")
    private int enableCustomMessage;

    @SerializedName("custom_message")
    private String customMessage;

    @SerializedName("purchase_key")
    private String purchaseKey;

    @SerializedName("next_episode_timer")
    private int nextEpisodeTimer;

    /**
     * As with the custom message, enabling the banner does not ensure that the image or link keys
     * were sent. Both can still be null.
     */
    @SerializedName("enable_custom_banner")
    private int enableCustomBanner;

    @SerializedName("custom_banner_image")
    private String customBannerImage;

    @SerializedName("splash_image")
    private String splashImage;

    @SerializedName("custom_banner_image_link")
    private String customBannerImageLink;

    @SerializedName("imdb_cover_path")
    private String imdbCoverPath;

    @SerializedName("user_agent")
    private String userAgent;

    @SerializedName("allow_adm")
    private int allowAdm;

    /**
     * Has no annotation, so Gson binds it by the field name "apiKey" under the Gson instance's
     * naming policy. Unlike the other fields, it is public and has no accessors.
     */
    public String apiKey;

    @SerializedName("enable_vlc")
    private int enableVlc;

    @SerializedName("default_downloads_options")
    private String defaultDownloadsOptions;

    @SerializedName("resume_offline")
    private int resumeOffline;

    /**
     * The key keeps the spelling "wach". getWatchAdsToUnlock reads this field despite its
     * different spelling.
     */
    @SerializedName("wach_ads_to_unlock")
    private int wachAdsToUnlock;

    @SerializedName("wach_ads_to_unlock_player")
    private int wachAdsToUnlockPlayer;

    @SerializedName("enable_pinned")
    private int enablePinned;

    /**
     * The field and key use "premuim", while its getter and setter are spelled
     * getDownloadPremiumOnly and setDownloadPremiumOnly.
     */
    @SerializedName("download_premuim_only")
    private int downloadPremuimOnly;

    @SerializedName("default_payment")
    private String defaultPayment;

    @SerializedName("default_youtube_quality")
    private String defaultYoutubeQuality;

    @SerializedName("support_url")
    private String supportUrl;

    @SerializedName("contact_url")
    private String contactUrl;

    @SerializedName("account_url")
    private String accountUrl;

    @SerializedName("website_url")
    private String websiteUrl;

    @SerializedName("unity_placement")
    private String unityPlacement;

    public int getAutosubtitles() {
        return autosubtitles;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public void setPaypalCurrency(String paypalCurrency) {
        this.paypalCurrency = paypalCurrency;
    }

    public String getCustomBannerImage() {
        return customBannerImage;
    }

    public void setAdBanner(int adBanner) {
        this.adBanner = adBanner;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getCustomBannerImageLink() {
        return customBannerImageLink;
    }

    public void setAdFaceAudienceBanner(int adFaceAudienceBanner) {
        this.adFaceAudienceBanner = adFaceAudienceBanner;
    }

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setAdFaceAudienceInterstitial(int adFaceAudienceInterstitial) {
        this.adFaceAudienceInterstitial = adFaceAudienceInterstitial;
    }

    public String getDefaultDownloadsOptions() {
        return defaultDownloadsOptions;
    }

    public void setAdFaceAudienceNative(int adFaceAudienceNative) {
        this.adFaceAudienceNative = adFaceAudienceNative;
    }

    public void setResumeOffline(int resumeOffline) {
        this.resumeOffline = resumeOffline;
    }

    public String getDefaultMediaPlaceholderPath() {
        return defaultMediaPlaceholderPath;
    }

    public void setAdInterstitial(int adInterstitial) {
        this.adInterstitial = adInterstitial;
    }

    public void setServerDialogSelection(int serverDialogSelection) {
        this.serverDialogSelection = serverDialogSelection;
    }

    /**
     * Returns the value bound from "default_network_player", the same field that
     * setDefaultNetworkPlayer writes, not a separate rewarded setting.
     */
    public String getDefaultRewardedNetworkAds() {
        return defaultNetworkPlayer;
    }

    public void setAdShowInterstitial(int adShowInterstitial) {
        this.adShowInterstitial = adShowInterstitial;
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
    }

    public String getDefaultPayment() {
        return defaultPayment;
    }

    public void setAdUnitIdAppodealRewarded(String adUnitIdAppodealRewarded) {
        this.adUnitIdAppodealRewarded = adUnitIdAppodealRewarded;
    }

    public void setStartappBanner(int startappBanner) {
        this.startappBanner = startappBanner;
    }

    /**
     * Returns the value from "default_network", the field that setDefaultNetwork writes.
     */
    public String getAdNetwork() {
        return defaultNetwork;
    }

    public void setAdUnitIdBanner(String adUnitIdBanner) {
        this.adUnitIdBanner = adUnitIdBanner;
    }

    public void setStartappId(String startappId) {
        this.startappId = startappId;
    }

    public String getDefaultYoutubeQuality() {
        return defaultYoutubeQuality;
    }

    public void setAdUnitIdFacebookBannerAudience(String adUnitIdFacebookBannerAudience) {
        this.adUnitIdFacebookBannerAudience = adUnitIdFacebookBannerAudience;
    }

    public void setStartappInterstitial(int startappInterstitial) {
        this.startappInterstitial = startappInterstitial;
    }

    /**
     * Reads the field bound to "download_premuim_only". It is 0 when the key is absent.
     */
    public int getDownloadPremiumOnly() {
        return downloadPremuimOnly;
    }

    public void setAdUnitIdFacebookInterstitialAudience(String adUnitIdFacebookInterstitialAudience) {
        this.adUnitIdFacebookInterstitialAudience = adUnitIdFacebookInterstitialAudience;
    }

    public void setStreaming(int streaming) {
        this.streaming = streaming;
    }

    public int getEnableBannerBottom() {
        return enableBannerBottom;
    }

    public void setAdUnitIdFacebookNativeAudience(String adUnitIdFacebookNativeAudience) {
        this.adUnitIdFacebookNativeAudience = adUnitIdFacebookNativeAudience;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public int getEnableCustomBanner() {
        return enableCustomBanner;
    }

    public void setAdUnitIdFacebookRewarded(String adUnitIdFacebookRewarded) {
        this.adUnitIdFacebookRewarded = adUnitIdFacebookRewarded;
    }

    public void setStripeSecretKey(String stripeSecretKey) {
        this.stripeSecretKey = stripeSecretKey;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public void setAdUnitIdInterstitial(String adUnitIdInterstitial) {
        this.adUnitIdInterstitial = adUnitIdInterstitial;
    }

    public void setTelegramUrl(String telegramUrl) {
        this.telegramUrl = telegramUrl;
    }

    public int getEnablePinned() {
        return enablePinned;
    }

    public void setAdUnitIdNative(String adUnitIdNative) {
        this.adUnitIdNative = adUnitIdNative;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }

    public int getEnablePreviews() {
        return enablePreviews;
    }

    public void setAdUnitIdNativeEnable(int adUnitIdNativeEnable) {
        this.adUnitIdNativeEnable = adUnitIdNativeEnable;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public int getEnableUpcoming() {
        return enableUpcoming;
    }

    public void setAdUnitIdRewarded(String adUnitIdRewarded) {
        this.adUnitIdRewarded = adUnitIdRewarded;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public void setAdsPlayer(int adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    public void setUnityadsBanner(int unityadsBanner) {
        this.unityadsBanner = unityadsBanner;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setAllowAdm(int allowAdm) {
        this.allowAdm = allowAdm;
    }

    public void setUnityadsInterstitial(int unityadsInterstitial) {
        this.unityadsInterstitial = unityadsInterstitial;
    }

    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public void setAnime(Integer anime) {
        this.anime = anime;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        this.appUrlAndroid = appUrlAndroid;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Returned as text, so plain string comparison misorders versions. For example,
     * "1.10".compareTo("1.9") is negative because '1' sorts before '9', so a caller must split and
     * parse the numbers.
     */
    public String getLatestVersion() {
        return latestVersion;
    }

    public void setAppodealBanner(int appodealBanner) {
        this.appodealBanner = appodealBanner;
    }

    public void setEnableVlc(int enableVlc) {
        this.enableVlc = enableVlc;
    }

    /**
     * 0 whenever "mantenance_mode" is missing, so an incomplete payload reads the same as mode
     * off.
     */
    public int getMantenanceMode() {
        return mantenanceMode;
    }

    public void setAppodealInterstitial(int appodealInterstitial) {
        this.appodealInterstitial = appodealInterstitial;
    }

    public void setWachAdsToUnlock(int wachAdsToUnlock) {
        this.wachAdsToUnlock = wachAdsToUnlock;
    }

    public String getMantenanceModeMessage() {
        return mantenanceModeMessage;
    }

    public void setAppodealShowInterstitial(int appodealShowInterstitial) {
        this.appodealShowInterstitial = appodealShowInterstitial;
    }

    public void setWachAdsToUnlockPlayer(int wachAdsToUnlockPlayer) {
        this.wachAdsToUnlockPlayer = wachAdsToUnlockPlayer;
    }

    public int getNextEpisodeTimer() {
        return nextEpisodeTimer;
    }

    public void setAutosubtitles(int autosubtitles) {
        this.autosubtitles = autosubtitles;
    }

    public int getAdBanner() {
        return adBanner;
    }

    /**
     * Returns the stored text unchanged, such as "4.99", or null if the key was absent.
     */
    public String getPaypalAmount() {
        return paypalAmount;
    }

    public void setCustomBannerImage(String customBannerImage) {
        this.customBannerImage = customBannerImage;
    }

    public int getAdFaceAudienceBanner() {
        return adFaceAudienceBanner;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    public void setCustomBannerImageLink(String customBannerImageLink) {
        this.customBannerImageLink = customBannerImageLink;
    }

    public int getAdFaceAudienceInterstitial() {
        return adFaceAudienceInterstitial;
    }

    public String getPaypalCurrency() {
        return paypalCurrency;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public int getAdFaceAudienceNative() {
        return adFaceAudienceNative;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setDefaultDownloadsOptions(String defaultDownloadsOptions) {
        this.defaultDownloadsOptions = defaultDownloadsOptions;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public void setDefaultMediaPlaceholderPath(String defaultMediaPlaceholderPath) {
        this.defaultMediaPlaceholderPath = defaultMediaPlaceholderPath;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public int getResumeOffline() {
        return resumeOffline;
    }

    public void setDefaultNetworkPlayer(String defaultNetworkPlayer) {
        this.defaultNetworkPlayer = defaultNetworkPlayer;
    }

    public String getAdUnitIdAppodealBannerAudience() {
        return adUnitIdAppodealBannerAudience;
    }

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    public void setDefaultPayment(String defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public String getAdUnitIdAppodealInterstitialAudience() {
        return adUnitIdAppodealInterstitialAudience;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    /**
     * Returns the value from "ad_unit_id__appodeal_rewarded", the field that
     * setAdUnitIdAppodealRewarded writes. No separate key field exists.
     */
    public String getAppodealKey() {
        return adUnitIdAppodealRewarded;
    }

    public int getStartappBanner() {
        return startappBanner;
    }

    public void setDefaultYoutubeQuality(String defaultYoutubeQuality) {
        this.defaultYoutubeQuality = defaultYoutubeQuality;
    }

    public String getAdUnitIdBanner() {
        return adUnitIdBanner;
    }

    public String getStartappId() {
        return startappId;
    }

    /**
     * Writes the same field that getDownloadPremiumOnly returns, despite the differing parameter
     * spelling.
     */
    public void setDownloadPremiumOnly(int downloadPremuimOnly) {
        this.downloadPremuimOnly = downloadPremuimOnly;
    }

    public String getAdUnitIdFacebookBannerAudience() {
        return adUnitIdFacebookBannerAudience;
    }

    public int getStartappInterstitial() {
        return startappInterstitial;
    }

    public void setEnableBannerBottom(int enableBannerBottom) {
        this.enableBannerBottom = enableBannerBottom;
    }

    /**
     * Returns the value from "ad_unit_id_facebook_interstitial_audience", the field set by
     * setAdUnitIdFacebookInterstitialAudience.
     */
    public String getFacebookInterstitialId() {
        return adUnitIdFacebookInterstitialAudience;
    }

    public int getStreaming() {
        return streaming;
    }

    public void setEnableCustomBanner(int enableCustomBanner) {
        this.enableCustomBanner = enableCustomBanner;
    }

    public String getAdUnitIdFacebookNativeAudience() {
        return adUnitIdFacebookNativeAudience;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public void setEnableCustomMessage(int enableCustomMessage) {
        this.enableCustomMessage = enableCustomMessage;
    }

    public String getAdUnitIdFacebookRewarded() {
        return adUnitIdFacebookRewarded;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public void setEnablePinned(int enablePinned) {
        this.enablePinned = enablePinned;
    }

    public String getAdUnitIdInterstitial() {
        return adUnitIdInterstitial;
    }

    public String getTelegramUrl() {
        return telegramUrl;
    }

    public void setEnablePreviews(int enablePreviews) {
        this.enablePreviews = enablePreviews;
    }

    public String getAdUnitIdNative() {
        return adUnitIdNative;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public void setEnableUpcoming(int enableUpcoming) {
        this.enableUpcoming = enableUpcoming;
    }

    public int getAdUnitIdNativeEnable() {
        return adUnitIdNativeEnable;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setFacebookShowInterstitial(int facebookShowInterstitial) {
        this.facebookShowInterstitial = facebookShowInterstitial;
    }

    public String getAdUnitIdRewarded() {
        return adUnitIdRewarded;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public int getAdsPlayer() {
        return adsPlayer;
    }

    public int getUnityadsBanner() {
        return unityadsBanner;
    }

    public void setFeaturedHomeNumbers(int featuredHomeNumbers) {
        this.featuredHomeNumbers = featuredHomeNumbers;
    }

    public int getAllowAdm() {
        return allowAdm;
    }

    public int getUnityadsInterstitial() {
        return unityadsInterstitial;
    }

    public void setImdbCoverPath(String imdbCoverPath) {
        this.imdbCoverPath = imdbCoverPath;
    }

    /**
     * Null when "anime" was absent, so compare with equals or check for null before unboxing.
     */
    public Integer getAnime() {
        return anime;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setInstagramUrl(String instagramUrl) {
        this.instagramUrl = instagramUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getUrl() {
        return url;
    }

    public void setMantenanceMode(int mantenanceMode) {
        this.mantenanceMode = mantenanceMode;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setMantenanceModeMessage(String mantenanceModeMessage) {
        this.mantenanceModeMessage = mantenanceModeMessage;
    }

    public int getAppodealBanner() {
        return appodealBanner;
    }

    /**
     * Returns the "enable_vlc" flag, the field that setEnableVlc writes. There is no other
     * external-player setting.
     */
    public int getExternalPlayers() {
        return enableVlc;
    }

    public void setNextEpisodeTimer(int nextEpisodeTimer) {
        this.nextEpisodeTimer = nextEpisodeTimer;
    }

    public int getAppodealInterstitial() {
        return appodealInterstitial;
    }

    /**
     * Reads wachAdsToUnlock, the field written by setWachAdsToUnlock.
     */
    public int getWatchAdsToUnlock() {
        return wachAdsToUnlock;
    }

    public void setPaypalAmount(String paypalAmount) {
        this.paypalAmount = paypalAmount;
    }

    public int getAppodealShowInterstitial() {
        return appodealShowInterstitial;
    }

    /**
     * Unlike getWatchAdsToUnlock, this getter keeps the field's "wach" spelling. It reads the
     * "wach_ads_to_unlock_player" key.
     */
    public int getWachAdsToUnlockPlayer() {
        return wachAdsToUnlockPlayer;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public String getSupportUrl() {
        return supportUrl;
    }

    public void setSupportUrl(String supportUrl) {
        this.supportUrl = supportUrl;
    }

    /**
     * This value and the account, website, Unity placement, cast and latest-version values have
     * getters but no setters here, so they hold only what parsing put in them.
     */
    public String getContactUrl() {
        return contactUrl;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getUnityPlacement() {
        return unityPlacement;
    }

    /**
     * Declared apart from the other fields. Its position has no effect, since Gson binds by the
     * key "enable_cast" alone.
     */
    @SerializedName("enable_cast")
    private int castEnabled;

    /**
     * 1 when the player offers casting; 0 (the value when the key is absent) hides it.
     */
    public int getCastEnabled() {
        return castEnabled;
    }
}
