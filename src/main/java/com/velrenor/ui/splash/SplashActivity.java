/*
 * Shows a splash screen: a background image chosen by the settings store, then an HTTP proxy check
 * whose callbacks are methods of this activity. It then gets SettingsViewModel from the view model
 * store, loads settings, and observes its profileState and languages data. A main-looper Handler
 * runs OpenLoginRunnable 3.5 seconds later, without waiting for any of these results. userInfo and
 * viewModelFactory are read in onCreate, so they must be set by then.
 */
package com.velrenor.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.databinding.SplashBindingBase;
import app.splash.listeners.OpenLoginRunnable;
import app.splash.listeners.SplashLinkObserver;
import app.splash.listeners.SplashConfigObserver;
import app.prefs.AppSettings2;
import app.prefs.AdLinkPrefs;
import app.util.ImageLoader;
import c.a.a.b;
import c.k.a.g0;

import com.velrenor.R;
import com.velrenor.ui.viewmodels.SettingsViewModel;
import com.google.android.exoplayer2.util.Log;

import e.b.c.g_2;
import e.l.f_2;
import e.s.m0;
import e.s.p0;
import e.s.q0;
import e.s.s0;
import e.s.t0;

import java.net.Proxy;

import q.e0;

/**
 * The methods c, b, onTimeout and d below are this class's implementations for j.a.a.a.a.
 */
public class SplashActivity extends g_2 implements j.a.a.a.a {
    public SplashBindingBase binding;

    // Data store
    public AppSettings2 userInfo;
    public AdLinkPrefs localStore;
    public p0 viewModelFactory;

    /**
     * The argument must be an e0, or the cast throws ClassCastException. After the cast, a short
     * toast is shown.
     */
    @Override public void c(Object o) {
        e0 response = (e0) o;
        showSuccessToast();

    }

    public void showSuccessToast() {
        Toast.makeText(this, "YYYYYYYYESSSSS", Toast.LENGTH_SHORT).show();
    }

    /**
     * Ignores the exception's content and shows a short toast. Unlike the catch in onCreate, it
     * does not finish the activity.
     */
    @Override public void b(Exception e) {
        Toast.makeText(this, "The App will not run until you close your sniffer", Toast.LENGTH_SHORT).show();

    }


    @Override public void onCreate(Bundle savedInstanceState) {
        b.m(this);
        super.onCreate(savedInstanceState);
        binding = (SplashBindingBase) f_2.e(this, R.layout.activity_splash);
        ImageLoader.applyStatusBar(this, true, 0);
        ImageLoader.applyStatusBarPadding(this, binding.logoImage);
        ImageLoader.applyStatusBar(this, true, 0);
    // The request chain starts from the application context and the splash image setting and ends
    // at the background image view.
    g0.o(this.getApplicationContext()).i()
        .W(this.userInfo.getSettings().getSplashImage()).k().U(c.g.a.o.s.k_2.a_4)
        .R(c.g.a.o.u.c.g_2.b()).Z(true).M(binding.backgroundImage);
        // Checks whether the traffic goes through an HTTP proxy (sniffer)
        try {
            // The detector's b and c fields are set before a is called with this activity, which
            // implements the c and b methods above.
            j.a.a.a.b detector = new j.a.a.a.d_2(this);
            detector.b = Proxy.Type.HTTP;
            detector.c = true;
            detector.a(this);
        } catch (Exception e) {
            // Any exception while setting up or running the check shows a long toast, logs it, and
            // finishes the activity.
            Toast.makeText(this, "The App will not run until you close your sniffer", Toast.LENGTH_LONG).show();
            Log.e(getClass().getSimpleName(), "Exception loading SO questions", e);
            finish();
        }
        // Same lookup as ViewModelProvider.get(): reuse the stored view model or create and store one
        p0 p01 = viewModelFactory;
        t0 store = t0.of(getViewModelStore());
        String canonicalName = SettingsViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            Class<SettingsViewModel> modelClass = SettingsViewModel.class;
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
            // A missing model, or one of another class, is created through the factory and stored.
            // Any replaced entry has onCleared called.
            m0 viewModel = store.a.get(key);
            if (modelClass.isInstance(viewModel)) {
                if (p01 instanceof s0) {
                    ((s0)p01).onRequery(viewModel);
                }
            } else {
                if (p01 instanceof q0) {
                    viewModel = ((q0)p01).create(key, SettingsViewModel.class);
                } else {
                    viewModel = p01.create(SettingsViewModel.class);
                }
                m0 oldViewModel = store.a.put(key, viewModel);
                if (oldViewModel != null) {
                    oldViewModel.onCleared();
                }

            }
            final SettingsViewModel settingsViewModel = (SettingsViewModel)viewModel;
            // Settings loading starts before both observers attach, and each observer receives
            // this activity.
            settingsViewModel.loadSettings();
            settingsViewModel.profileState.observe(this, new SplashConfigObserver(this));
            settingsViewModel.languages.observe(this, new SplashLinkObserver(this));
            (new Handler(Looper.getMainLooper())).postDelayed(new OpenLoginRunnable(this), 3500L);
            return;
        }
    }

    /**
     * Empty body, so this callback has no effect.
     */
    @Override public void onTimeout() {



    }

    /**
     * Empty body as well.
     */
    @Override public void d() {

    }





}
