/*
 * Click listener holding a TrackSelectionDialog reference. Its onClick first requires that owner
 * is non-null, failing with NullPointerException otherwise.
 */
package player.speed;

import android.view.View;

import java.util.Objects;

public final class ThrowingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(owner);
        throw null;
    }

    public final TrackSelectionDialog owner;

    public ThrowingClickListener(TrackSelectionDialog owner) {
        this.owner = owner;
    }
}
