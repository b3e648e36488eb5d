/*
 * Fills the anime details screen when a Media value arrives, binding poster, title, seasons,
 * release year, overview, rating, genres and views to the activity's views. It then starts the
 * related requests: details through the view model's api service with the stored access token,
 * episodes from the repository, and the history entry. Observers and listeners are attached that
 * each receive the activity and, for most, the media. The activity's binding, view models,
 * repository and settings helper must all be set before onChanged runs.
 */
package app.anime.actions;

import android.widget.TextView;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.animes.AnimeDetailsActivity;
import com.velrenor.ui.viewmodels.AnimeViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.season.EpisodeGroup;
import app.factory.HistoryRepository;
import app.util.ImageLoader;
import app.util.text.TextBuilders;
import app.viewmodel.actions.AnimeErrorHandler;
import content.home.AnimeDetailsResponse;

public final class AnimeDetailsObserver implements e.s.e0 {
    public final AnimeDetailsActivity activity;

    public AnimeDetailsObserver(final AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        AnimeDetailsActivity activity = this.activity;
        // The cast assumes the observed value is a Media; any other type throws
        // ClassCastException.
        Media media = (Media)data;

        String posterPath = media.getPosterPath();
        ImageLoader.loadImage(activity, activity.binding.moviePoster, posterPath);
        String title = media.getName();
        activity.binding.serieTitle.setText(title);
        if (!media.getSeasons().isEmpty()) {
            // The count is taken before Specials are removed, so a show with 3 seasons including
            // Specials reads "Seasons: 3" while the picker lists 2.
            activity.binding.seasonText.setText(TextBuilders.newBuilderFrom("Seasons: ").append(media.getSeasons().size()).toString());
            // Leave the "Specials" season out of the season picker
            Iterator<EpisodeGroup> seasons = media.getSeasons().iterator();
            while (seasons.hasNext()) {
                if (seasons.next().getName().equals("Specials")) {
                    // Removing through the iterator avoids a ConcurrentModificationException
                    // during the loop.
                    seasons.remove();
                }
            }

            activity.binding.planetsSpinner.setItem(media.getSeasons());
            activity.binding.planetsSpinner.setSelection(0);
            activity.binding.planetsSpinner.setOnItemSelectedListener(new AnimeSelectionListener(activity, media));
            // Both branches mark ads ready and show the content; only the season picker setup
            // depends on having seasons.
            activity.adsReady = true;
            activity.showContent();
        } else {
            activity.adsReady = true;
            activity.showContent();
        }

        String yearText = media.getFirstAirDate();
        TextView yearView = activity.binding.releaseText;
        // A null or blank first-air date clears the year text; otherwise only the year is kept, so
        // "2019-04-06" becomes " - 2019".
        if (yearText != null && !yearText.trim().isEmpty()) {
            SimpleDateFormat from = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat to = new SimpleDateFormat("yyyy");

            try {
                yearView.setText(" - " + to.format(from.parse(yearText)));
            } catch (ParseException e) {
                // On a parse failure the stack trace is passed to u.a.a.a and the year view keeps
                // its previous text.
                u.a.a.a("%s", Arrays.toString(e.getStackTrace()));
            }
        } else {
            yearView.setText("");
        }

        String overview = media.getOverview();
        activity.binding.serieOverview.setText(overview);
        float voteAverage = media.getVoteAverage();
        activity.binding.ratingText.setText(String.valueOf(voteAverage));
        // The bar gets half the vote average, so 8.4 shows as 4.2.
        activity.binding.ratingBar.setRating(voteAverage / 2.0F);
        List genres = media.getGenres();
        String genreText = "";

        if (genres != null) {
            // Builds a comma-separated list and skips null entries: [Action, Comedy] gives
            // "Action, Comedy".
            for (int i = 0; i < genres.size(); ++i) {
                if (genres.get(i) != null) {
                    if (i == genres.size() - 1) {
                        genreText = genreText.concat(((Genre)genres.get(i)).getName());
                    } else {
                        genreText = genreText.concat(((Genre)genres.get(i)).getName() + ", ");
                    }
                }
            }
        }

        activity.binding.genresText.setText(genreText);
        if (genres != null) {
            // Each pass overwrites sourceKey, so after the loop it holds the name of the last
            // genre in the list.
            Iterator genreIterator = genres.iterator();

            while(genreIterator.hasNext()) {
                activity.sourceKey = ((Genre) genreIterator.next()).getName();
            }
        }

        activity.binding.backButton.setOnClickListener(new BackClickListener(activity));
        String views = media.getViews();
        // views must be a decimal integer string; parseInt throws NumberFormatException on null or
        // other text, which stops the rest of this method.
        activity.binding.viewsText.setText(activity.getString(R.string.views) + ImageLoader.formatCount(Integer.valueOf(Integer.parseInt(views))));
        // The id is parsed the same way, here and again for the saved-state and history lookups
        // below.
        int animeId = Integer.parseInt(media.getId());
        AnimeViewModel viewModel = activity.animeViewModel;
        k.d.o.c.a disposables = viewModel.disposables;
        HistoryRepository mediaRepository = viewModel.api;
        // The access token from settingsHelper goes with the details request, so a stored token is
        // required here.
        String token = activity.settingsHelper.getToken().accessToken;
        k.d.o.b.f_2<AnimeDetailsResponse> detailsRequest = mediaRepository.apiService.getRelatedAnimes(animeId, token);
        k.d.o.b.i_2 ioScheduler = k.d.o.h.a.b_3;
        // The request is given the scheduler from k.d.o.h.a.b_3 through g, then passed through
        // TextBuilders.applySchedulers before it is subscribed.
        k.d.o.b.f_2 observedRequest = TextBuilders.applySchedulers(detailsRequest.g(ioScheduler));
        e.s.d0<AnimeDetailsResponse> episodeLiveData = viewModel.episodeLiveData;
        // The subscription is added to the view model's disposables; its success handler is built
        // from episodeLiveData, and AnimeErrorHandler takes errors.
        disposables.b(observedRequest.e(TextBuilders.createViewModelFactory(episodeLiveData, episodeLiveData), new AnimeErrorHandler(viewModel)));
        // ContinueWatchingObserver watches the same live data the request above was handed, with
        // the activity as lifecycle owner.
        activity.animeViewModel.episodeLiveData.observe(activity, new ContinueWatchingObserver(activity));
        // Episodes are looked up by getTmdbId(), while the saved-state and history checks below
        // use the parsed getId().
        TextBuilders.applySchedulers(activity.repository.getEpisodes(media.getTmdbId()).g(ioScheduler)).b(new MediaInfoObserver(activity, media));
        activity.binding.shareIcon.setOnClickListener(new ShareClickListener(activity, media));
        // The icon shows the saved state at load time; WatchlistToggleListener, set at the end,
        // switches it on click.
        if (activity.repository.isAnimeSaved(Integer.parseInt(media.getId()))) {
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }

        activity.repository.historyDao.getHistory(Integer.parseInt(media.getId()), "anime").observe(activity, new HistoryObserver(activity, media));
        // Two scroll listeners are added to the same view tree observer, and both run on every
        // scroll change.
        activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(activity, media));
        activity.binding.reportIcon.setOnClickListener(new ReportDialogClickListener(activity, media));
        activity.binding.moviePoster.setOnClickListener(new ShowInfoClickListener(activity, media));
        activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(activity, media));
        activity.binding.favoriteIcon.setOnClickListener(new WatchlistToggleListener(activity));
    }
}
