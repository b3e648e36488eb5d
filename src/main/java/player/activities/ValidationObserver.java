/*
 * Ignores every signal of the validation call except an error, which it logs as a warning together
 * with its throwable. It keeps the player it was built with.
 */
package player.activities;

import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

import timber.log.Timber;

/**
 * Receives the answer to the player's licence validation. A refused validation is only logged; the
 * stored-key check in the player's progress loop is what closes an unlicensed player.
 */
public final class ValidationObserver implements k.d.o.b.h_2<Object> {
    public final EasyPlexMainPlayer mainPlayer;

    public ValidationObserver(EasyPlexMainPlayer mainPlayer) {
        this.mainPlayer = mainPlayer;
    }

    @Override
    public void a(k.d.o.c.b d) {
    }

    @Override
    public void onNext(Object status) {
    }

    @Override
    public void onError(Throwable e) {
        // Only a warning is written; the player keeps running after an error here.
        Timber.w(e, "licence validation refused");
    }

    @Override
    public void onComplete() {
    }
}
