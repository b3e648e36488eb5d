/*
 * Keeps two data paths for streaming details. streams exposes the result of
 * streamDao.getAllStreams() as LiveData, and loadStreams fetches the latest live TV for the
 * session's key into streamState. Failures of that fetch go to a StreamingDetailErrorHandler
 * constructed with this model. repository and compositeDisposable point at the same objects as
 * appRepository and disposables, so onCleared's d() call covers work added under either name. Each
 * model also builds its own TokenManager over the preferences that prefs holds.
 */
package com.velrenor.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.text.TextBuilders;
import content.home.AnimeDetailsResponse;
import app.factory.HistoryRepository;
import app.viewmodel.actions.StreamingDetailErrorHandler;
import app.prefs.AppSettings2;
import app.core.ui.manager.TokenManager;

import com.velrenor.data.local.entity.Media;
import com.velrenor.data.local.entity.Stream;
import com.velrenor.data.model.report.Report;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import java.util.List;

import k.d.o.c.a;

public class StreamingDetailViewModel extends e.s.m0 {


    public final HistoryRepository appRepository;
    public final LiveData<List<Stream>> streams;
    public final a disposables = new a();
    // The listeners reach the repository and the container under these names.
    public final HistoryRepository repository;
    public final a compositeDisposable = disposables;
    public final e.s.d0<AnimeDetailsResponse> streamState = new e.s.d0<>();
    public final e.s.d0<AnimeDetailsResponse> detailState = new e.s.d0<>();
    public final e.s.d0<AnimeDetailsResponse> castState = new e.s.d0<>();
    public final MutableLiveData<Uti> hostsState = new MutableLiveData<>();
    public final MutableLiveData<Media> mediaState = new MutableLiveData<>();
    public final MutableLiveData<Report> reportState = new MutableLiveData<>();
    public final e.s.d0<AnimeDetailsResponse> linksState = new e.s.d0<>();
    public final AppSettings2 prefs;
    // The tokens live in the same preferences file as the settings.
    public final TokenManager tokenManager;

    public StreamingDetailViewModel(HistoryRepository appRepository, AppSettings2 prefs) {
        new MutableLiveData<>();
        this.appRepository = appRepository;
        this.prefs = prefs;
        this.repository = appRepository;
        this.tokenManager = new TokenManager(prefs.prefs);
        // fromPublisher subscribes to the publisher only while the LiveData has active observers
        // and cancels when it has none, so the read starts with the first observer rather than
        // here.
        streams=LiveDataReactiveStreams.fromPublisher(appRepository.streamDao.getAllStreams()
                .b(i.a.a.a.b.b)
                .e(k.d.o.h.a.c)
                .b(k.d.o.a.a.b.a()));

    }

    public void loadStreams() {

        // Each call adds one more request to disposables.
        disposables.b(TextBuilders.applySchedulers(appRepository.apiService.getLatestLiveTv(
                appRepository.userSession.getSettings().apiKey)
                .g(k.d.o.h.a.b_3))
                .e(TextBuilders.createViewModelFactory(streamState, streamState), new StreamingDetailErrorHandler(this)));

    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
