/*
 * Shows a full-screen preview for the media item in the "movie" extra and hands its trailer on.
 * onCreate gets three view models from the activity's store and picks one: a release date means
 * movie, getAnime() equal to 1 means anime, and anything else means series. Each item that model
 * emits runs playTrailer and then fills the shared binding. playTrailer opens either the player
 * activity or the web watch page, and it finishes this activity in every case.
 */
package com.velrenor.ui.trailer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.AbstractLoadingBinding;
import playback.LinkResolver;
import app.util.ImageLoader;

import c.g.a.j_2;
import c.g.a.o.s.k_2;

import com.velrenor.R;
import com.velrenor.data.local.entity.Media;
import com.velrenor.data.model.genres.Genre;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;
import com.velrenor.ui.viewmodels.AnimeViewModel;
import com.velrenor.ui.viewmodels.MovieDetailViewModel;
import com.velrenor.ui.viewmodels.SerieDetailViewModel;

import e.b.c.g_2;
import e.l.f_2;
import e.s.m0;
import e.s.p0;
import e.s.q0;
import e.s.s0;
import e.s.t0;

import h.a.b;

import java.util.List;

public class TrailerPreviewActivity extends g_2 implements h.a.c_2 {

    public b<Object> androidInjector;

    @Override
    public h.a.a<Object> a() {
        return androidInjector;
    }

    /**
     * Must be assigned before onCreate, which calls create on it for each of the three view models
     * not already in the store.
     */
    public p0 viewModelFactory;
    /**
     * Set in onCreate and nulled in onDestroy, so the setters below only work between those two
     * calls.
     */
    public AbstractLoadingBinding binding;


    public final void loadThumbnail(String url) {
        ((j_2) ((j_2) c.g.a.c_2.e(getApplicationContext()).i().O(url).e()).R(c.g.a.o.u.c.g_2.b()).i(k_2.a_4)).M(binding.closeImage);

    }

    public final void setupToolbar() {
        ImageLoader.loadLogo(this, binding.logoImage);

    }


    /**
     * Joins the genre names with ", " and puts them in titleText. A null list leaves titleText
     * empty, and null entries are skipped.
     */
    public final void setGenres(List<Genre> genres) {
        String fillString = "";
        if (genres != null) {
            for (int i = 0; i < genres.size(); i++) {
                if (genres.get(i) != null) {
                    // The separator is chosen by index, not by the last non-null entry: [Drama,
                    // Comedy] gives "Drama, Comedy", while [Drama, null] gives "Drama, ".
                    if (i == genres.size() - 1) {
                        fillString = fillString.concat(genres.get(i).getName());
                    } else {
                        fillString = fillString.concat(genres.get(i).getName() + ", ");
                    }
                }
            }
        }
        binding.titleText.setText(fillString);
    }

    /**
     * Writes subtitleText, because titleText holds the genre list.
     */
    public final void setTitle(String title) {
        this.binding.subtitleText.setText(title);

    }

    public final void setSubtitle(String subtitle) {
        binding.descriptionText.setText(subtitle);

    }

    public final void setupPlayButton() {
        ImageLoader.setToolbar(this, binding.toolbar, null);

    }

    /**
     * trailer goes to execute and, after "v=", into the fallback watch address. _title and
     * _trailerImage matter only when a stream address is found.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playTrailer(final String trailer, final String _title, final String _trailerImage) {

        // The anonymous subclass holds a reference to this activity, hence the StaticFieldLeak
        // suppression. Its d override picks the next screen from the result map.
        f.b.a.c_2 mExtractor = new f.b.a.c_2(this) {
            @Override
            public void d(SparseArray<f.b.a.d_2> ytFile, f.b.a.b callback) {

                if (ytFile != null) {
                    // Only the entry under key 22 is consulted. If that entry or its address is
                    // null, control drops to the web fallback below.
                    f.b.a.d_2 ytx = ytFile.get(22);
                    if (ytx != null) {
                        String CDNURL = ytx.b;
                        if (CDNURL != null) {
                            Intent intent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                            // The player receives a single extra built by LinkResolver.create from
                            // the title, the stream address and the image. The remaining arguments
                            // are fixed literals, nulls and zeros.
                            intent.putExtra("easyplex_media_key", LinkResolver.create("4", null, null, "trailer", _title, CDNURL, _trailerImage, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F));
                            startActivity(intent);
                            // Finishing takes the preview off the back stack, so pressing back
                            // from the player skips it.
                            finish();
                            return;
                        }
                    }


                    // no playable stream found, open the trailer on YouTube instead
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + trailer));
                    startActivity(intent);
                    finish();


                } else {
                    // A null result map also falls back to the web page, so each outcome of d
                    // starts exactly one activity and finishes this one.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + trailer));
                    startActivity(intent);
                    finish();
                }
            }

        };


        mExtractor.B = true;
        mExtractor.execute(trailer);

    }


    /**
     * Any non-null type shows "SERIE" whatever its value, and only null shows "MOVIE".
     */
    public final void setMediaType(String type) {
        if (type != null) {
            binding.footerText.setText("SERIE");
        } else {
            binding.footerText.setText("MOVIE");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AbstractLoadingBinding) f_2.e(this, R.layout.upcoming_titles_overview);
        ImageLoader.hideSystemBar(this, true, 0);
        Window w = getWindow();
        // setStatusBarColor only takes effect while this flag is set, so the flag is added first.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);


        Media movies = getIntent().getParcelableExtra("movie");


        // Fetch-or-create: reuse the instance stored under the default key, otherwise build one
        // with viewModelFactory and store it. The series and anime lookups below repeat this
        // against the same store.
        t0 movieStore = t0.of(getViewModelStore());
        String movieClassName = MovieDetailViewModel.class.getCanonicalName();
        if (movieClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key becomes
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.velrenor.ui.viewmodels.MovieDetailViewModel",
        // so any default-key lookup of this class in this activity's store shares one instance.
        String movieKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + movieClassName;
        m0 movieModel = movieStore.a.get(movieKey);
        if (MovieDetailViewModel.class.isInstance(movieModel)) {
            if (viewModelFactory instanceof s0) {
                ((s0) viewModelFactory).onRequery(movieModel);
            }
        } else {
            movieModel = viewModelFactory instanceof q0 ? ((q0) viewModelFactory).create(movieKey, MovieDetailViewModel.class)
                    : viewModelFactory.create(MovieDetailViewModel.class);
            // put returns whatever was stored under the key before. That object was not the
            // requested type, and its onCleared runs before it is dropped.
            m0 previousMovieModel = movieStore.a.put(movieKey, movieModel);
            if (previousMovieModel != null) {
                previousMovieModel.onCleared();
            }
        }
        final MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) movieModel;

        t0 serieStore = t0.of(getViewModelStore());
        String serieClassName = SerieDetailViewModel.class.getCanonicalName();
        if (serieClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String serieKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + serieClassName;
        m0 serieModel = serieStore.a.get(serieKey);
        if (SerieDetailViewModel.class.isInstance(serieModel)) {
            if (viewModelFactory instanceof s0) {
                ((s0) viewModelFactory).onRequery(serieModel);
            }
        } else {
            serieModel = viewModelFactory instanceof q0 ? ((q0) viewModelFactory).create(serieKey, SerieDetailViewModel.class)
                    : viewModelFactory.create(SerieDetailViewModel.class);
            m0 previousSerieModel = serieStore.a.put(serieKey, serieModel);
            if (previousSerieModel != null) {
                previousSerieModel.onCleared();
            }
        }
        final SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel) serieModel;

        t0 animeStore = t0.of(getViewModelStore());
        String animeClassName = AnimeViewModel.class.getCanonicalName();
        if (animeClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String animeKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + animeClassName;
        m0 animeModel = animeStore.a.get(animeKey);
        if (AnimeViewModel.class.isInstance(animeModel)) {
            if (viewModelFactory instanceof s0) {
                ((s0) viewModelFactory).onRequery(animeModel);
            }
        } else {
            animeModel = viewModelFactory instanceof q0 ? ((q0) viewModelFactory).create(animeKey, AnimeViewModel.class)
                    : viewModelFactory.create(AnimeViewModel.class);
            m0 previousAnimeModel = animeStore.a.put(animeKey, animeModel);
            if (previousAnimeModel != null) {
                previousAnimeModel.onCleared();
            }
        }
        final AnimeViewModel animeViewModel = (AnimeViewModel) animeModel;


        // A non-null item with a release date loads as a movie. Otherwise getAnime() equal to 1
        // selects anime, and any other value selects series.
        if (movies != null && movies.getReleaseDate() != null) {
            // The load starts before observe is called, and the observer still gets the value once
            // it is posted and this activity is active.
            movieDetailViewModel.getMovieDetails(movies.getId());

            movieDetailViewModel.movieDetailMutableLiveData.observe(this, (movie -> {
                playTrailer(movie.getPreviewPath(), movie.getTitle(), movie.getBackdropPath());
                loadThumbnail(movie.getPosterPath());
                setupToolbar();
                setGenres(movie.getGenres());
                // The item's own title reaches only the player extra, through playTrailer; the
                // screen shows this fixed label.
                setTitle("Upcoming Title");
                setSubtitle(movie.getOverview());
                setupPlayButton();


            }));
        } else if (movies.getAnime() == 1) {


            animeViewModel.loadAnime(movies.getId());
            animeViewModel.mediaLiveData.observe(this, (anime) -> {
                playTrailer(anime.getPreviewPath(), anime.getName(), anime.getBackdropPath());
                loadThumbnail(anime.getPosterPath());
                setupToolbar();
                setGenres(anime.getGenres());
                setTitle("Upcoming Title");
                setSubtitle(anime.getOverview());
                setupPlayButton();
            });
        } else {


            serieDetailViewModel.loadMedia(movies.getId());
            serieDetailViewModel.media.observe(this, (serie) -> {
                playTrailer(serie.getPreviewPath(), serie.getName(), serie.getBackdropPath());
                loadThumbnail(serie.getPosterPath());
                setupToolbar();
                setGenres(serie.getGenres());
                setTitle("Upcoming Title");
                setSubtitle(serie.getOverview());
                setupPlayButton();
            });
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Reapplies the hidden system bar each time focus returns, because the call in onCreate runs
     * once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ImageLoader.hideSystemBar(this, true, 0);
        }
    }

}
