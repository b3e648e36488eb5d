/*
 * Click listener that closes the TrackSelectionDialog it was created with whenever its view is
 * clicked.
 */
package player.speed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            owner.dismiss();
        }

        public final TrackSelectionDialog owner;

        public DismissClickListener(TrackSelectionDialog owner) {
            this.owner = owner;
        }
    }
