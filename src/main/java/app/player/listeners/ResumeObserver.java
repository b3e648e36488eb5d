/*
 * Observer that updates the series screen's resume progress from a Resume record. Any non-null
 * record first triggers loadRewardedAd, whether or not it matches. A match then shows the details
 * layout and the progress bar, and passes 100 and the rounded percentage to setTextDifference with
 * genreText as the target.
 */
package app.player.listeners;

import android.view.View;
import android.widget.TextView;

import app.util.ImageLoader;
import app.util.text.TextBuilders;
import com.velrenor.data.local.entity.History;
import com.velrenor.data.model.media.Resume;
import com.velrenor.ui.seriedetails.SerieDetailsActivity;

/**
 * Shows the resume progress only when the Resume record matches this history's episodeId (the key
 * the player saves it under) and this device's id. Every other case resets and hides the bar, the
 * label and the anchor.
 */
public final class ResumeObserver implements e.s.e0 {
    public final History holder;
    public final SerieDetailsActivity media;
    @Override
    public final void onChanged(Object o){
        SerieDetailsActivity m = media;
        History h = holder;
        Resume t = (Resume) o;
        if (t != null) {
            m.loadRewardedAd();
            if (t.getTmdb() != null && t.getResumePosition() != null) {
                if ( t.getTmdb().equals(h.episodeId)
                        && ImageLoader.getDeviceId(m)
                                    .equals(t.getDeviceId())
                ) {
                    double resumePosition = (double) t.getResumePosition();
                    double duration = (double) t.getMovieDuration();
                    // Percent of the runtime reached: resume 1500 and duration 6000 give 25.0. The
                    // division is in double, so a zero duration yields Infinity or NaN rather than
                    // throwing.
                    double currentProgress = resumePosition * 100.0 / duration;
                    int progress = (int) Math.round(currentProgress);
                    m.binding.detailsLayout.setVisibility(View.VISIBLE);
                    m.binding.progressBar.setVisibility(View.VISIBLE);
                    // The bar truncates while the label uses the rounded value: 66.7 shows 66 on
                    // the bar and 67 in the text.
                    m.binding.progressBar.setProgress((int) currentProgress);
                    TextView s = m.binding.genreText;
                    StringBuilder r = new StringBuilder();
                    TextBuilders.setTextDifference(100, progress, r, "m", s);
                } else {
                    // The same reset as the two branches below, so a mismatched record leaves no
                    // progress from an earlier one on screen.
                    m.binding.progressBar.setProgress(0);
                    m.binding.progressBar.setVisibility(View.GONE);
                    m.binding.genreText.setVisibility(View.GONE);
                    m.binding.detailsLayout.setVisibility(View.GONE);                }
            } else {
                m.binding.progressBar.setProgress(0);
                m.binding.progressBar.setVisibility(View.GONE);
                m.binding.genreText.setVisibility(View.GONE);
                m.binding.detailsLayout.setVisibility(View.GONE);            }
        }else {
            m.binding.progressBar.setProgress(0);
            m.binding.progressBar.setVisibility(View.GONE);
            m.binding.genreText.setVisibility(View.GONE);
            m.binding.detailsLayout.setVisibility(View.GONE);
        }
    }

    public ResumeObserver(
            SerieDetailsActivity e,
            History s
    ) {
        super();
        media = e;
        holder = s;
    }
}
