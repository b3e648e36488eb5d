/*
 * Plays one video of an Episode in a fixed external player package, started from an episode row's
 * sheet. It picks the video at index and has TextBuilders fill the VIEW intent's link, type,
 * package, title and poster from the episode. It then adds the User-Agent from the handler's
 * settings to the returned Bundle before attaching it under two header keys. The owning handler's
 * context starts the intent, and when it cannot be resolved the package's store page opens.
 */
package app.anime.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.util.text.TextBuilders;

import episodes.Episode;

public final class MxPlayerQualityClickListener implements View.OnClickListener {
    
    public final DetailActionHandler.EpisodeViewHolder owner;
    
    public final Episode source;
    
    public final int index;
    
    public final Dialog dialog;
    
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = TextBuilders.putAnalyticsBundle(intent, "title",
                TextBuilders.putGetAnalyticsUri(this.source.getVideos().get(this.index), intent, "video/*", "com.mxtech.videoplayer.ad", this.source), this.source,
                "poster");
        TextBuilders.putStringBundle(this.owner.handler.settingsProvider, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.owner.handler.context.startActivity(intent);
            // Hidden only after a successful launch; after a store redirect the sheet stays open.
            this.dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            this.owner.handler.context.startActivity(marketIntent);
        }
    }
    
    public MxPlayerQualityClickListener(DetailActionHandler.EpisodeViewHolder owner, Episode source, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }
}
