/*
 * Adapts the h_2 callbacks to ResumeProgressObserver3: each value reaching onNext is passed to its
 * onChanged, and the other three callbacks do nothing.
 */
package app.player.adapters;

import episodes.Episode;
import k.d.o.b.h_2;

import org.jetbrains.annotations.NotNull;

/**
 * Observer of the one-shot resume request for an EpisodeListAdapter row; the Resume it receives
 * is shown the same way the observed (offline) resume is, by ResumeProgressObserver3.
 */
public class ResumeProgressSingleObserver implements h_2 {
    public final ResumeProgressObserver3 resumeObserver;

    public ResumeProgressSingleObserver(EpisodeListAdapter.InterstitialOwner holder, Episode episode) {
        // Built here from the row and episode rather than passed in, so every instance has its own
        // observer for exactly that pair.
        this.resumeObserver = new ResumeProgressObserver3(holder, episode);
    }

    @Override
    public void a(@NotNull k.d.o.c.b disposable) {

    }

    @Override
    public void onNext(@NotNull Object resume) {
        resumeObserver.onChanged(resume);
    }

    /**
     * An error is dropped, so the row keeps whatever resume state it already shows.
     */
    @Override
    public void onError(@NotNull Throwable th) {

    }

    @Override
    public void onComplete() {

    }
}
