/*
 * Listens to sensor events and keeps only accelerometer readings. For each reading it picks an
 * orientation from the dominant gravity axis, computes pitch, roll and balance angles, subtracts
 * the zero offsets stored for that orientation, and passes the results to the BubbleLevelFragment
 * listener. A calibration request is just a flag: the next reading stores its raw angles as that
 * orientation's offsets and writes them to the default shared preferences. The activity is held in
 * a static field so that this step can reach the preferences and show a toast.
 */
package sensor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.fenvaro.levellibrary.orientation.Orientation;

import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.fragment.BubbleLevelFragment;

/**
 * Turns accelerometer readings into the level's pitch, roll and balance (degrees) for the way the
 * device is held, less the calibration stored for that orientation. While calibrating, the next
 * reading becomes the new zero of its orientation.
 */
public final class OrientationProvider implements SensorEventListener {
    /**
     * The field is static, so the most recently built provider sets it for every instance.
     */
    public static androidx.fragment.app.FragmentActivity currentActivity;

    public Boolean supported;
    public SensorManager sensorManager;
    public boolean running;
    public boolean calibrating;
    public boolean locked;
    /**
     * Stays null until it is set, and readings are dropped while it is null.
     */
    public BubbleLevelFragment listener;
    /**
     * Holds one slot per Orientation, indexed by ordinal. Every slot starts at 0, so angles pass
     * through unchanged until that orientation is calibrated.
     */
    public final float[] calibratedPitch = new float[Orientation.values().length];
    public final float[] calibratedRoll = new float[Orientation.values().length];
    public final float[] calibratedBalance = new float[Orientation.values().length];
    /**
     * Each key is the prefix followed by the orientation's string form.
     */
    public final String pitchKeyPrefix = "pitch.";
    public final String rollKeyPrefix = "roll.";
    public final String balanceKeyPrefix = "balance.";

    public OrientationProvider(androidx.fragment.app.FragmentActivity activity) {
        currentActivity = activity;
    }

    /**
     * The orientation from the gravity vector: flat on its back, or standing on one of its edges.
     */
    public static Orientation orientationOf(float x, float y, float z) {
        // z dominates when the device lies flat, for example (0.5, 1, 9.7) gives LANDING. A tie
        // with x or y falls through to the edge checks.
        if (Math.abs(z) > Math.abs(x) && Math.abs(z) > Math.abs(y)) {
            return Orientation.LANDING;
        }
        // y wins a tie with x, so (3, 3, 1) gives TOP because y is positive.
        if (Math.abs(y) >= Math.abs(x)) {
            return y > 0 ? Orientation.TOP : Orientation.BOTTOM;
        }
        // For example, (-9, 2, 1) gives RIGHT because x is negative.
        return x > 0 ? Orientation.LEFT : Orientation.RIGHT;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Other sensor types are ignored, and so are readings that arrive before a listener is
        // set.
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER || listener == null) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        Orientation orientation = orientationOf(x, y, z);
        // Pitch is the tilt in the y-z plane. Lying flat on its back, (0, 0, 9.8), gives 0
        // degrees, and standing on its bottom edge, (0, 9.8, 0), gives 90.
        float pitch = (float) Math.toDegrees(Math.atan2(y, z));
        // Roll divides by the length of the y-z part, so it stays within -90 to 90. For example,
        // (9.8, 0, 0) gives -90.
        float roll = (float) Math.toDegrees(Math.atan2(-x, Math.sqrt(y * y + z * z)));
        // Balance is the rotation in the screen plane. Upright, (0, 9.8, 0), gives 0, and (9.8, 0,
        // 0) gives 90.
        float balance = (float) Math.toDegrees(Math.atan2(x, y));
        int index = orientation.ordinal();
        if (calibrating) {
            // Cleared first, so only this one reading becomes the zero.
            calibrating = false;
            // The raw angles are stored, so the values reported below for this same reading come
            // out as 0.
            calibratedPitch[index] = pitch;
            calibratedRoll[index] = roll;
            calibratedBalance[index] = balance;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(currentActivity).edit();
            editor.putFloat(pitchKeyPrefix + orientation, pitch);
            editor.putFloat(rollKeyPrefix + orientation, roll);
            editor.putFloat(balanceKeyPrefix + orientation, balance);
            // commit writes synchronously, and its result picks the message. The offsets in memory
            // are already set even when the write fails.
            Toast.makeText(currentActivity, editor.commit() ? R.string.calibrate_saved : R.string.calibrate_failed, Toast.LENGTH_SHORT).show();
        }
        // Each angle is measured against the zero of the current orientation only, so calibrating
        // one orientation leaves the others unchanged.
        listener.onOrientationChanged(orientation, pitch - calibratedPitch[index], roll - calibratedRoll[index],
                balance - calibratedBalance[index]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
