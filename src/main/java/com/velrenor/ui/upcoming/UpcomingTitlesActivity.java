/*
 * Shows the overview screen for the upcoming title in the "movie" extra. onCreate gets an
 * UpcomingViewModel from the activity's store, requests that title's show by id with the API key
 * from settings, and posts each result into upcomingList. Two observers react: one fills the logo,
 * toolbar, title and overview from the intent's item when the ids match, and
 * UpcomingDetailObserver gets every emission.
 */
package com.velrenor.ui.upcoming;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.AbstractLoadingBinding;
import app.prefs.AppSettings2;
import app.viewmodel.actions.UpcomingErrorHandler;
import app.util.ImageLoader;

import com.velrenor.R;
import com.velrenor.data.model.upcoming.Upcoming;
import com.velrenor.ui.viewmodels.UpcomingViewModel;

import e.b.c.g_2;
import e.l.f_2;
import e.s.m0;
import e.s.p0;
import e.s.q0;
import e.s.s0;
import e.s.t0;

import h.a.b;

public class UpcomingTitlesActivity extends g_2 implements h.a.c_2 {
    public b<Object> androidInjector;

    @Override
    public h.a.a<Object> a() {
        return androidInjector;
    }

    public AppSettings2 repository;
    /**
     * Must be assigned before onCreate, which uses it to build the view model when the store has
     * none.
     */
    public p0 viewModelFactory ;
    public int upcomingId ;
    public AbstractLoadingBinding binding ;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        c.a.a.b.m(this);
        super.onCreate(savedInstanceState);
        binding = (AbstractLoadingBinding) f_2.e(this, R.layout.upcoming_titles_overview);


        // Captured by the observer below, which compares each posted item's id with this one.
        final Upcoming upcoming = getIntent().getParcelableExtra("movie");

        ImageLoader.hideSystemBar(this, true, 0);
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);

        // Same fetch-or-create as the other screens: reuse the instance under the default key,
        // otherwise build one and call onCleared on anything it displaces.
        t0 viewModelStore = t0.of(getViewModelStore());
        String canonicalName = UpcomingViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        m0 model = viewModelStore.a.get(key);
        if (UpcomingViewModel.class.isInstance(model)) {
            if (viewModelFactory instanceof s0) {
                ((s0) viewModelFactory).onRequery(model);
            }
        } else {
            model = viewModelFactory instanceof q0 ? ((q0) viewModelFactory).create(key, UpcomingViewModel.class)
                    : viewModelFactory.create(UpcomingViewModel.class);
            m0 previousModel = viewModelStore.a.put(key, model);
            if (previousModel != null) {
                previousModel.onCleared();
            }
        }
        final UpcomingViewModel upcomingViewModel = (UpcomingViewModel) model;
        int upcomingMediaId = upcoming.getId();
        // The API key is read from settings when the request is made. Results reach upcomingList
        // through postValue, and errors go to UpcomingErrorHandler.
        upcomingViewModel.disposables.b(upcomingViewModel.appRepository.apiService
                .getUpcomingShow(upcomingMediaId, upcomingViewModel.prefs.getSettings().apiKey)
                .g(k.d.o.h.a.b_3).d(k.d.o.a.a.b.a()).c()
                .e(upcomingViewModel.upcomingList::postValue, new UpcomingErrorHandler(upcomingViewModel)));


          // On an id match, the text comes from the intent's item, not from the posted one.
          upcomingViewModel.upcomingList.observe(this , (item) -> {
              if (item != null) {
                  if (item.getId()  == upcoming.getId()) {
                      if (upcoming != null) {
                          ImageLoader.loadLogo(this, binding.logoImage);
                          ImageLoader.setToolbar(this, binding.toolbar, null);
                          binding.titleText.setText(upcoming.getTitle());
                          binding.subtitleText.setText(upcoming.getOverview());
                      }

                  }
              }


          });
          // Receives the activity and the intent's item, and is registered for the same emissions
          // as the observer above.
          upcomingViewModel.upcomingList.observe(this, new app.upcoming.UpcomingDetailObserver(this, upcoming));

        }

    }
