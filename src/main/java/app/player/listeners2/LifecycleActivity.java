/*
 * Plain Activity that acts as its own LifecycleOwner by moving a LifecycleRegistry by hand in each
 * callback: CREATED on create and stop, STARTED on start and pause, RESUMED on resume, DESTROYED
 * on destroy. Each state is set after the super call, and getLifecycle returns null until onCreate
 * has run.
 */
package app.player.listeners2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleActivity extends Activity implements LifecycleOwner  {
    public LifecycleRegistry lifecycleRegistry;


    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping from RESUMED back to STARTED makes the registry dispatch ON_PAUSE to its
        // observers.
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }
}
