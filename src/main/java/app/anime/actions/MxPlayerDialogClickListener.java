/*
 * Sends one video of the first episode in an AnimeDetailsResponse to a fixed external player
 * package. A chain of TextBuilders helpers fills the VIEW intent from the source and returns a
 * Bundle. That Bundle then gets the User-Agent from the app config and is attached both as the
 * platform HTTP headers extra and as "headers". On success the sheet is hidden. When no app
 * handles the intent, that package's store page is opened instead.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import com.velrenor.ui.animes.AnimeDetailsActivity;

import content.home.AnimeDetailsResponse;

import episodes.Episode;

public final class MxPlayerDialogClickListener implements View.OnClickListener {
    
    public final AnimeDetailsActivity.StreamHandler owner;
    
    public final AnimeDetailsResponse source;
    
    public final int index;
    
    public final Dialog dialog;
    
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // Only episode 0 is read, and index picks one of its videos, so index must lie within that
        // episode's video list.
        Bundle bundle = TextBuilders.putAnalyticsKeyBundle((Episode) TextBuilders.putCastItem((Episode) TextBuilders.putUriAndGetList(this.source.getEpisodes()
                .get(0).getVideos().get(this.index), intent, "video/*", "com.mxtech.videoplayer.ad", this.source).get(0), intent, "title", this.source,
                0), intent, "poster");
        TextBuilders.putStringBundle(this.owner.activity.appConfig, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.owner.activity.startActivity(intent);
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            // In this path the store page is opened from the activity, and the dialog is not
            // hidden.
            this.owner.activity.startActivity(marketIntent);
        }
    }
    
    public MxPlayerDialogClickListener(AnimeDetailsActivity.StreamHandler owner, AnimeDetailsResponse source, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }
}
