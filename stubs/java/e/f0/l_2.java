package e.f0;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Stand-in for androidx.transition.TransitionManager (shrunk name e.f0.l_2, beginDelayedTransition
 * as a): the served one.
 */
public final class l_2 {

    private l_2() {
    }

    /** beginDelayedTransition */
    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
