/*
 * Handles the pick of video i in an episode's dialog and sends it down one of three paths. If
 * getYoutubeLink is 1, it sets the handler's itag from the preferred quality and runs
 * VideoExtractCallback. If getEmbed is 1, it puts a new c.m.a.c_2 extractor with a
 * QualityCallback2 on the handler. Any other link goes straight to showDownloadOptions. The
 * youtube flag is tested before the embed flag, so a video with both flags set takes the
 * extraction path.
 */
package app.anime.actions;

import android.content.DialogInterface;

import com.velrenor.data.local.entity.Media;

import episodes.Episode;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    
    public final DetailActionHandler.EpisodeViewHolder owner;
    
    public final Episode source;
    
    public final Media media;
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // holder.handler carries the context, settings, itag and extractor that every path below
        // reads or writes.
        DetailActionHandler.EpisodeViewHolder holder = this.owner;
        Episode episode = this.source;
        Media media = this.media;
        // Allow-ADM 1 hands the download callback the media given here; other values hand it
        // the adapter's media.
        if (holder.handler.settingsProvider.getSettings().getAllowAdm() == 1) {
            if (episode.getVideos().get(i).getYoutubeLink() == 1) {
                // pick the stream format matching the preferred quality
                String quality = holder.handler.settingsProvider.getSettings().getDefaultYoutubeQuality();
                // Only "360p" and "720p" change itag, to 18 and 22. Any other value keeps
                // the previous one, and a null preference throws on equals.
                if (quality.equals("360p")) {
                    holder.handler.itag = 18;
                } else if (quality.equals("720p")) {
                    holder.handler.itag = 22;
                }
                new VideoExtractCallback(holder, holder.handler.context, media, episode).b(episode.getVideos().get(i).getLink(), true);
            } else if (episode.getVideos().get(i).getEmbed() == 1) {
                // A new extractor replaces any earlier one on the handler, and its b_3 is set to
                // the callback before b is called with the link.
                holder.handler.videoExtractor = new c.m.a.c_2(holder.handler.context);
                c.m.a.c_2 extractor = holder.handler.videoExtractor;
                extractor.b_3 = new QualityCallback2(holder, episode);
                extractor.b(episode.getVideos().get(i).getLink());
            } else {
                // Plain links skip extraction and open the download options for that link
                // directly.
                holder.showDownloadOptions(episode, episode.getVideos().get(i).getLink());
            }
        } else if (episode.getVideos().get(i).getYoutubeLink() == 1) {
            String quality = holder.handler.settingsProvider.getSettings().getDefaultYoutubeQuality();
            if (quality.equals("360p")) {
                holder.handler.itag = 18;
            } else if (quality.equals("720p")) {
                holder.handler.itag = 22;
            }
            new VideoExtractCallback(holder, holder.handler.context, holder.handler.media, episode).b(episode.getVideos().get(i).getLink(), true);
        } else if (episode.getVideos().get(i).getEmbed() == 1) {
            holder.handler.videoExtractor = new c.m.a.c_2(holder.handler.context);
            c.m.a.c_2 extractor = holder.handler.videoExtractor;
            extractor.b_3 = new QualityCallback2(holder, episode);
            extractor.b(episode.getVideos().get(i).getLink());
        } else {
            holder.showDownloadOptions(episode, episode.getVideos().get(i).getLink());
        }
    }
    
    public QualityDialogClickListener(DetailActionHandler.EpisodeViewHolder owner, Episode source, Media media) {
        this.owner = owner;
        this.source = source;
        this.media = media;
    }
}
