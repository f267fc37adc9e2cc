/*
 * Runs one of two calibration actions on a bubble-level fragment's orientation provider, chosen by
 * the mode given at construction. Mode 0 only raises the provider's calibrating flag. Every other
 * mode deletes the stored pitch, roll and balance offsets for each orientation from the default
 * shared preferences. If that write succeeds it zeroes the in-memory offset arrays, and when the
 * provider has a listener fragment it shows a toast reporting success or failure.
 */
package app.level.callbacks;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.fenvaro.levellibrary.orientation.Orientation;

import java.util.Arrays;

import sensor.OrientationProvider;
import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.fragment.BubbleLevelFragment;

public final class CalibrationRunnable implements Runnable {
    public final int mode;
    public final BubbleLevelFragment fragment;

    public CalibrationRunnable(BubbleLevelFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Start calibrating
                BubbleLevelFragment levelFragment = this.fragment;
                // In this mode nothing else happens and no preference is touched; the run returns
                // right after setting the flag.
                levelFragment.sensorHelper.calibrating = true;
                return;
            default:
                // Reset the stored calibration and report the outcome
                OrientationProvider provider = this.fragment.sensorHelper;
                boolean success = false;
                try {
                    // commit() writes synchronously and returns whether it succeeded. A thrown
                    // exception also leaves success false. Only the calibration keys are removed.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(OrientationProvider.currentActivity).edit();
                    for (Orientation orientation : Orientation.values()) {
                        // Each key is a prefix joined to the orientation constant's string form,
                        // so three keys, one per axis, are removed for every orientation.
                        editor.remove(provider.pitchKeyPrefix + orientation).remove(provider.rollKeyPrefix + orientation).remove(provider.balanceKeyPrefix + orientation);
                    }
                    success = editor.commit();
                } catch (Exception e) {
                }
                // The in-memory offsets are zeroed only once the stored ones are gone, so memory
                // and storage stay in step; on failure both keep their old values.
                if (success) {
                    Arrays.fill(provider.calibratedPitch, 0);
                    Arrays.fill(provider.calibratedRoll, 0);
                    Arrays.fill(provider.calibratedBalance, 0);
                }
                Fragment hostFragment = provider.listener;
                // With no listener attached the reset still takes effect, but no toast is shown.
                if (hostFragment != null) {
                    Toast.makeText(hostFragment.getContext(), success ? R.string.calibrate_restored : R.string.calibrate_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
