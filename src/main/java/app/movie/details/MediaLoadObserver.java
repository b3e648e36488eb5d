/*
 * Fills the movie details screen when a Media value is delivered, and starts the follow-up
 * requests the screen relies on. With a TMDB id it fetches external ids and credits; related media
 * are fetched in every case. Each request posts into a view model LiveData, which is then observed
 * with the activity as lifecycle owner by another observer in this package. The method then binds
 * the text, rating, visibility and click listeners, calls loadMovie, and only at the very end
 * swaps the progress view for the content.
 */
package app.movie.details;

import android.view.View;

import androidx.lifecycle.Observer;

import app.factory.HistoryRepository;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import app.viewmodel.actions.MovieDetailErrorHandler;
import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.moviedetails.MovieDetailsActivity;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class MediaLoadObserver implements Observer {

    public final MovieDetailsActivity activity;

    public MediaLoadObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.onMediaLoaded(activity, (Media) obj);
    }

    private void onMediaLoaded(final MovieDetailsActivity activity, final Media media) {

        // This test reads the activity's media field, not the delivered parameter. Without a TMDB
        // id, no external-id request is made, and the IMDb id already stored on the media becomes
        // the source name.
        if (activity.media.getTmdbId() != null) {
            MovieDetailViewModel viewModel = activity.viewModel;
            String tmdbId = String.valueOf(activity.media.getTmdbId());
            HistoryRepository repository = viewModel.repository;
            // On success the value is posted into externalIdsLiveData, and failures go to
            // MovieDetailErrorHandler.
            viewModel.compositeDisposable.b(TextBuilders.applySchedulers(repository.mediaService.getMovieExternalIds(tmdbId, repository.userSession.getSettings().getTmdbApiKey()).g(k.d.o.h.a.b_3)).e(viewModel.externalIdsLiveData::postValue, new MovieDetailErrorHandler(viewModel)));

            // observe is called again on every delivery of media.
            activity.viewModel.externalIdsLiveData.observe(activity, new ExternalIdObserver(activity));
        } else {
            activity.sourceName = media.getImdbExternalId();
        }

        // Each pass overwrites playbackReferrer, so it ends holding the last genre's name, e.g.
        // "Drama" for [Action, Drama]. An empty list leaves the earlier value, and a null list
        // throws here.
        for (final Genre mediaGenre : media.getGenres()) {
            activity.playbackReferrer = mediaGenre.getName();
        }

        ImageLoader.loadImage(activity, activity.binding.closeImage, media.getPosterPath());
        activity.binding.countryText.setText(media.getTitle());

        final String itemDate = media.getReleaseDate();
        // A date like "2019-06-21" is parsed as yyyy-MM-dd and shown as "2019". A null or blank
        // date clears the year, and an unparsable date is logged through u.a.a.a while yearText
        // keeps its old text.
        if (itemDate != null && !itemDate.trim().isEmpty()) {
            final SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            final SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy");
            try {
                final Date date = inputFormat.parse(itemDate);
                final String outputDateStr = outputFormat.format(date);
                activity.binding.yearText.setText(outputDateStr);
            } catch (ParseException error) {
                u.a.a.a("%s", Arrays.toString(error.getStackTrace()));
            }
        } else {
            activity.binding.yearText.setText("");
        }

        activity.binding.languageText.setText(media.getOverview());

        // Joins the genre names with ", ", skipping null entries, e.g. [Action, Drama] gives
        // "Action, Drama". With [Action, null] the separator has already been added, so the result
        // is "Action, ".
        String finalGenreString = "";

        List<Genre> genreArrayList = media.getGenres();
        if (genreArrayList != null) {
            for (int i = 0; i < genreArrayList.size(); i++) {
                if (genreArrayList.get(i) != null) {
                    if (i == genreArrayList.size() - 1) {

                        finalGenreString = finalGenreString.concat(genreArrayList.get(i).getName());
                    } else {

                        finalGenreString = finalGenreString.concat(genreArrayList.get(i).getName() + ", ");
                    }
                }
            }
        }

        activity.binding.descriptionText.setText(finalGenreString);

        activity.binding.shareImage.setOnClickListener(new BackPressClickListener(activity));

        // The id must be a numeric string: Integer.parseInt throws NumberFormatException
        // otherwise, and the rest of the binding never runs.
        int mediaId = Integer.parseInt(media.getId());
        MovieDetailViewModel viewModel = activity.viewModel;
        HistoryRepository repository = viewModel.repository;
        k.d.o.b.i_2 ioScheduler = k.d.o.h.a.b_3;
        // Related media use the settings manager's API key, and detailsLiveData is passed twice to
        // createViewModelFactory, which supplies the success callback.
        viewModel.compositeDisposable.b(TextBuilders.applySchedulers(repository.apiService.getRelatedMedia(mediaId, viewModel.settingsManager.getSettings().apiKey).g(ioScheduler)).e(TextBuilders.createViewModelFactory(viewModel.detailsLiveData, viewModel.detailsLiveData), new MovieDetailErrorHandler(viewModel)));

        activity.viewModel.detailsLiveData.observe(activity, new RelatedItemsObserver(activity));

        // The cast is requested only when the media has a TMDB id, which must also be
        // numeric.
        if (media.getTmdbId() != null) {
            int tmdbId = Integer.parseInt(media.getTmdbId());
            // Credits are posted into relatedLiveData, which RecyclerAdapterObserver watches.
            viewModel.compositeDisposable.b(TextBuilders.applySchedulers(repository.mediaService.getMovieCredits(tmdbId, repository.userSession.getSettings().getTmdbApiKey()).g(ioScheduler)).e(viewModel.relatedLiveData::postValue, new MovieDetailErrorHandler(viewModel)));

            activity.viewModel.relatedLiveData.observe(activity, new RecyclerAdapterObserver(activity));
        }

        // The vote average is halved for the rating bar, e.g. 7.4 shows as 3.7 stars, while the
        // subtitle shows the raw "7.4".
        float rating = (float) media.getVoteAverage();
        activity.binding.ratingBar.setRating(rating / 2);
        activity.binding.subtitleText.setText(String.valueOf(rating));
        String views = media.getViews();
        // views must parse as an int. The label is the views string resource followed directly by
        // formatNumber's output, with no separator added here.
        activity.binding.footerText.setText(activity.getString(R.string.views) + ImageLoader.formatNumber(Integer.parseInt(views)));

        // loadMovie gets the TMDB id when one exists, otherwise the media's own id.
        if (media.getTmdbId() != null) {
            activity.loadMovie(media.getTmdbId());
        } else {
            activity.loadMovie(media.getId());
        }

        // Only a premium value of exactly 1 shows genresText; any other value hides it.
        boolean isPremiunUnLocked = activity.media.getPremium() == 1;
        if (isPremiunUnLocked) {
            activity.binding.genresText.setVisibility(View.VISIBLE);
        } else {
            activity.binding.genresText.setVisibility(View.GONE);
        }

        // addOnScrollChangedListener adds a listener and does not replace one, so every delivery
        // registers one more ScrollTitleListener.
        activity.binding.detailScrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(activity, media));

        ImageLoader.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBarLayout);

        activity.binding.favoriteImage.setOnClickListener(new DownloadPermissionClickListener(activity, media));

        activity.binding.playImage.setOnClickListener(new ReportDialogClickListener(activity, media));

        activity.binding.backButton.setOnClickListener(new DownloadClickListener(activity, media));

        activity.binding.bookmarkImage.setOnClickListener(new WatchlistToggleClickListener(activity, media));

        activity.binding.shareIcon.setOnClickListener(new ShareClickListener(activity, media));

        // The bookmark icon shows whether mediaRepository reports this id as saved; clicks are
        // handled by the WatchlistToggleClickListener set just above.
        boolean isSaved = activity.mediaRepository.isMediaSaved(Integer.parseInt(activity.media.getId()));
        if (isSaved) {
            activity.binding.bookmarkImage.setImageResource(R.drawable.ic_in_favorite);

        } else {
            activity.binding.bookmarkImage.setImageResource(R.drawable.add_from_queue);
        }

        HistoryRepository mediaRepository = activity.mediaRepository;

        // The watch button is shown and given a click handler only when seriesDao reports the id
        // as saved.
        boolean isSaved1 = mediaRepository.seriesDao.isSaved(Integer.parseInt(media.getId()));
        if (isSaved1) {
            activity.binding.watchButton.setVisibility(View.VISIBLE);
            activity.binding.watchButton.setOnClickListener(new PlayButtonForwarder(activity));

        } else {
            activity.binding.watchButton.setVisibility(View.GONE);
        }

        activity.binding.posterImage.setOnClickListener(new PlayClickListener(activity, media));

        // If anything above throws, these lines are never reached and the progress view stays on
        // screen.
        activity.wasRestored = true;
        activity.binding.loadingProgress.setVisibility(View.GONE);
        activity.binding.detailScrollView.setVisibility(View.VISIBLE);
        activity.binding.posterImage.setVisibility(View.VISIBLE);
        activity.binding.durationText.setVisibility(View.VISIBLE);
    }
}
