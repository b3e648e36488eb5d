/*
 * Subclasses StreamingFragment only to take an injected MediaRepository. That repository is copied
 * into the base's repository field before the base creates its view.
 */
package app.core.ui.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.core.data.repository.MediaRepository;
import app.streaming.detail.StreamingFragment;

/**
 * The discover tab: StreamingFragment of app.streaming.detail, under the name AppComponent registers
 * and injects; the injected fields below are handed to the fields of StreamingFragment before its
 * view is built.
 */
public class DiscoverFragment extends StreamingFragment {
    public MediaRepository mediaRepository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The copy has to come before the super call; a field set afterwards would still be empty
        // while the base builds its view.
        repository = mediaRepository;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
