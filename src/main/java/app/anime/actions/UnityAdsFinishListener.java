/*
 * Resumes playback after a Unity ad by calling the activity's fetchAndPlay with the stored history
 * and media.
 */
package app.anime.actions;

import com.velrenor.data.local.entity.History;
import com.velrenor.data.local.entity.Media;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsFinishListener implements IUnityAdsListener {

    public final AnimeDetailsActivity activity;

    public final History history;

    public final Media media;


    public UnityAdsFinishListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }


    @Override
    public void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
        // Runs for every placement and finish state, so a skipped or failed ad still leads to
        // playback; the error, ready and start callbacks do nothing.
        this.activity.fetchAndPlay(this.history, this.media);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
    }

    @Override
    public void onUnityAdsReady(String str) {
    }

    @Override
    public void onUnityAdsStart(String str) {
    }
}
