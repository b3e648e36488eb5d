/*
 * Runs at process start before any activity exists, in a fixed order: statics first, then the
 * injector, then the lifecycle hook that uses it, then the ads SDK.
 */
package com.velrenor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.config.AdsInitListener;
import app.core.di.module.AppModule;
import app.di.AppComponent;
import app.di.fragment.InjectionFragmentCallbacks;

import com.google.android.gms.ads.MobileAds;

import h.a.DispatchingAndroidInjector;
import h.a.c_2;

/**
 * The application. It keeps itself and its context in statics for the code that has no context at
 * hand, builds the dependency graph, and is the injector that activities reach through
 * c.a.a.b.m(this) (it injects the activities that are injectors themselves as they are created);
 * the fragments marked Injectable of every FragmentActivity are injected through it when they are
 * created. It starts the ads SDK at launch.
 */
public class EasyPlexApp extends Application implements c_2 {
    /**
     * Assigned in onCreate, so they stay null until the application has started.
     */
    public static EasyPlexApp instance;
    public static Context appContext;
    public static Context context;

    /**
     * Null until onCreate has built the graph; a() hands this object out.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        // Set before anything else in onCreate, so code run from super.onCreate or while the graph
        // is built can already reach them.
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        super.onCreate();
        // Built before the lifecycle callbacks are registered; Application.onCreate runs before
        // any activity, so the injector exists when the first activity is created.
        androidInjector = new AppComponent(new AppModule(), this, null).dispatchingAndroidInjector();
        // Registered here so that every activity created from now on passes through
        // ActivityInjection.
        registerActivityLifecycleCallbacks(new ActivityInjection());
        // Starts the ads SDK last; AdsInitListener.instance is told when its initialisation
        // completes.
        MobileAds.initialize(this, AdsInitListener.instance);
    }

    /**
     * Returns the injector built in onCreate, or null if asked before onCreate.
     */
    @Override
    public h.a.a<Object> a() {
        return androidInjector;
    }

    /**
     * As each activity is created (inside its super.onCreate): injects the ones that are injectors
     * themselves (c_2), and registers the fragment injection callbacks on each FragmentActivity.
     */
    static final class ActivityInjection implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Only activities that are c_2 go through c.a.a.b.m; the other activities are left
            // alone.
            if (activity instanceof c_2) {
                c.a.a.b.m(activity);
            }
            // Passing true makes the callbacks cover child fragments as well, and each
            // FragmentActivity gets its own InjectionFragmentCallbacks object.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(new InjectionFragmentCallbacks(), true);
            }
        }

        /**
         * The remaining lifecycle events need no work here.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
