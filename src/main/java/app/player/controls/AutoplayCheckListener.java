/*
 * Saves the player's autoplay switch whenever its checked state changes. It reaches the
 * PlayerViewModel through the binding host and takes the EasyPlexMainPlayer activity the view
 * model holds. It writes the boolean under "autoplay_check" through that activity's preferences
 * editor and shows a short toast naming the new state.
 */
package app.player.controls;

import android.widget.CompoundButton;
import android.widget.Toast;

import app.databinding.PlayerControlsBindingImpl;
import player.controller.PlayerViewModel;

import com.velrenor.R;
import com.velrenor.ui.player.activities.EasyPlexMainPlayer;

public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeCallback host;

    public AutoplayCheckListener(CheckedChangeCallback host, int id) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Throws ClassCastException unless host is a PlayerControlsBindingImpl. When viewModel is
        // null, the change is ignored: nothing is saved and no toast is shown.
        PlayerViewModel vm = ((PlayerControlsBindingImpl) host).viewModel;

        if (vm != null) {
            // The cast throws ClassCastException if playerActivity holds any other activity type.
            EasyPlexMainPlayer hostActivity = (EasyPlexMainPlayer) vm.playerActivity;

            if (isChecked) {
                // apply writes asynchronously, so the toast appears without waiting for the value
                // to reach disk.
                hostActivity.prefsEditor.putBoolean("autoplay_check", true).apply();
                Toast.makeText(hostActivity, hostActivity.getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show();
            } else {
                hostActivity.prefsEditor.putBoolean("autoplay_check", false).apply();
                Toast.makeText(hostActivity, hostActivity.getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface CheckedChangeCallback {
    }
}
