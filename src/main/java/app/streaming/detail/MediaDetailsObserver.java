/*
 * Binds a loaded Media to the details activity and wires its buttons. It fills the poster, title,
 * overview, genre and view count, then requests related media through the view model, whose
 * linksState is rendered by ListAdapterObserver. Report, favorite, share and play buttons get
 * their listeners, and the favorite icon reflects whether the stream is saved locally. Finally
 * mediaLoaded is set and the loading view gives way to the content.
 */
package app.streaming.detail;

import android.view.View;

import app.factory.HistoryRepository;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import app.viewmodel.actions.StreamingDetailErrorHandler;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.streaming.StreamingetailsActivity;
import com.velrenor.ui.viewmodels.StreamingDetailViewModel;
import content.home.AnimeDetailsResponse;

public final class MediaDetailsObserver implements e.s.e0 {
    public final StreamingetailsActivity activity;

    public MediaDetailsObserver(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void onChanged(Object tvDetail) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        Media media = (Media) tvDetail;
        ImageLoader.loadImage(streamingetailsActivity, streamingetailsActivity.binding.posterImage, media.getPosterPath());
        streamingetailsActivity.binding.titleText.setText(media.getTitle());
        streamingetailsActivity.binding.overviewText.setText(media.getOverview());
        // Genres, the premium flag and the saved id are read from the activity's media field, not
        // from the observed value, so that field must be set before this runs; each genre writes
        // the same text view, leaving the last genre's name.
        for (Genre genre : streamingetailsActivity.media.getGenres()) {
            streamingetailsActivity.binding.genreText.setText(genre.getName());
        }
        streamingetailsActivity.binding.backButton.setOnClickListener(new BackPressClickListener(streamingetailsActivity));
        // The id must be a numeric string; Integer.parseInt throws NumberFormatException
        // otherwise, for example on an empty id.
        int parseInt = Integer.parseInt(media.getId());
        StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.viewModel;
        k.d.o.c.a disposables = streamingDetailViewModel.disposables;
        HistoryRepository appRepository = streamingDetailViewModel.appRepository;
        String str3 = streamingDetailViewModel.prefs.getSettings().apiKey;
        // The related-media request uses the numeric id and the API key from the view model's
        // settings; linksState is passed to the success handler, and StreamingDetailErrorHandler
        // handles errors.
        k.d.o.b.f_2 single = TextBuilders.applySchedulers(appRepository.apiService.getRelatedStreaming(parseInt, str3).g(k.d.o.h.a.b_3));
        e.s.d0<AnimeDetailsResponse> mutableLiveData = streamingDetailViewModel.linksState;
        disposables.b(single.e(TextBuilders.createViewModelFactory(mutableLiveData, mutableLiveData), new StreamingDetailErrorHandler(streamingDetailViewModel)));
        // With the activity as lifecycle owner, ListAdapterObserver receives updates only while
        // the activity is started.
        streamingetailsActivity.viewModel.linksState.observe(streamingetailsActivity, new ListAdapterObserver(streamingetailsActivity));
        // When no TMDB id is present, the plain id is stored in its place so the TMDB id always
        // has a value afterwards.
        if (media.getTmdbId() == null) {
            media.setTmdbId(media.getId());
        }
        String views = media.getViews();
        // The view count is parsed as an int before formatting, so a value such as "1500" goes
        // through formatNumber and is appended to the views label; a null or non-numeric value
        // throws.
        streamingetailsActivity.binding.viewsText.setText(streamingetailsActivity.getString(R.string.views) + ImageLoader.formatNumber(Integer.valueOf(Integer.parseInt(views))));
        // Only a premium value of exactly 1 shows the badge; 0 or any other number hides it.
        if (streamingetailsActivity.media.getPremium() == 1) {
            streamingetailsActivity.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            streamingetailsActivity.binding.premiumBadge.setVisibility(View.GONE);
        }
        streamingetailsActivity.binding.reportButton.setOnClickListener(new ReportDialogOpener(streamingetailsActivity, media));
        streamingetailsActivity.binding.favoriteButton.setOnClickListener(new WatchlistToggleListener(streamingetailsActivity));
        HistoryRepository appRepository2 = streamingetailsActivity.mediaRepository;
        int savedId = Integer.parseInt(streamingetailsActivity.media.getId());
        // Saved state is looked up by the same numeric id to choose between the in-favorite icon
        // and the add icon.
        if (appRepository2.streamDao.isSaved(savedId)) {
            streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        } else {
            streamingetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }
        streamingetailsActivity.binding.shareButton.setOnClickListener(new ShareMovieClickListener(streamingetailsActivity, media));
        streamingetailsActivity.binding.watchButton.setOnClickListener(new PlayButtonClickListener(streamingetailsActivity, media));
        // mediaLoaded is set only after every button above has its listener, just before the
        // content becomes visible.
        streamingetailsActivity.mediaLoaded = true;
        streamingetailsActivity.binding.loadingView.setVisibility(View.GONE);
        streamingetailsActivity.binding.contentView.setVisibility(View.VISIBLE);
        streamingetailsActivity.binding.watchButton.setVisibility(View.VISIBLE);
    }
}
