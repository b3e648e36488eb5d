/*
 * Hooks fragment creation so that each fragment implementing Injectable is injected before it goes
 * on. It walks up the parent fragments and picks the first one that is a c_2. If none is, it falls
 * back to the hosting activity and then to that activity's application. From the chosen holder it
 * takes an injector through a() and applies it to the fragment. Fragments that are not Injectable
 * are left untouched.
 */
package app.di.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import c.a.a.b;

import com.velrenor.di.Injectable;

import h.a.c_2;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class InjectionFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(@NotNull FragmentManager fm, @NotNull Fragment fragment, Bundle savedInstanceState) {
        // The check is done at creation, so an Injectable fragment is injected before its later
        // lifecycle callbacks run.
        if (fragment instanceof Injectable) {
            Objects.requireNonNull(fragment, "fragment");
            c_2 hasAndroidInjector;
            Fragment parentFragment = fragment;

            // Look for an injector in the parent fragments, then in the activity and its application.
            while (true) {
                // The fragment itself is never checked; the search starts at its parent. For
                // example, with C nested in B nested in A and only A a c_2, the loop checks B,
                // then picks A, and the activity is never consulted.
                parentFragment = parentFragment.getParentFragment();
                if (parentFragment == null) {
                    Activity activity = fragment.getActivity();
                    // Only once the parent chain is used up does the activity get a turn, and the
                    // application is checked only when the activity is not a c_2.
                    if (activity instanceof c_2) {
                        hasAndroidInjector = (c_2) activity;
                    } else {
                        if (!(activity.getApplication() instanceof c_2)) {
                            // Creation fails with this exception when neither the parent
                            // fragments, the activity nor its application is a c_2.
                            throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
                        }

                        hasAndroidInjector = (c_2) activity.getApplication();
                    }
                    break;
                }

                if (parentFragment instanceof c_2) {
                    hasAndroidInjector = (c_2) parentFragment;
                    break;
                }
            }

            // The message is built only when debug logging is enabled for this tag, so normally no
            // string work is done.
            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                Log.d("dagger.android.support", String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(), hasAndroidInjector.getClass().getCanonicalName()));
            }

            // The injector is taken from the nearest holder found, so a nearer parent fragment
            // shadows the activity and the application.
            h.a.a<Object> fragmentInjector = hasAndroidInjector.a();
            b.c(fragmentInjector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
            fragmentInjector.a(fragment);
        }
    }
}
