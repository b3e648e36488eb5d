/*
 * Handles the choice of one video entry, indexed by which, from a dialog list for an episode in
 * the seasons adapter. Each entry is routed by its youtubeLink and supportedHosts flags. Flagged
 * links go through a link-resolving path, hosted links go through a c.m.a.c_2 instance kept on the
 * adapter, and any other link goes straight to a download call. The remote config's allowAdm
 * chooses which callbacks and download calls those routes use.
 */
package app.player.listeners;

import android.content.DialogInterface;

import episodes.Episode;

import com.velrenor.data.local.entity.Media;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final SeasonsAdapter adapter;
    public final Episode episode;
    public final Media media;
    public final int position;

    public QualityDialogClickListener(SeasonsAdapter adapter, Episode episode, Media media, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.media = media;
        this.position = position;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SeasonsAdapter adapter = this.adapter;
        Episode episode = this.episode;
        Media media = this.media;
        int position = this.position;
        // allowAdm 1 routes through the download-option dialogs and pickers. Any other value
        // uses the direct branches further down.
        if (adapter.remoteConfig.getSettings().getAllowAdm() == 1) {
            // which is the tapped row and indexes episode.getVideos() directly, so the dialog's
            // rows must follow the order of the videos.
            if (episode.getVideos().get(which).getYoutubeLink() == 1) {
                String quality = adapter.remoteConfig.getSettings().getDefaultYoutubeQuality();
                // The default quality string sets adapter.itag before the link is handled: 360p
                // gives 18, 720p gives 22, and any other value leaves itag as it was.
                if (quality.equals("360p")) {
                    adapter.itag = 18;
                } else if (quality.equals("720p")) {
                    adapter.itag = 22;
                }
                new DownloadOptionsDialog(adapter, adapter.context, media, episode, position).b(episode.getVideos().get(which).getLink(), true);
            } else if (episode.getVideos().get(which).getSupportedHosts() == 1) {
                c.m.a.c_2 extractor = new c.m.a.c_2(adapter.context);
                // The instance is stored on the adapter as embedPlayer and given its callback
                // through b_3 before b receives the link.
                adapter.embedPlayer = extractor;
                extractor.b_3 = new QualityPickerCallback((DownloadController) adapter, episode);
                extractor.b(episode.getVideos().get(which).getLink());
            } else {
                adapter.showDownloadOptions(episode, episode.getVideos().get(which).getLink());
            }
        } else if (episode.getVideos().get(which).getYoutubeLink() == 1) {
            String quality = adapter.remoteConfig.getSettings().getDefaultYoutubeQuality();
            if (quality.equals("360p")) {
                adapter.itag = 18;
            } else if (quality.equals("720p")) {
                adapter.itag = 22;
            }
            new VideoExtractCallback((DownloadController) adapter, adapter.context, episode, position).b(episode.getVideos().get(which).getLink(), true);
        } else if (episode.getVideos().get(which).getSupportedHosts() == 1) {
            c.m.a.c_2 extractor = new c.m.a.c_2(adapter.context);
            adapter.embedPlayer = extractor;
            extractor.b_3 = new LinkQualityCallback((DownloadController) adapter, episode);
            extractor.b(episode.getVideos().get(which).getLink());
        } else {
            adapter.downloadEpisode(episode, episode.getVideos().get(which).getLink());
        }
    }
}
